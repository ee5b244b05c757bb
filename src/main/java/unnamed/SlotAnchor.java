package unnamed;

/** A place in the carried slot table (SlotEditor): location is the index of the group it marks, kept as groups move. */
public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
