package unnamed;

/** The slot table as OperationList.execute names it. */
public interface SlotBuffer extends SlotTable {
}
