/*
 * Describes one selection handle: which handle it is, its packed position, its anchor and whether
 * it is shown. equals and hashCode cover all four fields, with the position compared through
 * OffsetMath.isEqual and printed through OffsetMath.format, since it is a packed long rather than
 * an object.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleAnchor anchor;
    public final HandleKind handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        // Handle and anchor are compared by identity, which holds for enum-like constants.
        return this.handle == selectionHandleInfo.handle && OffsetMath.isEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        // The position is mixed in through Helpers.mixLong between the handle and anchor hashes,
        // and visible is added last.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + Helpers.mixLong(this.position, this.handle.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + OffsetMath.format(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
