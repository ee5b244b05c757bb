package unnamed;

/** A modifier node that draws; it calls scope.drawContent() where the content inside it goes. */
public interface DrawNode {
    void draw(DrawScope scope);
}
