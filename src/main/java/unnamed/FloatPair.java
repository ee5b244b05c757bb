package unnamed;

/** Two floats that a saved value holds (GeometricTransform's scale and skew), as ActionDispatcher5's save step reads them. */
public abstract class FloatPair {
    public final float first;
    public final float second;

    protected FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
