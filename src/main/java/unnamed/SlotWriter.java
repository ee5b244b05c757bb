package unnamed;

/** The slot table's writer as PassBase's form of an Operation names it; SlotEditor is one. */
public interface SlotWriter {
}
