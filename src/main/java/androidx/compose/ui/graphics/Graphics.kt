// Color and StrokeCap under the names the Kotlin files import: a colour is the project's packed
// long (unnamed.Color), a cap the int unnamed.DrawScope and Outline take.
package androidx.compose.ui.graphics

typealias Color = Long

object StrokeCap {
    const val Butt = 0
    const val Round = 1
    const val Square = 2
}

/** A graphics layer's properties (unnamed.LayerProperties) as a Kotlin block sets them: alpha is the layer's alpha, its scaleZ. */
var unnamed.LayerProperties.alpha: Float
    get() = scaleZ
    set(value) = setScaleZ(value)

/** Draws the content in a layer whose properties the block sets (unnamed.Objects2.graphicsLayer). */
fun unnamed.Modifier.graphicsLayer(block: unnamed.LayerProperties.() -> Unit): unnamed.Modifier =
    unnamed.Objects2.graphicsLayer(this, block)
