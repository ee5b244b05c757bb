package unnamed

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.pelritra.hypernova.widget.SessionsWidget
import com.pelritra.hypernova.widget.SunWidget
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the home-screen widgets in step with the computer. The session publishes widget models
 * (collected by SessionSideEffect.ON_WIDGET_MODEL, which schedules the redraw); answers given from
 * a widget or a notification are tracked here so that the widget shows them while they travel.
 */
object WidgetManager {
    lateinit var app: Application

    /** The model the widgets show now, and a newer one that waits for its redraw. */
    @JvmField var lastState: UsageStatus? = null
    @JvmField var pendingState: UsageStatus? = null

    /** The scheduled redraw, the time it is due at, and when the widgets were last drawn. */
    @JvmField var updateJob: Job? = null
    @JvmField var alarmTime = 0L
    @JvmField var lastUpdateTime = 0L
    @JvmField var forceRefresh = false

    /** Whether any widget is on the home screen; without one no model is collected. */
    @JvmField val enabled = MutableStateFlow(false)

    /** Answers on their way, by approval id, and the approvals answered already. */
    @JvmField val projectCache = ConcurrentHashMap<String, PermissionState>()
    @JvmField val hiddenSessions = MutableStateFlow(emptySet<String>())

    fun getHiddenSessions(): Set<String> = hiddenSessions.value

    /** Runs once per process; the widgets, receivers and the controller each call it. */
    @JvmStatic
    fun init(application: Application) {
        synchronized(this) {
            if (::app.isInitialized) return
            app = application
        }
        // A model that arrives while the screen is off waits in pendingState until it is on.
        application.registerReceiver(WidgetRefreshReceiver(), IntentFilter(Intent.ACTION_SCREEN_ON))
        updateEnabledFlag()
        ConnectionController.scope.launch {
            enabled.collect { on ->
                if (on) ConnectionController.getSession()?.widgetModel?.collect(SessionSideEffect.ON_WIDGET_MODEL)
            }
        }
    }

    @JvmStatic
    fun updateEnabledFlag() {
        val manager = AppWidgetManager.getInstance(app) ?: return
        enabled.value = listOf(SessionsWidget::class.java, SunWidget::class.java).any {
            manager.getAppWidgetIds(ComponentName(app, it)).isNotEmpty()
        }
    }

    /** Answers an approval from the widget; onDone releases the broadcast. */
    @JvmStatic
    fun refreshWidget(context: Context, approvalId: String, allow: Boolean, onResult: Mapper2, onDone: ResultFinisher) {
        init(context.applicationContext as Application)
        val session = ConnectionController.getSession()
        if (session == null) {
            onDone.invoke()
            return
        }
        ConnectionController.scope.launch {
            session.PermissionRequestCoroutine(approvalId, allow, { onResult.map(it) }, { onDone.invoke() })
        }
    }

    /** The model as the session has it now. */
    fun readState(): UsageStatus? = ConnectionController.getSession()?.widgetModel?.value ?: lastState

    /** Redraws every widget with the last model, e.g. after an answer changed its state. */
    fun refresh() {
        val model = lastState ?: return
        ConnectionController.scope.launch { update(model, true) }
    }

    /** Keeps the model and only moves its time, as when a tick finds nothing changed. */
    fun touch(model: UsageStatus, time: Long) {
        val touched = UsageStatus.copy(model, null, null, null, null, time, null, 0x2047)
        lastState = touched
        lastUpdateTime = time
        HypernovaUtils.saveWidgetState(app, touched)
    }

    /** Draws model on every widget; force also redraws a Sun widget whose values did not change. */
    suspend fun update(model: UsageStatus?, force: Boolean) {
        if (model == null) return
        val previous = lastState
        lastState = model
        lastUpdateTime = System.currentTimeMillis()
        withContext(Dispatchers.Default) {
            WidgetUpdateCoroutine(model, force, previous, model, null).invokeSuspend(Unit)
        }
    }

    /** What the Sun widget shows: its connection, the two usage windows and the needs-you count. */
    @JvmStatic
    fun toWidgetValues(model: UsageStatus): List<Any?> =
        listOf(model.connection, model.usage, model.needs, model.other)
}
