package unnamed;

/** A blur's look, as a BlurConfiguration holds it (compared by equals). */
public interface BlurStyle {
}
