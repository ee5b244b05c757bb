package unnamed;

/**
 * The label a widget shows for the computer's state or a usage limit: its text, the name it is
 * about (null when none), and whether it is a problem to point out.
 */
public final class SelectionController {
    public final Object anchor;
    public final Object target;
    public final boolean active;

    public SelectionController(String anchor, String target, boolean active) {
        this.anchor = anchor;
        this.target = target;
        this.active = active;
    }
}
