package unnamed;

/** A state that can be written, under the name some callers give MutableState (MutableState is one). */
public interface HiddenSessionsFlow<T> extends MutableValue<T> {
    /** A value that, while set, has SettingsSyncCoroutine kind 1 move the screen to Settings (nothing sets it yet). */
    k42 flow = StateFactory.mutableStateOf(null);

    static Object current() {
        return flow.getValue();
    }
}
