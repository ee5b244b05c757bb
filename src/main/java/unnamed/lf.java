package unnamed;

/**
 * A draw context under the short name its callers give it (CanvasState is one), with its reads and
 * writes by letter: a the transform, b the graphics layer drawn into, q/O the density, s/P the
 * layout direction, o/N the canvas, t/Q the size.
 */
public abstract class lf extends DrawContext {
    public Object a;
    public Object b;
    /** A font cache's lock (c) when a font adapter holds one as its cache (LambdaDispatcher kind 24). */
    public Object c;
    private cc0 density;
    private LayoutDirection direction = LayoutDirection.Ltr;

    public abstract xw o();

    public abstract void N(xw canvas);

    public cc0 q() {
        return density;
    }

    public void O(cc0 density) {
        this.density = density;
    }

    public LayoutDirection s() {
        return direction;
    }

    public void P(LayoutDirection direction) {
        this.direction = direction;
    }

    public long t() {
        return getSize();
    }

    public void Q(long size) {
        setSize(size);
    }
}
