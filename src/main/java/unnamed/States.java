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
}
