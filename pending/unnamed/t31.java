package unnamed;

/** rememberSaveable under the short name some screens call it by: J is TailscaleHelpers.rememberSaveableArray. */
public final class t31 {
    private t31() {
    }

    public static Object J(Object[] inputs, Provider2 init, Composer composer, int flags) {
        return TailscaleHelpers.rememberSaveableArray(inputs, init, composer, flags);
    }
}
