package unnamed;

/** A Box's measure policy (BoxLayouts.resolveStyle) under the holder name the home screen calls. */
public final class WorkManagerUtils {
    private WorkManagerUtils() {
    }

    public static MeasurePolicy resolveStyle(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }
}
