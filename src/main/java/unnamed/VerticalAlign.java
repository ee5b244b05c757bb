package unnamed;

/** A Row's vertical alignment, as some screens type it (VerticalBiasAlignment is one; sq is its short name, BiasAlignment2 ActionFactory's). */
public interface VerticalAlign extends VerticalAlignment, sq, BiasAlignment2 {
}
