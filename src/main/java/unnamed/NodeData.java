package unnamed;

/** What a NodeWrapper holds: it is told the layout node the wrapper is attached to (null once detached). */
public interface NodeData {
    void attach(Object layoutNode);
}
