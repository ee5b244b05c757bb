package unnamed;

/** The carried composer's slot reader as BatchWriter.seek reads it: start and end, the positions it seeks the slot editor to. */
public final class SlotReader {
    public int start;
    public int end;
}
