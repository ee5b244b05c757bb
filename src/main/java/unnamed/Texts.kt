package unnamed

/** Joins dictated words to a text. */
object Texts {
    /** text after base, with a space between unless base is empty or already ends in whitespace. */
    @JvmStatic
    fun append(base: String, text: String): String =
        if (base.isEmpty() || base.last().isWhitespace()) base + text else "$base $text"
}
