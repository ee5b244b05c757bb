package unnamed;

/** Drawing modifiers: a block that draws behind the content of its node. */
public abstract class CloseHelper {
    /** The rectangle (EdgeShape.RECTANGLE) a plain line or scrim is filled in. */
    public static final EdgeShape ScrimModifier = EdgeShape.RECTANGLE;

    /** onDraw gets the node's DrawScope, then the node's content is drawn over what it drew. */
    public static Modifier drawBehind(Modifier modifier, Mapper2 onDraw) {
        return modifier.andThen(new DrawBehindElement(onDraw));
    }

    static final class DrawBehindNode extends ModifierNode implements DrawNode {
        Mapper2 onDraw;

        @Override
        public void draw(DrawScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }

    static final class DrawBehindElement extends ModifierNodeElement {
        final Mapper2 onDraw;

        DrawBehindElement(Mapper2 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public ModifierNode create() {
            DrawBehindNode node = new DrawBehindNode();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((DrawBehindNode) node).onDraw = onDraw;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }
}
