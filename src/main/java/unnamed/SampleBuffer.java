/*
 * A fixed store for up to 96 float samples that tracks count, range and latest value.
 */
package unnamed;

public final class SampleBuffer {
    public final float[] samples = new float[96];
    public int size;
    public float minValue;
    public float maxValue;
    public float lastValue = Float.NaN;
}
