package unnamed;

/** State steps under the holder name some files give them: createMutableState is AwakeUiKt.createMutableState. */
public abstract class MutableStateHelpers {
    public static <T> MutableState<T> createMutableState(T value) {
        return AwakeUiKt.createMutableState(value);
    }
}
