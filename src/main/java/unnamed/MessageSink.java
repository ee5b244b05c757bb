package unnamed;

/** Takes a message (SharedLambda variant 20 hands each one on to the sink GlobalHooks holds). */
public interface MessageSink {
    void accept(String message);
}
