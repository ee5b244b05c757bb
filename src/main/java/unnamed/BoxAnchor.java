package unnamed;

/** An image's alignment in its box, as TailscaleHelpers.ContentBadge names it (a BoxAlignment is one). */
public interface BoxAnchor {
}
