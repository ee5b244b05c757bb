package unnamed;

/** What a draw context's transform does for the ring HUD: moves and scales what is drawn next (pivots packed). */
public interface TransformScope {
    void translate(float dx, float dy);

    void scale(float scaleX, float scaleY, long pivot);
}
