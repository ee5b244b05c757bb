// Offset, Size and CornerRadius under the names the Kotlin files import: packed longs, x (or the
// width) in the high 32 float bits and y (or the height) in the low, as OffsetMath and SizeUtil pack them.
package androidx.compose.ui.geometry

typealias Offset = Long
typealias Size = Long
typealias CornerRadius = Long

fun Offset(packedValue: Long): Offset = packedValue

fun Size(packedValue: Long): Size = packedValue

fun CornerRadius(packedValue: Long): CornerRadius = packedValue
