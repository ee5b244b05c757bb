/*
 * Value pairing an integer group key with a nullable group offset, with equality, hash and text
 * form built from those two.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, FloatMath floatMath, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame frame = (ComposeStackTraceFrame) obj;
        if (this.groupKey != frame.groupKey) {
            return false;
        }
        if (!Equality.equal(null, null)) {
            return false;
        }
        // Last test compares the offsets, either of which may be null.
        return Equality.equal(this.groupOffset, frame.groupOffset);
    }

    @Override
    public final int hashCode() {
        // The middle term adds 0, so key k with a null offset hashes to k times 961; key 2 with
        // offset 3 gives 1922 plus 3, which is 1925.
        int result = ((Integer.hashCode(this.groupKey) * 31) + 0) * 31;
        Integer offset = this.groupOffset;
        return result + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // sourceInfo is always printed as null, e.g. ComposeStackTraceFrame(groupKey=5,
        // sourceInfo=null, groupOffset=2).
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
