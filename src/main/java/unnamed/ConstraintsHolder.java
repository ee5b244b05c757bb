package unnamed;

/** What a box that hands its content its constraints gives it (BoxWithConstraints' scope): the packed constraints (ChipGroup). */
public final class ConstraintsHolder {
    public final long constraints;

    public ConstraintsHolder(long constraints) {
        this.constraints = constraints;
    }
}
