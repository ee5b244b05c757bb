/*
 * Composes ListContent inside a LazyColumn through ComposeHostView and taps items at their
 * laid-out positions. A row tap hands that project's path to the picked callback. While the search
 * is empty, the new-project item opens the form. With "gamma" entered, the same item passes the
 * name to the create callback and leaves the form closed. The looper is idled after each change so
 * recomposition and layout finish first.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The new session's project picker (ListContent, as ProjectSearchBar lists it): a tapped project row hands its path
 * on; the new-project item opens the name form while the search holds no valid name, and creates a valid one at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProjectPickerTest {
    @Test
    fun aRowPicksItsPathAndTheNewItemOpensTheFormOrCreates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeHostView(activity)
        activity.setContentView(view)
        val picked = ArrayList<Any?>()
        val created = ArrayList<Any?>()
        val projects = listOf(Project2("/src/alpha", "alpha", 1000L, 2), Project2("/src/beta", "beta", 2000L, 1))
        val form = StateFactory.mutableStateOf(false) as MutableState<Any?>
        val search = StateFactory.mutableStateOf("") as MutableState<Any?>
        val list = ListContent(projects, emptyList<Any>(), listOf(ProjectGroup(WorkspaceSource.Recent, "Recent", projects)), form,
            "New project", "", Mapper2 { created.add(it) }, search, "/src/alpha", 5000L, Mapper2 { picked.add(it) })
        val content: @Composable () -> Unit = { LazyColumn { list.map(this) } }
        view.setContent(ComposableBlock(1, true, content as Function2<Any?, Any?, Any?>))
        ShadowLooper.idleMainLooper()
        // The LazyColumn is root's first child, and its children are the laid-out items: the
        // new-project item comes first and the last project row comes last.
        val items = view.root.children[0].children
        val newItem = items[0]
        val lastRow = items[items.size - 1]

        // Adding half a row's height to its top y hits the row's centre. The last row is beta, so
        // its path is the one picked.
        OwnerViewTest.tap(view, 100f, lastRow.outer.y + lastRow.height / 2f)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("/src/beta"), picked)

        OwnerViewTest.tap(view, 100f, newItem.outer.y + newItem.height / 2f)
        ShadowLooper.idleMainLooper()
        assertEquals(true, form.value)

        // The form is closed again and a name is entered, so the next tap on the new item takes
        // the create branch.
        form.value = false
        search.value = "gamma"
        ShadowLooper.idleMainLooper()
        OwnerViewTest.tap(view, 100f, newItem.outer.y + newItem.height / 2f)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("gamma"), created)
        assertEquals(false, form.value)
    }
}
