/*
 * Runs one of four coroutine bodies chosen by mode, reading the six shared fields differently in
 * each: toggling an automation's binding, loading a named list once, tracking device motion while
 * the lifecycle is resumed, and switching a session model. Each public constructor fixes the mode
 * and puts its arguments into the shared fields. The object is then started either through run
 * directly or through invoke, which starts run on the caller's continuation. Failed result calls
 * in modes 0, 1 and the model switch are reported through a callback or state rather than
 * rethrown.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelritra.hypernova.R
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
// Mode 0's automation, as SettingsPersister hands it in.
import unnamed.Automation as AuthData

/**
 * The fields are slots whose meaning depends on mode. state holds the service, repository or
 * motion state. payload holds the automation, list name, context or model triple. source holds the
 * status callback, list state or lifecycle. extra holds the pending map, nothing, the motion
 * callback or Resources. A slot filled with the wrong type fails with ClassCastException only when
 * run reaches it.
 */
class MultiStepTask private constructor(
    private val mode: Int,
    private val state: Any?,
    private val payload: Any?,
    private val enabled: Boolean,
    private val source: Any?,
    private val extra: Any?,
) : ContentLambda9 {

    /** SettingsPersister's form (a coroutine frame): the captured values, the (unused) continuation, then the mode. */
    constructor(state: Any?, payload: Any?, enabled: Boolean, source: Any?, extra: Any?, continuation: Any?, mode: Int) :
        this(mode, state, payload, enabled, source, extra)

    /** SkyStatusUi's form of mode 2: motion, enabled, context, lifecycle, the motion callback, the (unused) continuation. */
    constructor(motion: Any?, enabled: Boolean, context: Any?, lifecycle: Any?, onMotion: Any?, continuation: Any?) :
        this(2, motion, context, enabled, lifecycle, onMotion)

    /** The launchers' entry (a Function2 of the receiver and the caller's continuation): runs [run] on that continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /**
     * Generic form: source is a string callback, which is what modes 0 and 3 invoke with status
     * text.
     */
    constructor(
        state: Any?,
        payload: Any?,
        enabled: Boolean,
        source: (String) -> Unit,
        extra: Any?,
        mode: Int,
    ) : this(mode, state, payload, enabled, source, extra)

    /**
     * Mode 1: repository goes in state, name in payload and the list state in source, while extra
     * stays null.
     */
    constructor(
        enabled: Boolean,
        repository: ServiceRepository,
        name: String?,
        list: MutableState<ErrorState>,
    ) : this(1, repository, name, enabled, list, null)

    constructor(
        motion: MotionState,
        enabled: Boolean,
        context: Context,
        lifecycle: Lifecycle,
        onMotion: () -> Unit,
    ) : this(2, motion, context, enabled, lifecycle, onMotion)

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (mode) {
            0 -> {
                val authService = this.state as AuthService
                val data = this.payload as AuthData
                val onStatus = this.source as (String) -> Unit
                val status = this.extra as MutableState<Map<String, Any?>>
                val name = data.automationId
                authService.bind(name, enabled).exceptionOrNull()?.let { onStatus(it.message ?: "") }
                // The automation's pending entry is removed whether or not bind failed, so a
                // failed toggle does not stay pending.
                status.value = MapHelpers.without(name, status.value)
            }
            1 -> {
                val repo = this.state as ServiceRepository
                val name = this.payload as String?
                val list = this.source as MutableState<ErrorState>
                // Loads at most once: a disabled run, or one where entries is already non-null,
                // leaves the state untouched.
                if (!enabled || list.value.entries != null) return
                val result = repo.fetchList(name)
                val error = result.exceptionOrNull()
                list.value = if (error == null) {
                    val fetched = result.getOrThrow() as List<*>
                    ProjectCache.lists.put(name ?: "", fetched)
                    ErrorState(fetched, null)
                } else {
                    ErrorState(null, error.message)
                }
            }
            2 -> {
                val motion = this.state as MotionState
                // The reset comes before the enabled check, so a disabled run still clears the
                // motion state.
                motion.reset()
                if (!enabled) return
                val ctx = this.payload as Context
                // Without a SensorManager or either sensor, the task ends after the reset.
                val mgr = ctx.getSystemService(SensorManager::class.java) ?: return
                // Prefer the game rotation vector and fall back to the accelerometer.
                val rotation = mgr.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
                val sensor = rotation
                    ?: mgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    ?: return
                val lifecycle = this.source as Lifecycle
                val onMotion = this.extra as () -> Unit
                // repeatOnLifecycle restarts tracking each time the lifecycle reaches RESUMED,
                // cancels it when the lifecycle drops below, and suspends until it is destroyed.
                // rotation is null whenever the accelerometer fallback is in use.
                lifecycle.repeatOnLifecycle(LifecycleState.RESUMED) {
                    MotionTracking.track(onMotion, motion, mgr, sensor, rotation)
                }
            }
            // The else mode is the model switch (3, the session
            // screen's model group, SessionModelsUi.kt).
            else -> {
                val res = this.extra as Resources
                val turn = this.payload as Triple<*, *, *>
                val onStatus = this.source as (String) -> Unit
                val repo = this.state as ServiceRepository
                // The triple's first two entries are fetch's arguments, and its third is formatted
                // into the next-turn message.
                val result = repo.fetch(turn.first as String, turn.second as String, enabled)
                if (result.isSuccess && result.getOrThrow().nextTurn) {
                    onStatus(res.getString(R.string.model_next_turn, turn.third))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // A PendingTurnException while enabled is false is not shown; the triple is
                    // stored in PendingTurns.current instead.
                    if (error is PendingTurnException && !enabled) {
                        PendingTurns.current.value = turn
                    } else {
                        onStatus(error.message ?: "")
                    }
                }
            }
        }
    }
}

/** Mode 0's map without the automation's entry (the toggle is no longer pending). */
private object MapHelpers {
    @Suppress("UNCHECKED_CAST")
    fun without(key: String, map: Map<String, Any?>): Map<String, Any?> = MapUtils.minusKey(key, map) as Map<String, Any?>
}
