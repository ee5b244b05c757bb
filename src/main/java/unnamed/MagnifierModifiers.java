package unnamed;

/** The magnifier's semantics: {@code magnifierPositionKey} holds where in the root the magnifier shows. */
public final class MagnifierModifiers {
    public static final Target magnifierPositionKey = new Target("MagnifierPositionInRoot");

    private MagnifierModifiers() {
    }
}
