package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

/** A text size packed as unnamed.TextUnit packs it (the unit in bits 32 to 39, the value's float bits below). */
typealias TextUnit = Long

/** A size in dp packed as Size is (the width's float bits high, the height's low). */
typealias DpSize = Long

/** Pixels per dp and the font scale, with the conversions between dp, sp and pixels (DensityDelegate's base). */
interface Density {
    val density: Float
    val fontScale: Float

    fun Float.toDp(): Dp = this / density

    fun Int.toDp(): Dp = this / density

    fun Dp.toPx(): Float = this * density

    fun Dp.roundToPx(): Int {
        val px = toPx()
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    /** Only sp can be turned into dp. */
    fun TextUnit.toDp(): Dp {
        check(unnamed.TextUnit.type(this) == unnamed.TextUnit.SP) { "Only Sp can convert to Px" }
        return unnamed.TextUnit.value(this) * fontScale
    }

    fun Dp.toSp(): TextUnit = unnamed.TextUnit.sp((this / fontScale).toDouble())

    fun TextUnit.toPx(): Float = toDp().toPx()

    fun DpSize.toSize(): Size = pack(Float.fromBits((this shr 32).toInt()).toPx(), Float.fromBits(toInt()).toPx())

    fun Size.toDpSize(): DpSize = pack(Float.fromBits((this shr 32).toInt()).toDp(), Float.fromBits(toInt()).toDp())
}

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
