package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The tap loop (CoroutineUtils.launchWithCallbacks → TapLoop) as PointerGestureHandler runs it in the view host: two
 * taps close together reset the zoom; one tap, or two too far apart, leave it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TapLoopTest {
    private val scale = ScaleState(2f)
    private val offset: StateCell<Any?> = MutableState(Bounds2(7L))
    private lateinit var view: ComposeHostView
    private val start = SystemClock.uptimeMillis()

    private fun host() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = ComposeHostView(activity)
        activity.setContentView(view)
        val modifier = PointerInputKt.pointerInput(SizeModifiers.height(ModifierCompanion.INSTANCE, 60f), Unit,
            PointerGestureHandler(scale, offset, 1))
        view.setContent { composer: Any?, _: Any? ->
            TextComposables.text("Zoomed", modifier, null, Color.BLACK, 1, 0, composer as Composer, 0, 0)
            Unit
        }
        ShadowLooper.idleMainLooper()
    }

    private fun tap(at: Long) {
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + at, MotionEvent.ACTION_DOWN, 5f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + at + 50, MotionEvent.ACTION_UP, 5f, 10f, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aDoubleTapResetsTheZoom() {
        host()
        tap(0)
        tap(100)
        assertEquals(1f, scale.scale, 0f)
        assertEquals(0L, (offset.value as Bounds2).packedValue)
    }

    @Test
    fun aSingleTapOrTwoFarApartLeaveTheZoom() {
        host()
        tap(0)
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
        tap(1100)
        assertEquals(2f, scale.scale, 0f)
    }
}
