package unnamed;

/**
 * A value that AnimationKt.transformFlow keeps in its frame (ContinuationState4); no member of it is called, so it
 * has none.
 */
public interface LayoutParams {
    /** The horizontal orientation, under the name a text field's scroll (DeferredComputation kind 1) is measured by. */
    Orientation Horizontal = Orientation.Horizontal;
}
