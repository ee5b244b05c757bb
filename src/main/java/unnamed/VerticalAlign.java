package unnamed;

/** A Row's vertical alignment, as some screens type it (VerticalBiasAlignment is one). */
public interface VerticalAlign extends VerticalAlignment {
}
