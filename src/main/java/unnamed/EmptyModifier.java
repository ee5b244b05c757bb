package unnamed;

/** The empty modifier, as some screens type it: ModifierCompanion.INSTANCE is it. */
public interface EmptyModifier extends Modifier {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
