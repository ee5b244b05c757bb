package unnamed;

/** What a cached draw scope (DrawScopeCache) draws with now: density, layout direction, canvas and size (two floats). */
public final class DrawParams {
    public Density density;
    public MeasureScopeLayout layoutDirection;
    public Canvas2 canvas;
    public long size;
}
