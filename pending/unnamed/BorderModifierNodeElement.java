/*
 * Describes a one-pixel-wide border drawn with a brush and a shape. g() builds a fresh BorderNode
 * from the element, and h() updates an existing node in place, invalidating its draw owner once
 * for each of width, brush or shape that changed. The width is the constant 1.0f in equals,
 * hashCode, toString and h(), so only brush and shape can tell two elements apart.
 */
package unnamed;

public final class BorderModifierNodeElement extends ms1 {
    public final ay2 brush;
    public final Shape2 shape;

    public BorderModifierNodeElement(ay2 brush, Shape2 shape2) {
        this.brush = brush;
        this.shape = shape2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderModifierNodeElement)) {
            return false;
        }
        BorderModifierNodeElement borderModifierNodeElement = (BorderModifierNodeElement) obj;
        // Both sides of the width check pass the same 1.0f, so equality rests on brush and shape
        // alone.
        return lf0.b(1.0f, 1.0f) && this.brush.equals(borderModifierNodeElement.brush) && Equality.areEqual(this.shape, borderModifierNodeElement.shape);
    }

    @Override
    public final gs1 g() {
        return new BorderNode(this.brush, this.shape);
    }

    @Override
    public final void h(gs1 node) {
        BorderNode borderNode = (BorderNode) node;
        float f = borderNode.width;
        float f2 = 1.0f;
        DrawOwner drawOwner = borderNode.owner;
        // A node created elsewhere may carry another width; it is forced back to 1.0f and redrawn.
        if (!lf0.b(f, f2)) {
            borderNode.width = f2;
            drawOwner.invalidate();
        }
        ay2 currentBrush = borderNode.brush;
        ay2 newBrush = this.brush;
        if (!Equality.areEqual(currentBrush, newBrush)) {
            borderNode.brush = newBrush;
            drawOwner.invalidate();
        }
        Shape2 shape2 = borderNode.shape;
        Shape2 shape22 = this.shape;
        if (!Equality.areEqual(shape2, shape22)) {
            borderNode.shape = shape22;
            drawOwner.invalidate();
            // A shape change also calls ChatPanelKt.invalidateDraw on the node, which brush and
            // width changes do not.
            ChatPanelKt.invalidateDraw(borderNode);
        }
    }

    @Override
    public final int hashCode() {
        // The constant width hash is folded first, then brush, then shape, each step times 31,
        // matching the fields equals reads.
        int fHashCode = Float.hashCode(1.0f) * 31;
        int brushHash = (this.brush.hashCode() + fHashCode) * 31;
        return this.shape.hashCode() + brushHash;
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + lf0.c(1.0f) + ", brush=" + this.brush + ", shape=" + this.shape + ')';
    }
}
