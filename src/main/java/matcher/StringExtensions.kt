/*
 * Static wrappers through which Java code calls Kotlin's string extension functions; most pass
 * their arguments straight to the standard function. The indexOf overloads all end in the
 * five-argument indexOf, which applies the mask before searching.
 */
package matcher

/**
 * Kotlin's string functions under the names the app's Java classes call. An int mask argument
 * marks, bit by bit, the arguments left at their default (2: start index 0, 4: case-sensitive).
 */
object StringExtensions {

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun startsWithIgnoreCase(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun containsIgnoreCase(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /**
     * Either side may be null: two nulls compare equal, and null against text does not.
     */
    @JvmStatic
    fun textEquals(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun replaceChars(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun replaceFirst(text: String, oldValue: String, newValue: String): String = text.replaceFirst(oldValue, newValue)

    /**
     * There is no limit, and empty pieces are kept, so "a,,b" split on ',' gives "a", "", "b".
     */
    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /**
     * The range's end is inclusive: "hello" with 1..3 gives "ell".
     */
    @JvmStatic
    fun substring(text: CharSequence, range: IntRange): String = text.substring(range)

    /**
     * When the delimiter is absent, the whole text comes back.
     */
    @JvmStatic
    fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /**
     * Passes start 0, case-sensitive and the mask, so the first exact match is found, e.g.
     * "abcabc" and "c" give 2.
     */
    @JvmStatic
    fun indexOf(text: CharSequence, string: String, mask: Int): Int = indexOf(text, string, 0, false, mask)

    /**
     * Makes the same call as the three-argument indexOf, so it also searches from index 0.
     */
    @JvmStatic
    fun indexOfFrom(text: CharSequence, string: String, mask: Int): Int = indexOf(text, string, 0, false, mask)

    /**
     * With mask 2, ("abcabc", "a", 4, false) gives 0, not -1. With mask 4, ("ABC", "b", 0, true)
     * gives -1.
     */
    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)
}
