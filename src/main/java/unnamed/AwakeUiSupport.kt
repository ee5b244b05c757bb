package unnamed

import android.graphics.RenderEffect
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

// The names AwakeUiKt's helpers give to classes of the build, and the small helpers they call.

/** A scrollable state: `scroll` runs a block of `scrollBy` steps on it. */
typealias ScrollHost = LazyListState

/** The priority a scroll runs at. */
typealias Dispatchers2 = MutatePriority

/** The holder of an Android view shown in a layout node. */
typealias EmbeddedViewHolder = ViewWrapper

typealias SpacedArrangement = SpacedAlignedArrangement

typealias SpacingAlign = IndexedLambda

/** A flow whose values its block sends (kind 0: a channel flow); each collection runs the block again. */
class BlockFlow(val kind: Int, block: suspend ProducerScope<Any?>.() -> Unit) : Flow<Any?> by channelFlow(block)

/** Sends the block's value, then again each time a state it read changes. */
suspend fun <T> ProducerScope<Any?>.emitSnapshots(block: () -> T) = snapshotFlow(block).collect { send(it) }

/** Two packed offsets (x in the high 32 bits, y in the low, as floats) are the same point. */
fun offsetEquals(first: Long, second: Long): Boolean =
    Float.fromBits((first shr 32).toInt()) == Float.fromBits((second shr 32).toInt()) &&
        Float.fromBits(first.toInt()) == Float.fromBits(second.toInt())

/** The inner effect moved by x, y. */
fun offsetRenderEffect(x: Float, y: Float, inner: RenderEffect): RenderEffect = RenderEffect.createOffsetEffect(x, y, inner)

/** The source effect drawn over the effect in the blend mode (FocusTraversalUtils.toBlendMode's numbers). */
fun combineRenderEffects(mode: Int, effect: RenderEffect, source: RenderEffect): RenderEffect =
    RenderEffect.createBlendModeEffect(effect, source, FocusTraversalUtils.toBlendMode(mode))

/** A text layout, as a node's GetTextLayoutResult action reports them (text is laid out by Android's Layout). */
typealias TextLinkEntry = android.text.Layout

/** How emoji in a paragraph are matched against the emoji font (its value; 1 is none). */
@JvmInline
value class EmojiSupportMatch(val value: Int)

/** Android's own settings of a paragraph's style: how its emoji are matched. */
class PlatformStyle(val emojiSupportMatch: Int)

/** Android's own settings of a text style: those of its paragraph. */
typealias PlatformTextStyle = DrawStyle2

/** The Android-only settings of a style: the app's styles set none. */
val TextStyle.platformStyle: PlatformTextStyle?
    get() = (this as TextStyle2).drawStyle
