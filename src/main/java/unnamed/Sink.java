package unnamed;

/** Takes one value at a time (the connection controller's message callback takes its texts). */
public interface Sink {
    void accept(Object value);
}
