package unnamed;

/**
 * Immutable pair of a group number and an optional data offset, with equality, hash and text form
 * using both fields; the offset may be null.
 */
public final class ObjectLocation {

    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(final int value1, Integer value2) {
        this.group = value1;
        this.dataOffset = value2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) other;
        if (group != objectLocation.group) {
            return false;
        }
        if (!Equality.areEqual(dataOffset, objectLocation.dataOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int location = Integer.hashCode(group) * 31;
        // A null offset adds 0, so group 5 with a null offset hashes to 155, the same as group 5
        // with offset 0. equals still tells the two apart.
        location += dataOffset == null ? 0 : dataOffset.hashCode();

        return location;
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + group + ", dataOffset=" + dataOffset + ")";
    }
}
