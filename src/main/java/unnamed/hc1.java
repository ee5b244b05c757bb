package unnamed;

/** The scope a graphics layer records in: f its draw scope, g the layer being recorded. */
public class hc1 {
    public zw f;
    public fh0 g;
}
