package unnamed;

/** A handle's position that stays where it was put (ColorUtils.CursorHandle): packed, x's float bits high. */
public final class FixedOffsetProvider implements TimeSource {
    public final long position;

    public FixedOffsetProvider(long position) {
        this.position = position;
    }

    @Override
    public long getTimestamp() {
        return this.position;
    }
}
