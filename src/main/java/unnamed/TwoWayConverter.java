package unnamed;

import kotlin.jvm.functions.Function1;

/** How a kind of value (a float, a packed offset, a size, a colour) turns into a vector of floats and back. */
public final class TwoWayConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public TwoWayConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    public float[] convertToVector(Object value) {
        return (float[]) toVector.invoke(value);
    }

    public Object convertFromVector(float[] vector) {
        return fromVector.invoke(vector);
    }
}
