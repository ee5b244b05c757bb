package unnamed;

/** A layout coordinator in a node's chain, as the alignment-line walk climbs it (TaggedFunction kind 3): its parent. */
public abstract class Coordinator {
    public Coordinator parent;
}
