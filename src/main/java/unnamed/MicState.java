package unnamed;

/** The voice input controller as the microphone button (ActionRunner3 kind 10) answers it. */
public interface MicState {
    /** The permission stays refused after a repeated tap. */
    void emit(MicResult result);
}
