package unnamed;

/** The glass effect's default edge shape (StateTransitionTask kind 20). */
public final class ShapePresets {
    public static final RoundedRectangle edge = new RoundedRectangle();

    private ShapePresets() {
    }
}
