package unnamed;

/** State factories (StateFactory's) under the names some screens call them by. */
public abstract class States {
    public static <T> MutableState<T> mutableStateOf(T value) {
        return StateFactory.mutableStateOf(value);
    }

    public static <T> MutableState<T> mutable(T value) {
        return StateFactory.mutableStateOf(value);
    }

    public static <T> MutableState<T> rememberUpdatedState(T value, Composer composer) {
        return StateFactory.updatedState(value, composer);
    }

    /** produceState with one key and the initial value false (AnimatedEnterExit's dispose decision). */
    public static MutableState produceStateOf(Lambda2 producer, Composer composer, Object key) {
        return produceValue(Boolean.FALSE, key, producer, composer, 0);
    }

    /** produceState with one key (ComposeUtils.produceState): the pending-ask card's clock. */
    public static MutableState produceValue(Object initialValue, Object key, kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        return ComposeUtils.produceState(initialValue, key, producer, composer, changed);
    }

    /** The value fraction of the way from start to stop (HypernovaUiUtils.toLinearGradient's alpha of a stop). */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
