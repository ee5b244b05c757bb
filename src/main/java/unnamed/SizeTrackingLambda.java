/*
 * Variants 0 and 2 wrap a callback in a size observer whose size callback is a new instance of
 * this class as variant 1 or 3. Those two, and any other variant, convert the reported dp size to
 * pixels with the density and store it in the shared mutable size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeTrackingLambda implements Function1 {
    public final int variant;
    public final PixelDensity density;
    public final MutableValue size;

    public SizeTrackingLambda(PixelDensity density, MutableValue size, int variant) {
        this.variant = variant;
        this.density = density;
        this.size = size;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                Callback0 callback = (Callback0)arg;
                return SizeModifiers.observe(new SizeLambda(callback, 2), new SizeTrackingLambda(this.density, this.size, 1));
            }
            case 2: {
                Callback0 callback = (Callback0)arg;
                return SizeModifiers.observe(new SizeLambda(callback, 3), new SizeTrackingLambda(this.density, this.size, 3));
            }
            default: {
                // Stores the size converted to pixels, width in the high and height in the low 32 bits.
                PackedDpSize dpSize = (PackedDpSize)arg;
                // Variants 1 and 3 both reach this branch, so either observer writes into the same
                // size value.
                int width = this.density.roundToPx(PackedDpSize.width(dpSize.packed));
                long packed = ((long)this.density.roundToPx(PackedDpSize.height(dpSize.packed))) & 0xFFFFFFFFL | ((long)width) << 32;
                this.size.setValue(new PackedIntSize(packed));
                return unit;
            }
        }
    }
}
