package unnamed;

/** A state that a draw reads so that it is drawn again when the state changes. */
public interface RepaintTrigger {
    void observe();
}
