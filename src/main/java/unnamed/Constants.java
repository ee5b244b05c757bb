package unnamed;

public abstract class Constants {

    public static final int DEFAULT_ID;
    /** The semantics property of a node that takes part in autofill. */
    public static final String AUTOFILL = "Autofill";
    /** Semantics properties that hold no value, only their presence (set to Unit). */
    public static final String markerProperty = "Marker";
    public static final String flagProperty = "Flag";
    /** Semantics keys of ActionDispatcher's property slots 2 (a String label, under two names), 24 and 25. */
    public static final Target labelTarget = new Target("Label");
    public static final Target DEFAULT_TARGET = labelTarget;
    public static final Target COLLECTION_INFO = new Target("CollectionInfo");
    public static final Target itemInfo = new Target("ItemInfo");
    /** Present on a node whose control is disabled. */
    public static final Target disabled = new Target("Disabled");
    /** The order of a node among its siblings for a screen reader (SemanticsMerger kind 10 sorts by it; none counts as 0). */
    public static final Target WEIGHT = new Target("TraversalIndex");

    static {
        DEFAULT_ID = 0;
        // This runs once, when Constants is first initialized.
        new IdGenerator(0);
    }
}
