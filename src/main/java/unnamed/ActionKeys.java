package unnamed;

/** The semantics keys of the actions a node offers (each a LabeledAction). */
public final class ActionKeys {
    public static final Target click = new Target("OnClick");
    public static final Target longClick = new Target("OnLongClick");
    /** A slider's set-progress action (ProgressDrawAction's). */
    public static final Target adjust = new Target("SetProgress");

    private ActionKeys() {
    }
}
