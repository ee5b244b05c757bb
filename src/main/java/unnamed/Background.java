package unnamed;

/** A modifier with its composed parts materialized (ModifierMaterializer), under the names the stats screens call it by. */
public abstract class Background {
    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
