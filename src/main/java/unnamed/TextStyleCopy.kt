@file:JvmName("TextStyleCopy")

package unnamed

/** The style's letter spacing, a packed text unit (the span style holds it in its long spacing field, lineHeight). */
val TextStyle2.letterSpacing: TextUnit
    get() = TextUnit(spanStyle.lineHeight)

/** A text unit scaled, its unit kept. */
operator fun TextUnit.times(factor: Float): TextUnit =
    TextUnit(TextUnit.pack(TextUnit.type(packed), TextUnit.value(packed) * factor))

/** The style with the colour and the letter spacing given replaced (TextStyle2.copy; what is not given stays). */
fun TextStyle2.copy(color: Long? = null, letterSpacing: TextUnit? = null): TextStyle2 {
    // Bits 1 font size, 2 weight, 15 alignment and 17 line height stay; 0 colour and 7 letter spacing when not given.
    val mask = 2 or 4 or 0x8000 or 0x20000 or (if (color == null) 1 else 0) or (if (letterSpacing == null) 0x80 else 0)
    return TextStyle2.copy(this, color ?: 0L, 0L, null, letterSpacing?.packed ?: 0L, null, 0, 0L, mask)
}
