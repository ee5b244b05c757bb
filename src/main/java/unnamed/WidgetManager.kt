package unnamed

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.pelritra.hypernova.widget.SessionsWidget
import com.pelritra.hypernova.widget.SunWidget
import com.pelritra.hypernova.widget.WidgetActions
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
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

    /** Where the redraws run: one at a time, in the order they were asked for (two at once may end with the older model drawn). */
    private val drawing = Dispatchers.Default.limitedParallelism(1)

    /** Runs once per process; the widgets, receivers and the controller each call it. */
    @JvmStatic
    fun init(application: Application) {
        synchronized(this) {
            if (::app.isInitialized) return
            app = application
        }
        // The model drawn last, as saveWidgetState stored it, until the session publishes one.
        lastState = application.getSharedPreferences("widget", 0).getString("model", null)?.let { UsageModel.parseSnapshot(JSONObject(it)) }
        // A model that arrives while the screen is off waits in pendingState until it is on.
        application.registerReceiver(WidgetRefreshReceiver(), IntentFilter(Intent.ACTION_SCREEN_ON))
        updateEnabledFlag()
        ConnectionController.scope.launch {
            enabled.collectLatest { on ->
                if (on) ConnectionController.getSession()?.widgetModel?.collect { model ->
                    if (model != null) SessionSideEffect.ON_WIDGET_MODEL.invoke(model)
                }
            }
        }
    }

    @JvmStatic
    fun updateEnabledFlag() {
        val manager = AppWidgetManager.getInstance(app) ?: return
        enabled.value = listOf(SessionsWidget::class.java, SunWidget::class.java).any {
            manager.getAppWidgetIds(ComponentName(app, it)).isNotEmpty()
        }
        if (!enabled.value) app.getSystemService(AlarmManager::class.java)?.cancel(tick())
    }

    /** WidgetActions' TICK (the widgets' self-refresh), as the alarm sends it. */
    private fun tick(): PendingIntent = PendingIntent.getBroadcast(app, 0,
        Intent("com.pelritra.hypernova.widget.TICK").setClass(app, WidgetActions::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Sets the next TICK while a widget is on the home screen, so that what it shows stays current without the app: at
     * the first reset of a plan window (or of the other agent's) still to come, and at most half an hour after now.
     */
    fun scheduleTick(model: UsageStatus) {
        if (!enabled.value) return
        val now = System.currentTimeMillis()
        val at = listOfNotNull(model.usage.sessionResetAt, model.usage.weekResetAt, model.other?.resetAt)
            .filter { it > now }.fold(now + AlarmManager.INTERVAL_HALF_HOUR) { first, reset -> minOf(first, reset) }
        app.getSystemService(AlarmManager::class.java)?.set(AlarmManager.RTC, at, tick())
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

    /** The model as the session has it now, else the last one, else the empty one of no pairing. */
    fun readState(): UsageStatus = ConnectionController.getSession()?.widgetModel?.value ?: lastState ?: UsageModel.emptySnapshot()

    /** Redraws every widget with the session's model now (the last one without a session, the unpaired one before any), e.g. after an answer changed its state. */
    fun refresh() {
        val model = ConnectionController.getSession()?.let { modelOf(it) } ?: lastState ?: UsageModel.emptySnapshot()
        ConnectionController.scope.launch { update(model, true) }
    }

    /** Keeps the model and only moves its time, as when a tick finds nothing changed. */
    fun touch(model: UsageStatus, time: Long) {
        val touched = UsageStatus.copy(model, null, null, null, null, time, null, 0x2047)
        lastState = touched
        lastUpdateTime = time
        HypernovaUtils.saveWidgetState(app, touched)
        scheduleTick(touched)
    }

    /** Draws model on every widget; force also redraws a Sun widget whose values did not change. */
    suspend fun update(model: UsageStatus?, force: Boolean) {
        if (model == null) return
        withContext(drawing) {
            val previous = lastState
            lastState = model
            lastUpdateTime = System.currentTimeMillis()
            WidgetUpdateCoroutine(model, force, previous, model, null).invokeSuspend(Unit)
        }
        scheduleTick(model)
    }

    /**
     * The widgets' model of session now: Live while connected; Stale while it connects again, or AppOnly
     * when the link runs only with the app open (background off); the plan's two windows; the sessions
     * that have not ended, with the working and needs-you counts; the first approval not answered yet
     * (a tool's command whole, and how its answer travels); and the account's problem.
     */
    @JvmStatic
    fun modelOf(session: AgentSessionRepository): UsageStatus {
        val connection = when (session.state().state) {
            ConnectionState.Demo, ConnectionState.Connected -> ConnectionState2.Live
            ConnectionState.Offline -> ConnectionState2.Offline
            ConnectionState.Unpaired -> ConnectionState2.Unpaired
            else -> if (ConnectionController.enabledState.value == true) ConnectionState2.Stale else ConnectionState2.AppOnly
        }
        val health = session.usageState.value as HealthMonitor?
        val five = health?.fiveHour?.usedPercent
        val week = health?.sevenDay?.usedPercent
        val usage = UsageWindow((five ?: 0.0).toFloat() / 100f, (week ?: 0.0).toFloat() / 100f, health?.fiveHour?.resetsAt ?: 0L,
            health?.sevenDay?.resetsAt ?: 0L, five != null, (five ?: 0.0) >= 100.0, (week ?: 0.0) >= 100.0)
        val sessions = session.sessions.filterIsInstance<Session>().filter { it.phase != SessionPhase.Ended }
        val rows = sessions.map { SessionRow(it.id, it.name.orEmpty(), it.project.orEmpty(), it.activity.orEmpty(), it.state, it.agentsRunning, it.isCodex) }
        val waiting = session.pendingApprovals().values.filterIsInstance<ApprovalRequest>().filter { it.id !in hiddenSessions.value }
        val ask = waiting.firstOrNull()?.let { approval ->
            val shown = session.getSession(approval.sessionId)
            val command = ThemeLocals.buildApprovalRequest(approval)
            val whole = approval.kind == "tool" && command.g == true
            PendingAsk(approval.id, approval.sessionId, approval.kind, approval.toolName, if (whole) command.f as String else approval.summary,
                shown?.project.orEmpty(), shown?.name.orEmpty(), waiting.size - 1, whole, approval.expiresAt ?: 0L, projectCache[approval.id])
        }
        val account = session.account?.takeIf { it.isInactiveState }?.state
        return UsageStatus(connection, session.pairing.macName, usage, sessions.count { it.state == ActivityState.Working },
            sessions.count { it.state == ActivityState.NeedsYou }, rows, ask, session.lastMessageAt, account, false, "claude", null, false, null)
    }

    /** What the Sun widget shows: its connection, the two usage windows and the needs-you count. */
    @JvmStatic
    fun toWidgetValues(model: UsageStatus): List<Any?> =
        listOf(model.connection, model.usage, model.needs, model.other)
}
