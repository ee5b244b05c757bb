package unnamed;

/**
 * A magnifier's size callback (ComposeLambda 15 and 20): its size in dp (packed floats, width high) kept in pixels,
 * rounded with the density, as the SizeValue its centre reads.
 */
public final class MeasureLambda implements Callback1 {
    public final DensityInfo density;
    public final MutableValue size;
    public final int kind;

    public MeasureLambda(DensityInfo density, MutableValue size, int kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dpSize) {
        long packed = (Long) dpSize;
        ScreenDensity screen = (ScreenDensity) density;
        int width = screen.roundToPx(Float.intBitsToFloat((int) (packed >> 32)));
        int height = screen.roundToPx(Float.intBitsToFloat((int) packed));
        ((MutableState) size).setValue(new SizeValue(((long) width << 32) | (height & 0xffffffffL)));
        return kotlin.Unit.INSTANCE;
    }
}
