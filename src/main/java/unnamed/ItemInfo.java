package unnamed;

/** An item's place in its collection (its row and column), the semantics' item info as ParagraphStyler sets it. */
public final class ItemInfo {
    public final int rowIndex;
    public final int columnIndex;

    public ItemInfo(int rowIndex, int columnIndex) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }
}
