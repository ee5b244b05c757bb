package unnamed;

/** Where an intrinsic size is asked: the density and the layout direction (a measure scope is one). */
public interface IntrinsicScope extends Density, DirectionalScope {
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /** Whether this measures ahead of the real pass (a lookahead); a plain scope does not. */
    default boolean isLookingAhead() {
        return false;
    }
}
