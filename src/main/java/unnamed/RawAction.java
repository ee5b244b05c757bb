package unnamed;

/**
 * An automation action of a kind this app doesn't know: its kind and the whole JSON object, written back as is. The
 * accessibility action form (AppUiHelpers.performAccessibilityAction) is a node's action instead: its id and label.
 */
public final class RawAction implements Action {
    public final String kind;
    public final String json;
    public final int id;
    public final CharSequence label;

    public RawAction(String kind, String json) {
        this.kind = kind;
        this.json = json;
        this.id = 0;
        this.label = null;
    }

    /** An accessibility action (the platform's id, e.g. set progress, and its label); no caller passes the others. */
    public RawAction(Object action, int id, CharSequence label, Object command) {
        this.kind = null;
        this.json = null;
        this.id = id;
        this.label = label;
    }
}
