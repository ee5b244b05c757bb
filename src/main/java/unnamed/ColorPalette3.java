/*
 * Defines two fixed palettes, light and dark, each built once in the static initializer from
 * packed values passed through AudioDispatcher.color. A palette holds a six-entry color ramp, five
 * single colors kept as packed longs, and two three-entry color arrays; the fields are final, but
 * the arrays they point to can still be written through them.
 */
package unnamed;

public final class ColorPalette3
{
    public final Color[] colors;
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final Color[] lightColors;
    public final Color[] darkColors;
    public static final ColorPalette3 light;
    public static final ColorPalette3 dark;
    
    /**
     * Stores the arrays as given without copying, so the caller and the palette share them.
     */
    public ColorPalette3(Color[] colors, long primary, long onPrimary, long secondary, long tertiary, long background, Color[] lightColors, Color[] darkColors)
    {
        super();
        this.colors = colors;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.lightColors = lightColors;
        this.darkColors = darkColors;
    }
    
    /**
     * gaugeScheme is assigned after this block in textual order, so it sees the finished light
     * palette; moving its declaration above the block would leave it null. The dark palette reuses
     * entries of its own ramp for onPrimary, secondary, background and its first three-color
     * array, and starts its ramp with the same value as the light ramp.
     */
    static
    {
        Color[] colors_0 = new Color[] { new Color(AudioDispatcher.color(4293850367L)), new Color(AudioDispatcher.color(4294964960L)), new Color(AudioDispatcher.color(4294957194L)), new Color(AudioDispatcher.color(4294941256L)), new Color(AudioDispatcher.color(4292891690L)), new Color(AudioDispatcher.color(4288293398L)) };
        light = new ColorPalette3(colors_0, AudioDispatcher.color(4286194710L), AudioDispatcher.color(4289216554L), AudioDispatcher.color(4288432696L), AudioDispatcher.color(4281997328L), AudioDispatcher.color(4294953104L), new Color[] { new Color(AudioDispatcher.color(4294961344L)), new Color(AudioDispatcher.color(4294953088L)), new Color(AudioDispatcher.color(4293955664L)) }, new Color[] { new Color(AudioDispatcher.color(4294966258L)), new Color(AudioDispatcher.color(4294959264L)), new Color(AudioDispatcher.color(4294946912L)) });
        Color[] colors_1 = new Color[] { new Color(AudioDispatcher.color(4293850367L)), new Color(AudioDispatcher.color(4294308587L)), new Color(AudioDispatcher.color(4292663503L)), new Color(AudioDispatcher.color(4290097318L)), new Color(AudioDispatcher.color(4286215272L)), new Color(AudioDispatcher.color(4282728506L)) };
        dark = new ColorPalette3(colors_1, AudioDispatcher.color(4281741868L), AudioDispatcher.color(4282728506L), AudioDispatcher.color(4286215272L), AudioDispatcher.color(4280426267L), AudioDispatcher.color(4294308587L), new Color[] { new Color(AudioDispatcher.color(4294308587L)), new Color(AudioDispatcher.color(4292663503L)), new Color(AudioDispatcher.color(4290097318L)) }, new Color[] { new Color(AudioDispatcher.color(4294967295L)), new Color(AudioDispatcher.color(4293850367L)), new Color(AudioDispatcher.color(4290097318L)) });
    }

    /** The sun's palette (light) under the name the ring HUD builds its gauge with. */
    public static final ColorPalette3 gaugeScheme = light;
}
