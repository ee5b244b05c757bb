package unnamed;

/** The companion of IdentifiedText (a workflow output): one instance, reachable as IdentifiedText.DEFAULT. */
public final class IdentifiedTextCompanion {
    public static final IdentifiedTextCompanion INSTANCE = new IdentifiedTextCompanion();

    private IdentifiedTextCompanion() {
    }
}
