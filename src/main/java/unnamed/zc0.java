package unnamed;

/** An animation's progress from 0 to 1, read as a state (gt2.renderAnimation draws it): ProgressAnimatable is one. */
public interface zc0 extends nz2<Float> {
}
