package unnamed;

/**
 * Source of timestamps. The unit and origin are defined by implementers.
 */
public interface TimeSource
{
    /**
     * Returns a timestamp.
     */
    public abstract long getTimestamp();
}
