package matcher

/** The decimal value of the text as a Long, or null when it is not a valid number. */
fun toLongOrNull(text: String): Long? = text.toLongOrNull()

fun parseLongOrNull(text: String): Long? = text.toLongOrNull()

fun parseLong(text: String): Long? = text.toLongOrNull()
