package unnamed;

/** Takes one value at a time (the connection controller's message callback takes its texts). */
public interface Sink {
    void accept(Object value);

    /** accept, under the name AudioCaptureTask hands its frames and failures on by. */
    default void emit(Object value) {
        accept(value);
    }
}
