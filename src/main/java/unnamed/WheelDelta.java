package unnamed;

/** A mouse wheel's scroll delta (DispatchLambda2 kind 7): value is the offset it scrolls by, packed as OffsetMath packs it. */
public final class WheelDelta {
    public final long value;

    public WheelDelta(long value) {
        this.value = value;
    }

    public WheelDelta plus(WheelDelta other) {
        return new WheelDelta(OffsetMath.pack(OffsetMath.x(value) + OffsetMath.x(other.value),
                OffsetMath.y(value) + OffsetMath.y(other.value)));
    }
}
