package unnamed;

/** What an EffectNode (TaskNode kind 18) acts on: onDisposed runs when the node's effect leaves the composition (a Transition). */
public interface EffectTarget {
    void onDisposed();
}
