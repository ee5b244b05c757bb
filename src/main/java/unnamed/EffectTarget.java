package unnamed;

/** What an EffectNode (TaskNode kind 18) acts on. Nothing in the first commit calls a member of it. */
public interface EffectTarget {
}
