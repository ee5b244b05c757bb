package unnamed;

/**
 * The node TaskNode kind 18 makes for its target, with a kind: the disposal of a remembered target's effect (13, that
 * of HypernovaUtils.rememberTransition's transition), which tells the target it left the composition.
 */
public final class EffectNode implements DisposeAction {
    public final int kind;
    public final EffectTarget target;

    public EffectNode(int kind, EffectTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        target.onDisposed();
    }
}
