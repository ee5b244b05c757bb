package unnamed;

import kotlin.Unit;

/**
 * Holds two callbacks over one BreathingSampler and picks one by variant. Variant 0 receives a
 * draw scope and paints a narrow indigo bar only on alternate phases of the sampler's level. Any
 * other variant receives layer properties, marks the sampler's first slot valid, and shifts the
 * layer by offsets taken from a random source seeded from the sampler's seed.
 */
public final class ShakeEffectLambda implements Mapper2 {
    public final int variant;
    public final BreathingSampler $progress;

    public ShakeEffectLambda(BreathingSampler progress, int variant) {
        this.variant = variant;
        this.$progress = progress;
    }

    @Override
    public final Object map(Object obj) {
        BreathingSampler progress = this.$progress;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    ih0 drawScope = (ih0) obj;
                    // Blinking bar: drawn only on even phases
                    if (((int) (progress.getLevel(AnimationStyle.Calm) / 0.53F) & 1) == 0) {
                        float toPx = drawScope.E(2.0F);
                        long color = ColorPalette.accentIndigo;
                        long left = Float.floatToRawIntBits(0.6F * toPx);
                        // The bar starts 0.6 times E(2) across, is E(2) wide, and takes its height
                        // from the low 32 bits of d().
                        long topLeft = Float.floatToRawIntBits(0.0F) & 0xffffffffL | left << 32;
                        float height = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                        ih0.Y(drawScope, color, topLeft,
                                (long) Float.floatToRawIntBits(toPx) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, 0, 120);
                    }
                    return unit;
                }
            default:
                {
                    LayerProperties layerProperties = (LayerProperties) obj;
                    int seed = progress.seed.current();
                    int index = IndexSlotTracker.FIRST_INDEX;
                    IndexSlotTracker slots = progress.slots;
                    boolean[] valid = slots.valid;
                    // The slot is marked only once. On that first marking, if its total is
                    // positive and nothing remains, the waiter is cleared before it completes, so
                    // it completes a single time.
                    if (!valid[index]) {
                        valid[index] = true;
                        if (slots.totals[index] > 0 && slots.remaining(index) == 0) {
                            PendingSignal waiter = progress.waiter;
                            if (waiter != null) {
                                progress.waiter = null;
                                waiter.complete(unit);
                            }
                        }
                    }
                    // Both offsets are negative and scaled by the density factor times 1.1, and a
                    // seed of 2 seeds the source with 69.
                    wd2 random = RandomFactory.seeded(seed * 31 + 7);
                    float density = layerProperties.density.factor() * 1.1F;
                    layerProperties.setTranslationX(-random.e(192) * density);
                    layerProperties.setTranslationY(-random.e(192) * density);
                    return unit;
                }
        }
    }
}
