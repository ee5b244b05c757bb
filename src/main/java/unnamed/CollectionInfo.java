package unnamed;

/**
 * Immutable pair of row and column counts, with equality, hashing and text form all based on both
 * fields.
 */
public final class CollectionInfo {

    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int value1, int value2) {
        this.rowCount = value1;
        this.columnCount = value2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo info = (CollectionInfo) other;
        int otherRowCount = info.rowCount;
        if (rowCount != otherRowCount) {
            return false;
        }

        return columnCount == info.columnCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 * rowCount + columnCount;
        // rowCount 2 and columnCount 3 give 65.
        int result = Integer.hashCode(rowCount) * 31;
        return Integer.hashCode(columnCount) + result;
    }

    @Override
    public final String toString() {
        return Helpers.concat("CollectionInfo(rowCount=", rowCount, ", columnCount=", columnCount, ")");
    }
}
