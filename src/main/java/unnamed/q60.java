package unnamed;

/** A scroll animation's node as its frame step reads it: u its scroll logic, v true when the delta keeps its sign. */
public class q60 {
    public ho2 u;
    public boolean v;
}
