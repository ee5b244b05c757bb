package unnamed;

/** The flow that TaggedFunction 20 makes once (kind 5) and keeps on an ActivityState. */
public final class Flow2 {
    public final int kind;

    public Flow2(int kind) {
        this.kind = kind;
    }
}
