package unnamed;

public abstract class Constants {

    /** The semantics property of a text that shows its translation (true) or what it says (false). */
    public static final String TRANSLATED_FLAG = "IsShowingTextSubstitution";

    public static final int DEFAULT_ID;
    /** The semantics property of a node that takes part in autofill. */
    public static final String AUTOFILL = "Autofill";
    /** The semantics keys the autofill syncer compares: a node's autofill type, text, toggle state and date, and whether it is autofillable. */
    public static final Target VALUE_KEY = new Target("ContentDataType");
    public static final Target TEXT_KEY = new Target("EditableText");
    public static final Target TOGGLE_KEY = new Target("ToggleableState");
    public static final Target DATE_KEY = new Target("ContentData");
    public static final Target VISIBLE_KEY = new Target("OnAutofillText");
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
    /** disabled under the name the scroll-capture walk skips a node by; SCROLL_RANGE a node's vertical scroll range. */
    public static final Target SCROLLABLE = disabled;
    public static final Object SCROLL_RANGE = SemanticPropertyKeys.verticalScrollRange;
    /** The order of a node among its siblings for a screen reader (SemanticsMerger kind 10 sorts by it; none counts as 0). */
    public static final Target WEIGHT = new Target("TraversalIndex");
    /** A node's mark as a target, whose presence alone counts (TailscaleHelpers.hasProperty tests it; ValueMapper 2 and 5). */
    public static final Target TARGET = new Target("Target");

    static {
        DEFAULT_ID = 0;
        // This runs once, when Constants is first initialized.
        new IdGenerator(0);
    }
}
