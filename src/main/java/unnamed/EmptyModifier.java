package unnamed;

/** The empty modifier, as some screens type it: ModifierCompanion.INSTANCE is it. */
public interface EmptyModifier extends BaseModifier {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
