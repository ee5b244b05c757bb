package unnamed;

/**
 * How an image's content is scaled into the box it is drawn in (Compose's ContentScale, as TailscaleHelpers.ContentBadge
 * takes it): the factors for a source size into a box, each size and the answer packed as two floats (x high).
 */
public interface Marker {
    long scaleFactor(long srcSize, long dstSize);
}
