package unnamed;

/** An arrangement with spacing (SpacedAlignedArrangement) under the name FileRowContent builds it by. */
public final class SpacedArrangement extends SpacedAlignedArrangement {
    public SpacedArrangement(float spacing, kotlin.jvm.functions.Function2 alignment) {
        super(spacing, alignment);
    }
}
