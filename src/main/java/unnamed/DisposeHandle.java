package unnamed;

/** What a registering effect hands back (ActionSink, kind 5): disposing it takes the sink off its holder's listeners. */
public final class DisposeHandle implements DisposeAction {
    public final int kind;
    public final AnnotatedText holder;
    public final Mapper2 sink;

    public DisposeHandle(int kind, AnnotatedText holder, Mapper2 sink) {
        this.kind = kind;
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public void dispose() {
        holder.listeners.remove(sink);
    }
}
