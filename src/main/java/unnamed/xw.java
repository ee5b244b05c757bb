package unnamed;

/** A canvas under the short name its callers give it (DrawCanvas is one): m saves its matrix and clip, j restores them. */
public interface xw {
    void m();
    void j();

    /** Draws path with paint. */
    void h(m9 path, f9 paint);

    /** Clips to bounds. */
    void clipRect(tf2 bounds);

    /** clipRect under its short name. */
    static void l(xw canvas, tf2 bounds) {
        canvas.clipRect(bounds);
    }
}
