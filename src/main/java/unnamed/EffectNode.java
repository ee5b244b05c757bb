package unnamed;

/** The node TaskNode kind 18 makes for its target, with a kind. Nothing in the first commit calls a member of it. */
public final class EffectNode {
    public final int kind;
    public final EffectTarget target;

    public EffectNode(int kind, EffectTarget target) {
        this.kind = kind;
        this.target = target;
    }
}
