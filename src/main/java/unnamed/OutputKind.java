package unnamed;

/**
 * Where a workflow's result goes. capability is what the computer must report for the kind to be
 * offered; null means always offered.
 */
public enum OutputKind {
    Notify(null),
    Say(null),
    Webhook("webhook"),
    File("file");

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    public final String capability;

    OutputKind(String capability) {
        this.capability = capability;
    }
}
