package unnamed;

/** The rectangle a glass row's tint fills (its clip is applied before), under the name ComposeLambda2 reads. */
public final class ScrimModifier {
    public static final ShapeSpec INSTANCE = EdgeShape.RECTANGLE;

    private ScrimModifier() {
    }
}
