package unnamed;

/**
 * What TaggedFunction's kinds carry under this name: kind 25 hands it on to each nested visit; kind 16 (waiting in its
 * piece) uses it as a draw context's transform.
 */
public abstract class Layer2 {
    public abstract void translate(float dx, float dy);

    /** Scales about pivot (a packed offset). */
    public abstract void scale(float scaleX, float scaleY, long pivot);
}
