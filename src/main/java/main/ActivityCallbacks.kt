package main

import android.app.Activity

/**
 * The callbacks holder that MainActivity creates for itself in onCreate; it keeps the activity
 * that the callbacks act on.
 */
class ActivityCallbacks(val activity: Activity)
