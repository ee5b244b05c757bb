package unnamed;

/** A spaced arrangement under the short name many screens build it by: ch(spacing, alignment) is a SpacedAlignedArrangement. */
public final class ch extends SpacedAlignedArrangement {
    public ch(float spacing, kotlin.jvm.functions.Function2 alignment) {
        super(spacing, alignment);
    }
}
