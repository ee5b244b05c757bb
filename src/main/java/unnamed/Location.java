/*
 * Mutable holder of one int location, where Integer.MIN_VALUE means no location.
 */
package unnamed;

public final class Location {
    public int location;

    public Location(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        // The value is appended after the default identity string.
        return super.toString() + "{ location = " + this.location + " }";
    }
}
