package unnamed;

/**
 * The three-argument function DefaultModule keeps as its shared default (a composable lambda of one argument); its body is
 * in no file of the first commit and nothing reads DefaultModule.DEFAULT, so it composes nothing (13:20 decision).
 */
public final class ModuleLambda implements at0 {
    public static final ModuleLambda INSTANCE = new ModuleLambda();

    private ModuleLambda() {
    }

    @Override
    public Object d(Object first, Object second, Object third) {
        return UnitSingleton.INSTANCE;
    }
}
