package config

/**
 * Process-wide switch for the restricted mode, in which the splash skips the ad flow and takes
 * the invalid-URL route. It starts off; nothing in the app turns it on.
 */
object AppFlags {
    @JvmField
    var isRestricted: Boolean = false
}
