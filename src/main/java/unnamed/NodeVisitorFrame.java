package unnamed;

/** A node in a drag-and-drop walk (TaggedFunction kind 25): its modifier node, and the nested frame still to visit with its key. */
public class NodeVisitorFrame {
    public ModifierNode node;
    public NodeVisitorFrame nested;
    public Object nestedKey;
}
