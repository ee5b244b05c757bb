package unnamed;

/** The state of a layout node's subcompositions: f is the node, k the lc1 of each slot, s the child count last seen. */
public class tc1 {
    public ComposeConstants f;
    public int s;
    public final ListStore k = new ListStore();
}
