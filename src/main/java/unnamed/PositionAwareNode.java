package unnamed;

/** A modifier node told its layout's coordinates once the layout is placed (a global position callback). */
public interface PositionAwareNode {
    void draw(Layer coordinates);
}
