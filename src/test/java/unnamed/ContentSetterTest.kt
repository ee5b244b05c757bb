/*
 * Builds a ComponentActivity, sets a LazyColumn of thirty rows through ContentSetter.setContent,
 * and finds the ComposeHostView as the first child of android.R.id.content. It checks that the
 * decor view is tagged with the activity as lifecycle owner, that the list node has one child per
 * item, and that a row's first child has width. It then taps inside the third visible row and
 * expects the list state's first visible index to become 2.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * An activity's content: ContentSetter.setContent puts a compose host into the activity and tags its owners;
 * the first commit's wheel rows (ItemComposable) show their text, and a tap on a row reaches its click (the list
 * scrolls to that row).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentSetterTest {
    @Test
    fun setContentShowsTheRowsAndATapReachesTheRowsClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val items = ArrayList((1..30).map { "Item $it" })
        val state = RequestParams()
        // The scope is handed to each row's content, and the main looper is idled after the tap so
        // work on it finishes before the index is read.
        val scope = CoroutineScope(Dispatchers.Main)
        val content: @Composable () -> Unit = {
            LazyColumn(state = state) {
                (this as le1).items(items.size, null, ItemAction(2, items), ContentFunction(2039820996, true, ItemComposable(items, 0, scope, state)))
            }
        }
        ContentSetter.setContent(activity, ComposableBlock(1, true, content as Function2<Any?, Any?, Any?>))
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        assertSame(activity, activity.window.decorView.getTag(R.id.view_tree_lifecycle_owner))
        val list = view.root.children[0]
        assertEquals(items.size, list.children.size)
        assertTrue(list.children[2].children[0].width > 0)

        val rows = state.layoutInfo.visibleItemsInfo
        // The tap's y is 20 pixels below the third visible row's offset, so it lands in that row
        // as long as the row is taller than 20 pixels.
        OwnerViewTest.tap(view, 10f, rows[2].offset + 20f)
        ShadowLooper.idleMainLooper()
        assertEquals(2, state.firstVisibleItemIndex)
    }
}
