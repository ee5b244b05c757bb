package unnamed;

/** The selection handle's semantics key, as the handle composables of AppUiHelpers read it (Target.DEFAULT). */
public final class Bias {
    public static final Target defaultKey = Target.DEFAULT;

    private Bias() {
    }
}
