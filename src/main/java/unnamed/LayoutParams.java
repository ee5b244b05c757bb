package unnamed;

/**
 * A value that AnimationKt.transformFlow keeps in its frame (ContinuationState4); no member of it is called, so it
 * has none.
 */
public interface LayoutParams {
}
