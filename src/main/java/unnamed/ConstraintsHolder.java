package unnamed;

/**
 * What a box that hands its content its constraints gives it (BoxWithConstraints' scope): the packed constraints
 * (ChipGroup) and the density they are in (CompositionLambda reads its width in dp).
 */
public class ConstraintsHolder {
    public final long constraints;
    public final DensityScope density;
    /** The largest size an item may fill, as the carried lazy list sets it before measuring its items. */
    public final IntCell width = new RevisionCounter(Integer.MAX_VALUE);
    public final IntCell height = new RevisionCounter(Integer.MAX_VALUE);

    public ConstraintsHolder(long constraints) {
        this(null, constraints);
    }

    public ConstraintsHolder(DensityScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
