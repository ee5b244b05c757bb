package unnamed;

/** Errors.noWhenBranch under the name HypernovaUiUtils.toLinearGradient calls. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch() {
        Errors.noWhenBranch();
    }
}
