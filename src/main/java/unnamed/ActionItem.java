package unnamed;

/**
 * A catalog template as a row of the automations list's suggestions draws it (ProviderListContent2): its name. An
 * action of an action row (FocusTraversalUtils.actionRow: the home's "Open history") is one too: its label and the tap
 * it runs (onClick; a template has none), and so is a node's custom accessibility action.
 */
public class ActionItem extends FontRequest {
    public final String name;
    public final Provider2 onClick;

    public ActionItem(String name, IconStyle loader, boolean isDefault, int style) {
        super(name, loader, isDefault, style);
        this.name = name;
        this.onClick = null;
    }

    /** A node's custom accessibility action (LambdaDispatcher kind 7): its label and what it runs. */
    public ActionItem(String name, Provider2 onClick) {
        this(name, onClick, null, 0);
    }

    /** An action: icon (null in the one the first commit builds) and mask (its defaults) set nothing more. */
    public ActionItem(String name, Provider2 onClick, Object icon, int mask) {
        super(name, null, false, 0);
        this.name = name;
        this.onClick = onClick;
    }
}
