package unnamed

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import com.pelritra.hypernova.DrawnText
import com.pelritra.hypernova.R
import com.pelritra.hypernova.widget.SessionsWidget
import com.pelritra.hypernova.widget.SunWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The widgets' redraws (WidgetManager.update), asked for at once, are drawn one after the other; their self-refresh (TICK)
 * comes at a plan window's reset when that is sooner than half an hour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetManagerTest {
    /** WidgetManager lives as long as the JVM: each test gives it its own app, which has drawn no widget yet. */
    @Before
    fun freshApp() {
        WidgetManager.app = RuntimeEnvironment.getApplication()
        WidgetManager.lastState = null
    }

    @Test
    fun redrawsAskedForAtOnceLeaveTheWidgetShowingTheLastModel() {
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = widgets.createWidget(SessionsWidget::class.java, R.layout.widget_sessions)
        ShadowLooper.idleMainLooper()
        // Bursts of redraws, as a resize, a placing and the session's models ask for them at once.
        for (burst in 0 until 5) {
            val redraws = (2..9).map { i ->
                CoroutineScope(Dispatchers.Default).launch {
                    WidgetManager.update(UsageStatus(ConnectionState2.Live, "Mac", UsageStatus.EMPTY_USAGE, 0, 10 * burst + i, emptyList<Any>(),
                        null, 0L, null, false, "claude", null, false, null), true)
                }
            }
            // The main looper runs meanwhile, as the app's does.
            for (i in 0 until 1500) if (redraws.any { it.isActive }) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            // Its header counts the sessions that need the user, as the model drawn last has them.
            assertTrue(DrawnText.drawn(widgets.getViewFor(id)).containsKey("${WidgetManager.lastState!!.needs} need you"))
        }
    }

    @Test
    fun theTickComesAtThePlanResetStillToCome() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(SunWidget::class.java, R.layout.widget_sun)
        // The placed widget's first redraw sets the TICK at its end.
        for (i in 0 until 1500) if (alarms.peekNextScheduledAlarm() == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val now = System.currentTimeMillis()
        // The week's reset has passed; the session window's comes in ten minutes.
        val usage = UsageWindow(0.5f, 0.2f, now + 600_000, now - 1_000, true, false, false)
        WidgetManager.scheduleTick(UsageStatus(ConnectionState2.Live, "Mac", usage, 0, 0, emptyList<Any>(), null, 0L, null, false,
            "claude", null, false, null))
        assertEquals(now + 600_000, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }
}
