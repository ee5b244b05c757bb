package unnamed;

/** Bounds a ViewportState reports that set no limit of their own; no member of them is called. */
public interface UnboundedSize extends ViewportBounds {
}
