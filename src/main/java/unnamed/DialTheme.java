package unnamed;

/**
 * The colours of a gauge (GaugeRenderer) under its names, read from a ColorPalette3: the ramp its bands sample, the
 * glow (primary's companion colours onPrimary and secondary), the accent of the ring (primary) and its shade
 * (tertiary), the highlight of the hub (background), the rim (lightColors) and the body (darkColors).
 */
public final class DialTheme {
    public final f10[] rampColors;
    public final long glowColor;
    public final long glowEdgeColor;
    public final long accentColor;
    public final long accentShadeColor;
    public final long highlightColor;
    public final f10[] rimColors;
    public final f10[] bodyColors;

    public DialTheme(ColorPalette3 palette) {
        this.rampColors = colors(palette.colors);
        this.glowColor = palette.onPrimary;
        this.glowEdgeColor = palette.secondary;
        this.accentColor = palette.primary;
        this.accentShadeColor = palette.tertiary;
        this.highlightColor = palette.background;
        this.rimColors = colors(palette.lightColors);
        this.bodyColors = colors(palette.darkColors);
    }

    private static f10[] colors(Color[] colors) {
        f10[] result = new f10[colors.length];
        for (int i = 0; i < colors.length; i++) {
            result[i] = new f10(colors[i].value);
        }
        return result;
    }
}
