package unnamed;

/** What a workflow step row (ExpandableRow) shows the icon of: its action's kind (ActionTarget is one). */
public interface StyleMap {
}
