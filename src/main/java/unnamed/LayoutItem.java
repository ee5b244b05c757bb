package unnamed;

/** A child layout whose alignment lines a pass gathers (TaggedFunction kind 3). */
public interface LayoutItem {
    /** Integer.MAX_VALUE while it is not placed. */
    int getDepth();

    LineState getState();

    void markDirty();

    Coordinator getRoot();
}
