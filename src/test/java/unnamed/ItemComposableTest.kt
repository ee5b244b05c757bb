/*
 * Hosts Compose lists in ComposeHostView under Robolectric and idles the main looper, so
 * composition, layout and taps are processed before the layout tree is read. The first two tests
 * check the rows' node tree and sizes after a LazyColumn is set as content. The third calls
 * ScrollListState.applyResult directly with a measure result whose first row is item 250, then
 * reads the index window it stores.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A wheel's rows (ItemComposable, added to the list as the wheel's content adds them) in the view host: a tapped row's text scrolls to the list's top. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemComposableTest {
    @Test
    fun aTappedRowScrollsItsListToIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeHostView(activity)
        activity.setContentView(view)
        val items = ArrayList((1..30).map { "Item $it" })
        val state = RequestParams()
        // The scope runs on Dispatchers.Main, whose work ShadowLooper.idleMainLooper runs.
        val scope = CoroutineScope(Dispatchers.Main)
        val content: @Composable () -> Unit = {
            LazyColumn(state = state) {
                (this as le1).items(items.size, null, ItemAction(2, items), ContentFunction(2039820996, true, ItemComposable(items, 0, scope, state)))
            }
        }
        // The cast lets the Kotlin lambda be passed where ComposableBlock takes a two-argument
        // function.
        view.setContent(ComposableBlock(1, true, content as Function2<Any?, Any?, Any?>))
        // Runs the queued composition and layout before the tree is read.
        ShadowLooper.idleMainLooper()
        val rows = state.layoutInfo.visibleItemsInfo
        assertEquals(0, rows[0].index)
        val list = view.root.children[0]
        // The list node holds one child per item, 30 in all.
        assertEquals(items.size, list.children.size)
        // Row 2's first child has a nonzero width, which shows the rows were measured.
        assertTrue(list.children[2].children[0].width > 0)

        // Taps 10 px from the left and 20 px below row 2's top offset, a point inside that row.
        OwnerViewTest.tap(view, 10f, rows[2].offset + 20f)
        ShadowLooper.idleMainLooper()
        // After the tap, row 2 is the first visible item.
        assertEquals(2, state.firstVisibleItemIndex)
    }

    /** A list's content padding across (the home cards' 16 on each side) insets its rows: a full-width row is the list less both. */
    @Test
    fun contentPaddingAcrossInsetsTheRows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeHostView(activity)
        activity.setContentView(view)
        val content: @Composable () -> Unit = {
            LazyColumn(Modifier.width(200f), contentPadding = PaddingValues(16f, 0f)) {
                item { Spacer(Modifier.fillMaxWidth().height(10f)) }
            }
        }
        view.setContent(ComposableBlock(1, true, content as Function2<Any?, Any?, Any?>))
        ShadowLooper.idleMainLooper()
        val list = view.root.children[0]
        // Sizes are compared in pixels, with 200 and 16 each scaled by density and rounded
        // separately. At density 1 the expected width is 200 − 16 × 2 = 168.
        val d = activity.resources.displayMetrics.density
        assertEquals(Math.round(200 * d) - Math.round(16 * d) * 2, list.children[0].width)
    }

    /** A measure that leaves item 250 first moves the window of indices near it along (140 to 370), as the key lookup's does. */
    @Test
    fun aMeasureFarDownMovesTheNearestRangeAlong() {
        val state = ScrollListState(0, 0)
        val row = TextSegment(250, emptyList<Any>(), true, null, null, LayoutDirection.Ltr, 0, 0, 0, 0L, "k", null, null, 0L)
        state.applyResult(ListMeasureResult(row, 0, true, 0f, null, 0f, false, null, MeasureContext(null as LayoutFactory?),
            0L, emptyList<Any>(), 0, 0, 300, ScrollAxis.Vertical, 0, 0), false, true)
        // The window is read from the state's position. Its asserted bounds, 140 through 369, span
        // 230 indices and contain 250.
        val range = state.position.state.value as IntRange
        assertEquals(140, range.first)
        assertEquals(369, range.last)
    }
}
