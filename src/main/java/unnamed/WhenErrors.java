package unnamed;

/** A when with no branch for its value (Errors.fail) under the name HypernovaUiUtils calls. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch() {
        Errors.fail();
    }
}
