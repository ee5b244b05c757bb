package unnamed;

/** The empty modifier as the update card (UpdateStatusContent) types it: its INSTANCE is ModifierCompanion.INSTANCE. */
public interface BaseModifier extends Modifier {
    BaseModifier INSTANCE = ModifierCompanion.INSTANCE;
}
