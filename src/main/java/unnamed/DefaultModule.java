/*
 * DEFAULT holds the ModuleLambda singleton, checked as a three-argument function at class load.
 */
package unnamed;

public abstract class DefaultModule {
    public static final at0 DEFAULT;

    static {
        ModuleLambda moduleLambda = ModuleLambda.INSTANCE;
        AppUiHelpers.checkFunctionType(3, moduleLambda);
        DEFAULT = moduleLambda;
    }
}
