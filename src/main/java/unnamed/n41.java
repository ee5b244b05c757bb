package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;

/** State and snapshot-flow factories under the short name the screens and their coroutines call them by. */
public abstract class n41 {
    /** A mutable state (mutableStateOf). */
    public static <T> MutableState<T> E(T value) {
        return StateFactory.mutableStateOf(value);
    }

    /** A remembered state that holds the latest value given (rememberUpdatedState). */
    public static <T> MutableState<T> K(T value, Composer composer) {
        return StateFactory.updatedState(value, composer);
    }

    /** A flow of the block's value, read again whenever a state it read changes (snapshotFlow). */
    public static Flow N(Function0 block) {
        return EffectsKt.snapshotFlow(block);
    }

    /** The job of a coroutine context (its Job element; an error without one). */
    public static Job r(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** produceState with one key (ComposeUtils.produceState): the producer runs while the key stays, setting the state. */
    public static MutableState J(Object initialValue, Object key, kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        return ComposeUtils.produceState(initialValue, key, producer, composer, changed);
    }
    /** The frame clock of a coroutine context (its own, else the main thread's). */
    public static MonotonicFrameClock s(CoroutineContext context) {
        return SnapshotValueStateKt.frameClockOf(context);
    }
}
