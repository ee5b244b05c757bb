package unnamed;

/** Sets the semantics properties of a node. */
public abstract class ActionDispatcher {
    public static final String SHAPE = "Shape";

    public static void setShape(Receiver receiver, ShapeSpec shape) {
        receiver.set(SHAPE, shape);
    }
}
