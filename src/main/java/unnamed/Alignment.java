package unnamed;

/** The alignments that Rows take across their height. */
public abstract class Alignment {
    public static final VerticalBiasAlignment top = new VerticalBiasAlignment(-1.0f);
    public static final VerticalBiasAlignment centerVertically = new VerticalBiasAlignment(0.0f);
}
