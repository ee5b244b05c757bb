package unnamed;

/** The Modifier companion under the short name some screens start a chain from: a is ModifierCompanion.INSTANCE. */
public final class es1 {
    public static final ModifierCompanion a = ModifierCompanion.INSTANCE;

    private es1() {
    }
}
