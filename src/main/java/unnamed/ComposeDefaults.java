package unnamed;

public interface ComposeDefaults {
    /**
     * Every access to Companion yields the one ListConstants.INSTANCE, the companion that holds the
     * triggers' day and event lists.
     */
    public static final ListConstants Companion = ListConstants.INSTANCE;
}
