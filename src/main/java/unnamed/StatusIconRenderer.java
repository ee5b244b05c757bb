/*
 * Renders a square status icon bitmap on each invoke. In non-compact mode it first scatters up to
 * fourteen stars outside a central disc, dimmed by an accent factor. It then draws either an orb
 * or a ring chosen by the StarStatus ordinal. Compact mode skips the stars and uses a larger
 * radius.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class StatusIconRenderer implements Provider2 {
    public final int size;
    public final float progress;
    public final StarStatus state;
    public final boolean compact;

    public StatusIconRenderer(int size, float progress, StarStatus state, boolean compact) {
        this.size = size;
        this.progress = progress;
        this.state = state;
        this.compact = compact;
    }

    @Override
    public final Object invoke() {
        float[] values = GlowRenderer.VALUES;
        int size = this.size;
        // A new size by size ARGB_8888 bitmap is created on every call; the size must be positive.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        Canvas canvas = new Canvas(bitmap);
        float f3 = size;
        float f4 = f3 / 2.0f;
        float accent = 0.4f;
        // Central radius: for size 64 it is 25.6 in compact mode and 19.84 otherwise.
        float f5 = (this.compact ? 0.4f : 0.31f) * f3;
        StarStatus state = this.state;
        if (!this.compact) {
            int ordinal = state.ordinal();
            // Stars are dimmed to 0.4 for ordinals 4 and 5; reordering StarStatus changes which
            // states these are.
            if (ordinal != 4 && ordinal != 5) {
                accent = 1.0f;
            }
            kotlin.jvm.internal.Ref.LongRef attachmentRepository = new kotlin.jvm.internal.Ref.LongRef();
            // Reset to the same starting value on each invoke, so the star layout depends only on
            // how GlowRenderer.nextFloat advances it.
            attachmentRepository.element = 1592594996L;
            for (int i2 = 0; i2 < 14; i2++) {
                // A draw of 0 maps to 0.06 of the size and a draw of 1 to 0.94; for size 100 that
                // is 6 and 94.
                float x = (GlowRenderer.nextFloat(attachmentRepository) * 0.88f + 0.06f) * f3;
                float y = (GlowRenderer.nextFloat(attachmentRepository) * 0.88f + 0.06f) * f3;
                float f7 = x - f4;
                float f9 = y - f4;
                // Exclusion radius: for size 100 the centre is 50 and the radius 26, so (60, 55)
                // with squared distance 125 below 676 is skipped.
                float f10 = 0.26f * f3;
                // Stars are only drawn outside the central disc
                if (!(f9 * f9 + f7 * f7 < f10 * f10)) {
                    // Indices 0 and 7 are bright stars. Skipped and bright stars consume only two
                    // values, while the others take five, so changing any branch shifts every
                    // later star.
                    boolean z = i2 % 7 == 0;
                    int color = z ? -4784183
                            : GlowRenderer.lerpColor(GlowRenderer.nextFloat(attachmentRepository) * 0.6f, -8388704, -658709);
                    float intensity = (z ? 0.55f : GlowRenderer.nextFloat(attachmentRepository) * 0.22f + 0.14f) * accent;
                    float radius = (z ? 0.0085f : GlowRenderer.nextFloat(attachmentRepository) * 0.003f + 0.004f) * f3;
                    canvas.drawCircle(x, y, radius, GlowRenderer.fillPaint(GlowRenderer.withAlpha(intensity, color)));
                    if (z) {
                        // Bright stars also get a halo four times their radius, at alpha 0.08
                        // times accent.
                        canvas.drawCircle(x, y, radius * 4.0f, GlowRenderer.fillPaint(GlowRenderer.withAlpha(0.08f * accent, color)));
                    }
                }
            }
        }
        // The branches below depend on StarStatus declaration order: ordinal 2 is a full orb, 3
        // and 5 are rings, and all others use the graded orb.
        int ordinal2 = state.ordinal();
        if (ordinal2 != 2) {
            if (ordinal2 != 3) {
                if (ordinal2 != 5) {
                    StarStatus unknown = StarStatus.Unknown;
                    // Progress is clamped first, so 1.5 gives fade 0 and -0.2 gives fade 1;
                    // Unknown ignores progress.
                    float fade = state == unknown ? 1.0f : 1.0f - FloatMath.clamp(this.progress, 0.0f, 1.0f);
                    float level = state == unknown ? 0.7f : 1.0f;
                    StarStatus offline = StarStatus.Offline;
                    // The level argument is 0.55 for Offline, 0.7 for Unknown and 1 otherwise; the
                    // last argument is 0.85 only for Offline.
                    GlowRenderer.drawOrb(canvas, f4, f3, f5, fade, state == offline ? 0.55f : level, 0.0f, state == offline ? 0.85f : 0.0f);
                } else {
                    // Ordinal 5 draws a ring with 0.3, while ordinal 3 below uses 0.45.
                    GlowRenderer.drawRing(canvas, f4, f3, f5, 0.3f);
                }
            } else {
                GlowRenderer.drawRing(canvas, f4, f3, f5, 0.45f);
            }
        } else {
            // Ordinal 2 passes fixed arguments and ignores progress.
            GlowRenderer.drawOrb(canvas, f4, f3, f5, 0.0f, 1.0f, 1.0f, 0.0f);
        }
        return bitmap;
    }
}
