package unnamed;

/** A node that draws under the name DrawingScope (the build's DrawScope is one): a DrawNode. */
public interface DrawingNode extends DrawNode {
    void draw(DrawingScope scope);

    @Override
    default void draw(DrawScope scope) {
        draw((DrawingScope) scope);
    }
}
