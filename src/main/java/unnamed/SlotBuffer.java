package unnamed;

/** The slot table as OperationList.execute names it. */
public abstract class SlotBuffer extends SlotTable {
}
