package unnamed;

import java.util.List;

/**
 * The look of a glass effect where no blur draws (BorderDrawer): its tint (brush), else the first of its tints (colors)
 * made stronger by its blur width, drawn at its opacity, masked by shape, else by its progressive gradient.
 */
public final class BorderStyle {
    public final TintHazeColorEffect brush;
    public final List colors;
    public final float width;
    public final float opacity;
    public final DialShape shape;
    public final GradientSpec gradient;

    public BorderStyle(TintHazeColorEffect brush, List colors, float width, float opacity, DialShape shape, GradientSpec gradient) {
        this.brush = brush;
        this.colors = colors;
        this.width = width;
        this.opacity = opacity;
        this.shape = shape;
        this.gradient = gradient;
    }
}
