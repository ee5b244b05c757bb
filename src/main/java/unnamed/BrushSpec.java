package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.List;

/**
 * A gradient brush as GradientDrawAction names the ones SpriteFactory makes: a linear one (Shader2), or a sweep one
 * (sweep set), whose colours go once round the centre of the area drawn, clockwise from three o'clock, spread evenly.
 * As IndicatorSupport's coloringStyle (the first commit's other BrushSpec) it colours with itself, unfaded.
 */
public class BrushSpec extends Shader2 implements ColoringStyle {
    public final boolean sweep;

    public BrushSpec(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
        this.sweep = false;
    }

    /** A sweep brush of the colours. */
    public BrushSpec(List colors) {
        super(colors, null, 0L, 0L);
        this.sweep = true;
    }

    @Override
    public Shader createShader(long size) {
        if (!sweep) {
            return super.createShader(size);
        }
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = DrawScope.toArgb(((Color) colors.get(i)).value);
        }
        return new SweepGradient(OffsetMath.x(size) / 2.0f, OffsetMath.y(size) / 2.0f, argb, null);
    }

    @Override
    public long getColor() {
        return Color.UNSPECIFIED;
    }

    @Override
    public DialShape getShape() {
        return this;
    }

    @Override
    public float getAlpha() {
        return 1.0f;
    }
}
