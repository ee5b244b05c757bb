package unnamed;

/**
 * The bounds of one end of a selectable item; no member of them is read.
 */
public interface SelectionBounds {
}
