package unnamed;

/** rememberSaveable's saver when none is given, under the holder TailscaleHelpers takes it from. */
public final class Coroutines {
    /** A value is saved as it is (the saved-state registry holds what a Bundle can) and restored as it was saved. */
    public static final Saver DEFAULT_SAVER = new Saver((scope, value) -> value, saved -> saved);

    private Coroutines() {
    }
}
