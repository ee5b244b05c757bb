package unnamed

import androidx.compose.foundation.layout.startLayoutNode
import androidx.compose.foundation.lazy.LazyListContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.ListColumnPolicy
import androidx.compose.foundation.lazy.ListItem
import androidx.compose.ui.Alignment

// The lazy list host that ChatPanelKt2.renderChatArea runs through, over the build's LazyColumn: every item is
// composed and measured at each layout.

/** The items a lazy list's content adds, from the content's latest value (intervals), each time the derived state computes. */
class ItemProviderLambda(private val intervals: DerivedLambda, state: ListState, bounds: IntervalBounds, kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = LazyListContent().apply(intervals.value as LazyListScope.() -> Unit).items
}

/**
 * A lazy list's measure: down, LazyColumn's (the padding, each item at its full height with the gap between, placed across by
 * the alignment, the places told to the state); across, each item at its own width side by side with the gap between, placed
 * down by the alignment. The scope, platform and prefetch serve item animations and prefetching, which the build has not.
 */
class ListMeasurePolicy(
    private val state: ListState,
    private val vertical: Boolean,
    private val contentPadding: ContentPadding,
    private val itemProvider: PropertyRef,
    private val verticalSpacing: VerticalSpacing?,
    private val horizontalSpacing: HorizontalSpacing?,
    scope: UiCoroutineScope,
    platform: PlatformService?,
    prefetch: PrefetchSupport?,
    private val horizontalAlign: HorizontalAlign?,
    private val verticalAlign: VerticalAlign?,
) : MeasurePolicy {
    @Suppress("UNCHECKED_CAST")
    override fun measure(scope: LayoutFactory, measurables: List<*>, constraints: Long): TextSource {
        val keys = (itemProvider.invoke() as List<ListItem>).map { it.key }
        val padding = contentPadding as ChangeTracker
        if (vertical) {
            return ListColumnPolicy(
                state as RequestParams, keys, scope.roundToPx(padding.calculateTopPadding()), scope.roundToPx(padding.calculateBottomPadding()),
                scope.roundToPx(verticalSpacing?.spacing ?: 0f), horizontalAlign as? HorizontalBias ?: Alignment.Start,
            ).measure(scope, measurables, constraints)
        }
        val childConstraints = SizeUtil.constraints(0, Int.MAX_VALUE, 0, DensityUtils.maxHeight(constraints))
        val placeables = measurables.map { (it as MeasurableChild).measure(childConstraints) }
        val gap = scope.roundToPx((horizontalSpacing as? HorizontalArrangement)?.spacing ?: 0f)
        val lefts = IntArray(placeables.size)
        var x = scope.roundToPx(padding.calculateLeftPadding(scope.layoutDirection))
        var height = DensityUtils.minHeight(constraints)
        for ((index, placeable) in placeables.withIndex()) {
            if (index > 0) x += gap
            lefts[index] = x
            x += placeable.width
            height = maxOf(height, placeable.height)
        }
        val width = x + scope.roundToPx(padding.calculateRightPadding(scope.layoutDirection))
        val align = verticalAlign as? VerticalBiasAlignment
        return scope.createLayoutWithoutOverride(width, height, emptyMap<Any, Any>(), object : Mapper2 {
            override fun map(obj: Any?): Any? {
                for ((index, placeable) in placeables.withIndex()) {
                    OffsetWriter.place(obj, placeable, lefts[index], align?.align(placeable.height, height) ?: 0)
                }
                return Unit
            }
        })
    }
}

object LazyLayoutHost {
    /** The list's layout node (as LazyColumn's layout makes it): the items the provider gives, each in a group of its key, measured and placed by policy. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(itemProvider: PropertyRef, modifier: Modifier, prefetchState: Any?, policy: ListMeasurePolicy, composer: Composer, changed: Int) {
        val items = itemProvider.invoke() as List<ListItem>
        startLayoutNode(composer, policy, modifier)
        for ((index, item) in items.withIndex()) {
            composer.startMovableGroup(-1_086_271_470, item.key ?: index)
            (item.content as Any as Function2<Any?, Int, Any?>).invoke(composer, 0)
            composer.endMovableGroup()
        }
        composer.endNode()
    }
}
