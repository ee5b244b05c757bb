// Color and StrokeCap under the names the Kotlin files import: a colour is the project's packed
// long (unnamed.Color), a cap the int unnamed.DrawScope and Outline take.
package androidx.compose.ui.graphics

typealias Color = Long

object StrokeCap {
    const val Butt = 0
    const val Round = 1
    const val Square = 2
}
