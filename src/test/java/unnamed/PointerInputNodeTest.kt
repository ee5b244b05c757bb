/*
 * Feeds MotionEvents to host views and checks what pointerInput handlers receive. The first test
 * drags over text carrying a handler in an OwnerView, summing how far the handler sees y move and
 * whether it leaves its loop on the up. The second composes two overlapping handlers through
 * ComposeHostView and taps inside the upper one's padding, where the lower handler also lies.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A pointerInput handler, suspended in awaitPointerEvent, follows a drag through the view's touch dispatch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PointerInputNodeTest {
    @Test
    fun dragReachesTheHandlerWithTheMovedDistanceUntilTheUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = OwnerView(activity)
        activity.setContentView(view)
        var dragged = 0f
        var ended = false
        val handler = object : PointerInputEventHandler {
            override suspend fun PointerInputScope.invoke() {
                awaitPointerEventScope {
                    // The first awaited event is the down; only the events after it add to the
                    // drag.
                    var last = awaitPointerEvent().changes[0]
                    while (true) {
                        val change = awaitPointerEvent().changes[0]
                        // The up arrives with pressed false, which ends the loop and sets ended.
                        if (!change.pressed) break
                        // position is a packed long with y as float bits in its low 32 bits, so
                        // toInt keeps y and intBitsToFloat restores it as a float.
                        dragged += java.lang.Float.intBitsToFloat(change.position.toInt()) -
                            java.lang.Float.intBitsToFloat(last.position.toInt())
                        last = change
                    }
                    ended = true
                }
            }
        }
        // The height of 60 keeps the node tall enough that touches from y 10 to 40 stay inside it.
        val modifier = PointerInputKt.pointerInput(SizeModifiers.height(ModifierCompanion.INSTANCE, 60f), Unit, handler)
        Composer(OwnerViewTest.NodeTreeApplier(view.root)).setContent { composer, _ ->
            TextComposables.text("Drag me", modifier, null, Color.BLACK, 1, 0, composer as Composer, 0, 0)
            Unit
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 5f, 25f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 5f, 40f, 0))
        // Two moves of 15 each, from 10 to 25 and then to 40, add up to 30. With no up yet, the
        // handler is still in its loop.
        assertEquals(30f, dragged, 0.01f)
        assertEquals(false, ended)
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 5f, 40f, 0))
        assertEquals(true, ended)
    }

    /** A press on a handler's padding, with another handler under it, reaches the upper handler alone. */
    @Test
    fun aPressInAHandlersPaddingReachesItAlone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeHostView(activity)
        activity.setContentView(view)
        val pressed = mutableListOf<String>()
        // Each handler appends its name at the first event it receives and then returns.
        fun press(name: String) = object : PointerInputEventHandler {
            override suspend fun PointerInputScope.invoke() {
                awaitPointerEventScope { awaitPointerEvent(); pressed += name }
            }
        }
        val area = SizeModifiers.size(ModifierCompanion.INSTANCE, 100f, 60f)
        val content: @Composable () -> Unit = {
            Box(area) {
                AppText("Below", PointerInputKt.pointerInput(area, Unit, press("below")), Typography.bodySmall, Color.BLACK)
                // Padding sits inside pointerInput, so this handler's hit area is the full 100 by
                // 60, and (5, 5) falls in its 20-unit padding.
                AppText("Above", Padding.padding(PointerInputKt.pointerInput(area, Unit, press("above")), 20f), Typography.bodySmall, Color.BLACK)
            }
        }
        // The cast lets the Kotlin composable lambda pass as the two-argument function that
        // ComposableBlock takes.
        view.setContent(ComposableBlock(1, true, content as Function2<Any?, Any?, Any?>))
        // Idling the main looper lets the composition and layout that setContent schedules run
        // before the tap.
        ShadowLooper.idleMainLooper()
        OwnerViewTest.tap(view, 5f, 5f)
        ShadowLooper.idleMainLooper()
        // The later sibling lies on top and takes the press, so the lower handler records nothing.
        assertEquals(listOf("above"), pressed)
    }
}
