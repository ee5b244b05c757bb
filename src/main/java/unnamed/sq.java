package unnamed;

/** A Row's vertical alignment under its short name (Alignment.top, centerVertically: VerticalBiasAlignment, through VerticalAlign). */
public interface sq extends VerticalAlignment {
}
