package unnamed;

/**
 * How an indicator is coloured (IndicatorSupport's coloringStyle): a colour, or a brush (shape) with an alpha. The
 * first commit calls it BrushSpec, a name the build gives the gradient brush GradientDrawAction draws with.
 */
public interface ColoringStyle {
    long getColor();

    DialShape getShape();

    float getAlpha();
}
