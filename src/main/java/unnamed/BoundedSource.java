/*
 * Adapts a Source2 to TimeSource by passing the fixed reverse flag to source.timestamp on each
 * call.
 */
package unnamed;

public final class BoundedSource implements TimeSource {
    public final Source2 source;
    public final boolean reverse;

    @Override
    public long getTimestamp() {
        return source.timestamp(reverse);
    }

    public BoundedSource(Source2 source, boolean reverse) {
        this.source = source;
        this.reverse = reverse;
    }
}
