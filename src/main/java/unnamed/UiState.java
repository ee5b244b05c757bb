package unnamed;

/** A state that can be written, under the name MiscUtils gives MutableState (MutableState is one). */
public interface UiState<T> extends MutableValue<T> {
}
