package unnamed;

/**
 * The bounds a ViewportState reports; no member of them is called.
 */
public interface ViewportBounds {
}
