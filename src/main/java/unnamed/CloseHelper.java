package unnamed;

/** Drawing modifiers: a block that draws behind the content of its node, or around it. */
public abstract class CloseHelper {
    /** The rectangle (EdgeShape.RECTANGLE) a plain line or scrim is filled in. */
    public static final EdgeShape ScrimModifier = EdgeShape.RECTANGLE;

    /** onDraw gets the node's DrawScope, then the node's content is drawn over what it drew. */
    public static Modifier drawBehind(Modifier modifier, Mapper2 onDraw) {
        return modifier.andThen(new DrawBehindElement(onDraw, false));
    }

    /** onDraw gets the node's DrawScope and draws the node's content itself (scope.drawContent()), under or over its own drawing. */
    public static Modifier drawWithContent(Modifier modifier, Mapper2 onDraw) {
        return modifier.andThen(new DrawBehindElement(onDraw, true));
    }

    static final class DrawBehindNode extends ModifierNode implements DrawNode {
        Mapper2 onDraw;
        boolean withContent;

        @Override
        public void draw(DrawScope scope) {
            onDraw.invoke(scope);
            if (!withContent) {
                scope.drawContent();
            }
        }
    }

    static final class DrawBehindElement extends ModifierNodeElement {
        final Mapper2 onDraw;
        final boolean withContent;

        DrawBehindElement(Mapper2 onDraw, boolean withContent) {
            this.onDraw = onDraw;
            this.withContent = withContent;
        }

        @Override
        public ModifierNode create() {
            DrawBehindNode node = new DrawBehindNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((DrawBehindNode) node).onDraw = onDraw;
            ((DrawBehindNode) node).withContent = withContent;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw == onDraw
                    && ((DrawBehindElement) other).withContent == withContent;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }
}
