package unnamed;

/** A draw scope as a graphics layer's recording reads it: g its draw context. */
public class zw {
    public lf g;
}
