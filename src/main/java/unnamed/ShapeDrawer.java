package unnamed;

import kotlin.Unit;

/**
 * Draw callback that paints a shape in layers: first the background, then an optional gradient
 * brush and an optional inner brush, then a border on top.
 */
public final class ShapeDrawer implements Mapper2 {
    public final Shader2 $background;
    public final Shader2 $borderBrush;
    public final long $borderStroke;
    public final DialShape $gradientBrush;
    public final DialShape $innerBrush;
    public final long $padding;
    public final n13 $shape;
    public final long $size;
    public final long $cornerRadius;

    public ShapeDrawer(Shader2 background, long size, Shader2 gradientBrush, RadialGradientShader innerBrush, Shader2 borderBrush, long borderStroke, long padding, long cornerRadius, n13 shape) {
        this.$background = background;
        this.$size = size;
        this.$gradientBrush = gradientBrush;
        this.$innerBrush = innerBrush;
        this.$borderBrush = borderBrush;
        this.$borderStroke = borderStroke;
        this.$padding = padding;
        this.$cornerRadius = cornerRadius;
        this.$shape = shape;
    }

    @Override
    public final Object map(Object obj) {
        ih0 drawScope = (ih0) obj;
        // The fill layers share the same size and mask 246. A null gradient or inner brush skips
        // its layer, and later layers paint over earlier ones.
        ih0.paint$default(drawScope, this.$background, 0L, 0L, this.$size, null, 246);
        DialShape gradientBrush = this.$gradientBrush;
        if (gradientBrush != null) {
            ih0.paint$default(drawScope, gradientBrush, 0L, 0L, this.$size, null, 246);
        }
        DialShape innerBrush = this.$innerBrush;
        if (innerBrush != null) {
            ih0.paint$default(drawScope, innerBrush, 0L, 0L, this.$size, null, 246);
        }
        // The border is painted last, on top of the fills, and it is the only call that passes the
        // stroke, padding, corner radius and shape, with mask 208.
        ih0.paint$default(drawScope, this.$borderBrush, this.$borderStroke, this.$padding, this.$cornerRadius, this.$shape, 208);
        return Unit.INSTANCE;
    }
}
