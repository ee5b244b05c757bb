package unnamed;

/** A Box's measure policy under the name ItemComposable calls (BoxLayouts.resolveStyle). */
public abstract class BoxUtil {
    public static LayoutPolicy measurePolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return (LayoutPolicy) BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }
}
