package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The glass indicator's background (IndicatorSupport's fallback, and its effect where no backdrop is recorded): the
 * screen's background colour fading in from clear at the top over size pixels, solid below. large (the indicator
 * with a size of its own, which nothing calls) draws the same.
 */
public final class FanSpeedSheet implements Mapper2 {
    public final float size;
    public final boolean large;

    public FanSpeedSheet(float size, boolean large) {
        this.size = size;
        this.large = large;
    }

    @Override
    public Object map(Object value) {
        DrawScope scope = (DrawScope) value;
        List<Object> colors = new ArrayList<>();
        colors.add(new Color(Color.copyAlpha(0.0f, ColorPalette.background)));
        colors.add(new Color(ColorPalette.background));
        long end = Float.floatToRawIntBits(size) & 0xFFFFFFFFL;
        DrawScope.drawRect(scope, new Shader2(colors, null, 0L, end), 0L, 0L, 1.0f, null, 3, 30);
        return UnitSingleton.INSTANCE;
    }
}
