package unnamed;

/** What shows a text toolbar for a node (ToolbarLocals.host provides it; none by default). */
public interface ToolbarHost {
}
