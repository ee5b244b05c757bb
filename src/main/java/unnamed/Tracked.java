package unnamed;

/** A paragraph's intrinsic widths, and whether a font it resolved has changed since (its layout is stale then). */
public interface Tracked {
    float getMinIntrinsicWidth();

    float getMaxIntrinsicWidth();

    boolean isStale();
}
