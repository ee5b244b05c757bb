package unnamed;

/**
 * A draw that DrawStateCache.updateIfNewer runs again with the cache's colours and matrix when its time stamp is newer
 * than the last one (Long.MIN_VALUE: never drawn); its style and size keys go with it.
 */
public abstract class DrawTask {
    public long lastUpdate = Long.MIN_VALUE;
    public long styleKey;
    public long sizeKey;

    public abstract void draw(long styleKey, long sizeKey, long foregroundColor, long backgroundColor,
            float[] transformMatrix);
}
