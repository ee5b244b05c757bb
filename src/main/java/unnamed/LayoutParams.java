package unnamed;

/**
 * A value that AnimationKt.transformFlow keeps in its frame (ContinuationState4), and an orientation as ExpandIconLambda's
 * scroll modifier reads it (Orientation is one).
 */
public interface LayoutParams {
    /** The horizontal orientation, under the name a text field's scroll (DeferredComputation kind 1) is measured by. */
    Orientation Horizontal = Orientation.Horizontal;
    /** The vertical orientation, which a scroll modifier's orientation state compares with (ExpandIconLambda kind 1). */
    Orientation Vertical = Orientation.Vertical;
}
