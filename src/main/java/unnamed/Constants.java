package unnamed;

public abstract class Constants {

    public static final int DEFAULT_ID;
    /** The semantics property of a node that takes part in autofill. */
    public static final String AUTOFILL = "Autofill";
    /** Semantics properties that hold no value, only their presence (set to Unit). */
    public static final String markerProperty = "Marker";
    public static final String flagProperty = "Flag";

    static {
        DEFAULT_ID = 0;
        // This runs once, when Constants is first initialized.
        new IdGenerator(0);
    }
}
