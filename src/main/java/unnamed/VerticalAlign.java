package unnamed;

/** A Row's vertical alignment, as some screens type it (VerticalBiasAlignment is one; sq is its short name). */
public interface VerticalAlign extends VerticalAlignment, sq {
}
