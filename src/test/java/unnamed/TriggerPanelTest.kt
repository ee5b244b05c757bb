/*
 * Renders an automation's trigger panel in a Robolectric activity, taps nodes found by their place
 * in the layout tree, and checks the edits the panel reports. Edited triggers land in edits. When
 * the time sheet opens, sheetTime receives the time it opens at and onPick the callback that
 * answers it, so the test can answer the sheet itself.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.ZoneId
import java.util.Locale

/**
 * An automation's trigger panel (UsagePanelContent, as AutomationScreens.showTriggerCard builds it): an interval's start
 * pill opens the time sheet at its time and a picked time changes the trigger; a week day's toggle adds the day; a tap
 * on the battery slider sets the threshold there, to a step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TriggerPanelTest {
    /**
     * Every trigger the panel passes to its edit callback is appended here; each check reads the
     * last one.
     */
    private val edits = ArrayList<Any?>()
    private val sheetTime = StateFactory.mutableStateOf(null) as MutableState<Any?>
    private val onPick = StateFactory.mutableStateOf(null) as MutableState<Any?>

    private fun show(trigger: Trigger): ComposeHostView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeHostView(activity)
        activity.setContentView(view)
        val strings = LocalizedContext(activity.resources, Locale.US, true)
        val content: @Composable () -> Unit = {
            Column {
                UsagePanelContent(true, trigger, ZoneId.of("UTC"), 0L, strings, Mapper2 { edits.add(it) }, Palette(false),
                    Mapper2 { kotlin.Unit }, emptySet<Any>(), null, "", "", sheetTime, onPick).render(null, currentComposer, 1)
            }
        }
        view.setContent(ComposableBlock(1, true, content as Function2<Any?, Any?, Any?>))
        // Runs pending main-thread work so composition and layout finish before the test reads the
        // node tree.
        ShadowLooper.idleMainLooper()
        return view
    }

    private fun tapAt(view: ComposeHostView, path: IntArray, fractionX: Float) {
        // Walks the path from the root, one child index per level, adding each node's outer offset
        // so x and y end at the target's position in the view. Path 0, 3, 0 is child 0 of the
        // root, then its child 3, then that one's child 0.
        var node = view.root
        var x = node.outer.x
        var y = node.outer.y
        for (index in path) {
            node = node.children[index]
            x += node.outer.x
            y += node.outer.y
        }
        // Taps at fractionX across the node's width and halfway down its height, then idles the
        // looper so the tap's effects are applied.
        OwnerViewTest.tap(view, x + node.width * fractionX, y + node.height / 2f)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theTimeRowsTheDaysAndTheBatterySliderEditTheTrigger() {
        val interval = show(EveryItem(2, "08:00", "18:00", listOf(1, 2, 3, 4, 5)))
        tapAt(interval, intArrayOf(0, 3, 0), 0.5f)
        assertEquals("08:00", sheetTime.value)
        (onPick.value as Mapper2).map("09:30")
        assertEquals("09:30", (edits.last() as EveryItem).from)
        tapAt(interval, intArrayOf(0, 5, 5), 0.5f)
        assertEquals(listOf(1, 2, 3, 4, 5, 6), (edits.last() as EveryItem).days)

        val battery = show(BatteryItem(20))
        // A tap 40% across the slider moves the threshold from 20 to 23.
        tapAt(battery, intArrayOf(0, 1), 0.4f)
        assertEquals(23, (edits.last() as BatteryItem).below)
    }
}
