package unnamed;

/** A modifier node that draws; it calls scope.drawContent() where the content inside it goes. */
public interface DrawNode {
    void draw(DrawScope scope);

    /** The draw of a node that records its content into a layer (HazeSourceNode), given the layout node's scope. */
    default void recordSource(NodeDrawScope scope) {
        draw(scope);
    }
}
