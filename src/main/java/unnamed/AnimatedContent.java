package unnamed;

/** The motion preferences' local (TextComposables.LocalMotion) under the holder name SkyStatusUi reads it from. */
public final class AnimatedContent {
    public static final FlowSource thermalLocal = TextComposables.LocalMotion;

    private AnimatedContent() {
    }
}
