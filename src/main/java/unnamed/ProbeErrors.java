package unnamed;

/** The route probe's failure classifier: the one TailscaleHelpers holds (a failure reason and its detail). */
public final class ProbeErrors {
    private ProbeErrors() {
    }

    public static ColorStop classifyError(Throwable throwable) {
        return TailscaleHelpers.classifyError(throwable);
    }
}
