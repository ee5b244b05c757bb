package unnamed;

/** A trigger of an automation, as the parser and most trigger classes name it; Trigger is the same type. */
public interface ComposeDefaults extends Trigger {
    /**
     * Every access to Companion yields the one ListConstants.INSTANCE, the companion that holds the
     * triggers' day and event lists.
     */
    public static final ListConstants Companion = ListConstants.INSTANCE;
}
