/*
 * Builds a three-stop gradient brush from the draw scope's height and startFraction and passes it
 * to ih0.K0; reversed flips which end carries the tint.
 */
package unnamed;

import kotlin.Unit;

public final class EasingTransition implements Mapper2 {
    public final boolean reversed;
    public final float startFraction;

    public EasingTransition(float startFraction, boolean reversed) {
        this.startFraction = startFraction;
        this.reversed = reversed;
    }

    @Override // unnamed.Action2
    public final Object map(Object obj) {
        ih0 drawScope = (ih0) obj;
        drawScope.getClass();
        // The low 32 bits of the packed size hold the height as float bits.
        float fraction = (Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - this.startFraction)
                / Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
        long tint = f10.b(0.94f, ColorPalette.accentBlue);
        Float zero = Float.valueOf(0.0f);
        Float one = Float.valueOf(1.0f);
        // Example: height 200 and startFraction 50 give 0.75. Non-reversed stops are f10.g at 0
        // and tint at 0.25 and 1; reversed stops are tint at 0 and 0.75, and f10.g at 1.
        float clamped = FloatMath.clamp(fraction, 0.0f, 1.0f);
        Shader2 brush = this.reversed ? SpriteFactory.gradientOf(new k32[]{new k32(zero, new f10(tint)), new k32(Float.valueOf(clamped), new f10(tint)), new k32(one, new f10(f10.g))}) : SpriteFactory.gradientOf(new k32[]{new k32(zero, new f10(f10.g)), new k32(Float.valueOf(1.0f - clamped), new f10(tint)), new k32(one, new f10(tint))});
        ih0.K0(drawScope, brush, 0L, 0L, 0.0f, null, 0, 126);
        return Unit.INSTANCE;
    }
}
