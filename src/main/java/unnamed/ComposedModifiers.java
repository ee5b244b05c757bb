package unnamed;

/** A modifier materialized for the node about to be emitted (ModifierMaterializer.materialize), as DeviceInfoScreen calls it. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
