/*
 * Describes a background by color, optional brush, alpha and shape, and turns it into a
 * PainterNode: create builds a fresh node from these fields, and update copies them onto an
 * existing node and asks it to redraw. equals and hashCode compare the same four fields.
 */
package unnamed;

final class BackgroundElement extends ModifierNodeElement {
    public final DialShape brush;
    public final float alpha;
    public final long color;
    public final ShapeSpec shape;

    public BackgroundElement(final long color, final DialShape brush, final ShapeSpec shape, final int n) {
        super();
        // Bit 0x1 of n picks Color.UNSPECIFIED instead of the color argument, and bit 0x2 leaves
        // the brush null. For example, n = 3 ignores both arguments and n = 0 keeps both.
        long unspecified = color;
        if ((n & 0x1) != 0x0) {
            unspecified = Color.UNSPECIFIED;
        }
        this.color = unspecified;
        DialShape brush2 = brush;
        if ((n & 0x2) != 0x0) {
            brush2 = null;
        }
        this.brush = brush2;
        // Alpha is always 1 here; no argument sets it.
        this.alpha = 1.0f;
        this.shape = shape;
    }

    @Override
    public final boolean equals(final Object o) {
        BackgroundElement backgroundElement;
        if (o instanceof BackgroundElement) {
            backgroundElement = (BackgroundElement)o;
        }
        else {
            backgroundElement = null;
        }
        // Colors are compared with Color.isSameColor rather than ==, and the other fields with
        // Equality.equal. Any object that is not a BackgroundElement gives false.
        return backgroundElement != null && Color.isSameColor(this.color, backgroundElement.color) && Equality.equal(this.brush, backgroundElement.brush) && this.alpha == backgroundElement.alpha && Equality.equal(this.shape, backgroundElement.shape);
    }

    @Override
    public final ModifierNode create() {
        final PainterNode painterNode = new PainterNode();
        painterNode.color = this.color;
        painterNode.brush = this.brush;
        painterNode.alpha = this.alpha;
        painterNode.shape = this.shape;
        // Packed unspecified size.
        painterNode.size = 9205357640488583168L;
        return painterNode;
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        final PainterNode painterNode = (PainterNode)modifierNode;
        painterNode.color = this.color;
        painterNode.brush = this.brush;
        painterNode.alpha = this.alpha;
        final ShapeSpec shape = painterNode.shape;
        final ShapeSpec shape2 = this.shape;
        if (!Equality.equal(shape, shape2)) {
            painterNode.shape = shape2;
            painterNode.invalidateDraw();
        }
        painterNode.invalidateDraw();
    }

    @Override
    public final int hashCode() {
        final int seed = Color.HASH_SEED;
        // Fields are combined with the usual multiply-by-31 scheme, and a null brush adds 0.
        final int n = Long.hashCode(this.color) * 31;
        final DialShape brush = this.brush;
        int hashCode;
        if (brush != null) {
            hashCode = brush.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n2 = (n + hashCode) * 31;
        final int n3 = (Float.hashCode(this.alpha) + n2) * 31;
        return this.shape.hashCode() + n3;
    }
}
