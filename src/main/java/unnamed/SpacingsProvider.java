package unnamed;

/** The glass indicator's lenses (Spacing): the shader refraction (DEFAULT) and no lens (ZERO, the indicator modifier's). */
public final class SpacingsProvider {
    public static final Spacing DEFAULT = new Spacing();
    public static final Spacing ZERO = new Spacing();

    private SpacingsProvider() {
    }
}
