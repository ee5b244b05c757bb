/*
 * Boxes an int position with value equality; hashCode is the position itself, so equal ordinals
 * hash alike.
 */
package unnamed;

/** A position in an ordered set, boxed. */
public final class Ordinal {
    public final int position;

    public Ordinal(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Ordinal && ((Ordinal) other).position == position;
    }

    @Override
    public int hashCode() {
        return position;
    }
}
