package unnamed;

/**
 * What a box that hands its content its constraints gives it (BoxWithConstraints' scope): the packed constraints
 * (ChipGroup) and the density they are in (CompositionLambda reads its width in dp).
 */
public class ConstraintsHolder {
    public final long constraints;
    public final DensityScope density;

    public ConstraintsHolder(long constraints) {
        this(null, constraints);
    }

    public ConstraintsHolder(DensityScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
