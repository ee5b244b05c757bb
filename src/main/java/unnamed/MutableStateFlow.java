package unnamed;

/** A state that can be written, under the name the demo's tour gives MutableState (its Codex, which the screens observe). */
public interface MutableStateFlow<T> extends MutableValue<T> {
}
