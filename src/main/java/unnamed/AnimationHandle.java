package unnamed;

/** The animation that a CancelledException carries as its reason (the only line that names it). */
public interface AnimationHandle {
}
