package unnamed;

/** An invalid weight's failure (ArgumentChecks.fail) under the name HypernovaUiUtils calls. */
public final class WeightErrors {
    private WeightErrors() {
    }

    public static void fail(String message) {
        ArgumentChecks.fail(message);
    }
}
