package unnamed;

/** Process-wide hooks: sink, the message sink that SharedLambda variant 20 hands its messages to, none until one is set. */
public final class GlobalHooks {
    public static volatile MessageSink sink;

    private GlobalHooks() {
    }
}
