package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

// MotionScaleProvider's settings flow: the animator duration scale setting, sent again each time it changes.

/** A channel that a ContentObserver's change is sent into (SettingsObserver's listener); a full channel drops it. */
class ValueChannel(val channel: Channel<Any?>) : EventChannel {
    override fun send(event: Any?) {
        channel.trySend(event)
    }
}

object ChannelFactory {
    /** A channel of capacity (-1: conflated, only the latest change kept); mask and marker are the call's defaults. */
    @JvmStatic
    fun create(capacity: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): ValueChannel =
        ValueChannel(Channel(capacity))
}

/**
 * The settings flow's body (BlockFlow's block): while it is collected, observer watches uri, and each change it sends
 * into changes is answered with the setting's value (1 when it is unset); the observer is taken off at the end.
 */
class ProducerBlock(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val changes: ValueChannel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes.channel) {
                scope.send(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

/** Sharing that starts at once and never stops (kotlinx's Eagerly), as Equality.stateIn is handed it. */
class EagerStart : SharingStarted by SharingStarted.Eagerly

/** A StateFlow as a ValueHolder3: its current value and its flow. */
class StateValueHolder(private val state: StateFlow<Any?>) : ValueHolder3, Flow<Any?> by state {
    override fun getValue(): Any? = state.value
}

/**
 * Follows the scale setting's state into the provider's scale (MotionScaleProvider's job, launched once); kind 8
 * (MiscUtils.rememberEffectState's effect) follows an interaction source into a state instead: true while an
 * interaction that began on it (a press, a focus, a hover, a drag) has not ended.
 */
class StateProducer(
    private val source: Any,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ContentLambda9 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { follow() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun follow() {
        if (source is CompositionHolder) {
            val open = ArrayList<Any?>()
            source.interactions.collect {
                when (it) {
                    is RemoveInteraction -> open.remove(it.interaction)
                    is RemoveDragInteraction -> open.remove(it.start)
                    else -> open.add(it)
                }
                (target as UiState<Any?>).setValue(open.isNotEmpty())
            }
        } else {
            (source as Flow<Any?>).collect { (target as MotionScaleProvider).scale.value = (it as Number).toFloat() }
        }
    }
}
