// The lists the Kotlin screens name (LazyColumn, LazyRow, LazyListState). They compose every item
// (no item is left out for being off screen): a column of items in a vertical scroll, whose state
// knows each item's place from the last measure; a row of items side by side in a horizontal scroll.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import unnamed.HorizontalArrangement
import unnamed.HorizontalBias
import unnamed.LayoutDirection
import unnamed.LayoutFactory
import unnamed.Mapper2
import unnamed.MeasurableChild
import unnamed.MeasurePolicy
import unnamed.OffsetWriter
import unnamed.PointOffset
import unnamed.Scroll
import unnamed.SizeUtil
import unnamed.TextSource
import unnamed.VerticalArrangement
import unnamed.VerticalBiasAlignment

/** What an item's content can ask of its list. */
interface LazyItemScope : unnamed.Scope2, unnamed.ItemScope

/** The items of a list, added in order. */
interface LazyListScope : unnamed.LazyItems, unnamed.LazyColumnScope, unnamed.ListScope, unnamed.ListScopeBuilder, unnamed.LazyScope, unnamed.ContentBuilder, unnamed.ContentScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

internal class ListItem(val key: Any?, val content: @Composable () -> Unit)

internal class LazyListContent : LazyListScope {
    val items = ArrayList<ListItem>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        // Each item's scope is the first commit's AnimationHolder (a ModifierFactory too), as the Java item contents cast
        // their receiver (ListContent's new-project item reads it as a ModifierFactory).
        val scope = unnamed.AnimationHolder()
        items.add(ListItem(key) { scope.content() })
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        for (index in 0 until count) {
            val scope = unnamed.AnimationHolder()
            items.add(ListItem(key?.invoke(index)) { scope.itemContent(index) })
        }
    }
}

/** An item on screen after the last measure: its index (a `LineSegment`'s position), and its top and height in pixels from the viewport's top. */
class LazyListItemInfo(index: Int, val key: Any, val offset: Int, val size: Int) : unnamed.VisibleItem(index)

/** The list as last measured. */
class LazyListLayoutInfo(
    @JvmField val visibleItemsInfo: List<LazyListItemInfo>,
    @JvmField val totalItemsCount: Int,
    val viewportStartOffset: Int,
    val viewportEndOffset: Int,
    val beforeContentPadding: Int,
    val afterContentPadding: Int,
    val mainAxisItemSpacing: Int = 0,
) {
    /** The visible items under the name HypernovaUiHelpers.averageItemSize reads. */
    @JvmField val segments: List<LazyListItemInfo> = visibleItemsInfo

    /** The gap between items, under the name HypernovaUiHelpers.averageItemSize adds it by. */
    @JvmField val lineCount: Int = mainAxisItemSpacing

    /** The lists lay their items out one under the other. */
    @JvmField val orientation: unnamed.Orientation = unnamed.Orientation.Vertical

    /** The viewport's size packed (width high, height low): the lists measure its height alone. */
    fun viewportSize(): Long = (viewportEndOffset - viewportStartOffset).toLong() and 0xffffffffL
}

/** What a scroll block may do: move the list by pixels, and learn how far it went. */
interface ScrollScope : unnamed.Curve {
    override fun scrollBy(pixels: Float): Float
}

/** The list state is the project's own (RequestParams), under the name the Kotlin screens use. */
typealias LazyListState = unnamed.RequestParams

/** A list state kept across recompositions, first scrolled to the item given. */
@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/** Its items one under the other, in a vertical scroll, with the padding around them; a drag let go goes on by the fling (none: it stops). */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0f, 0f),
    verticalArrangement: VerticalArrangement = Arrangement.Top,
    horizontalAlignment: HorizontalBias = Alignment.Start,
    flingBehavior: unnamed.FlingBehavior? = null,
    content: LazyListScope.() -> Unit,
) {
    val items = LazyListContent().apply(content).items
    val composer = currentComposer as unnamed.Composer
    val density = LocalDensity.current
    val policy = ListColumnPolicy(
        state, items.map { it.key }, density.roundToPx(contentPadding.calculateTopPadding()),
        density.roundToPx(contentPadding.calculateBottomPadding()), density.roundToPx(verticalArrangement.spacing),
        horizontalAlignment,
    )
    val padded = unnamed.Padding.padding(
        Scroll.verticalScroll(modifier, state.scroll, flingBehavior), contentPadding.calculateLeftPadding(LayoutDirection.Ltr), 0f,
        contentPadding.calculateRightPadding(LayoutDirection.Ltr), 0f,
    )
    layout(composer, policy, padded) {
        for ((index, item) in items.withIndex()) {
            composer.startMovableGroup(-1_086_271_470, item.key ?: index)
            item.content()
            composer.endMovableGroup()
        }
    }
}

/** Its items side by side, each at its own width, with the padding around them, in a horizontal scroll. */
@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0f, 0f),
    horizontalArrangement: HorizontalArrangement = Arrangement.Start,
    verticalAlignment: VerticalBiasAlignment = Alignment.Top,
    content: LazyListScope.() -> Unit,
) {
    val items = LazyListContent().apply(content).items
    val composer = currentComposer as unnamed.Composer
    val padded = unnamed.Padding.padding(
        Scroll.horizontalScroll(modifier, unnamed.ScrollState.remember(composer)), contentPadding.calculateLeftPadding(LayoutDirection.Ltr), contentPadding.calculateTopPadding(),
        contentPadding.calculateRightPadding(LayoutDirection.Ltr), contentPadding.calculateBottomPadding(),
    )
    Row(padded, horizontalArrangement, verticalAlignment) {
        for ((index, item) in items.withIndex()) {
            composer.startMovableGroup(-1_086_271_471, item.key ?: index)
            item.content()
            composer.endMovableGroup()
        }
    }
}

// The column inside the scroll: the padding, then each item at its full height with the gap between,
// placed across by the alignment; the places go to the state.
internal class ListColumnPolicy(
    val state: LazyListState,
    val keys: List<Any?>,
    val before: Int,
    val after: Int,
    val gap: Int,
    val alignment: HorizontalBias,
) : MeasurePolicy {
    override fun measure(scope: LayoutFactory, measurables: List<*>, constraints: Long): TextSource {
        val maxWidth = unnamed.DensityUtils.maxWidth(constraints)
        val childConstraints = SizeUtil.constraints(0, maxWidth, 0, Int.MAX_VALUE)
        val placeables = measurables.map { (it as MeasurableChild).measure(childConstraints) }
        val tops = IntArray(placeables.size)
        val sizes = IntArray(placeables.size)
        var y = before
        var width = unnamed.DensityUtils.minWidth(constraints)
        for ((index, placeable) in placeables.withIndex()) {
            if (index > 0) y += gap
            tops[index] = y
            sizes[index] = placeable.height
            y += placeable.height
            width = maxOf(width, placeable.width)
        }
        val height = y + after
        state.measured(tops, sizes, keys, height, before, after, gap)
        return scope.createLayoutWithoutOverride(width, height, emptyMap<Any, Any>(), object : Mapper2 {
            override fun map(obj: Any?): Any? {
                for ((index, placeable) in placeables.withIndex()) {
                    OffsetWriter.place(obj, placeable, alignment.position(placeable.width, width, LayoutDirection.Ltr), tops[index])
                }
                return Unit
            }
        })
    }
}
