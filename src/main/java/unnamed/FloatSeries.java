/*
 * Abstract indexed sequence of floats that can be read, written, sized, copied and reset.
 */
package unnamed;

public abstract class FloatSeries {

    public abstract float valueAt(int index);

    public abstract int size();

    public abstract FloatSeries copy();

    public abstract void reset();

    public abstract void set(float value, int index);
}
