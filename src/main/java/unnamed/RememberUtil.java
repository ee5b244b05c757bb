package unnamed;

/** A node's modifier made ready for it (ModifierMaterializer.materialize) under the holder name the home screen calls. */
public final class RememberUtil {
    private RememberUtil() {
    }

    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
