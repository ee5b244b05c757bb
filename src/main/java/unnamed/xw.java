package unnamed;

/** A canvas under the short name its callers give it (DrawCanvas is one): m saves its matrix and clip, j restores them. */
public interface xw {
    void m();

    void j();
}
