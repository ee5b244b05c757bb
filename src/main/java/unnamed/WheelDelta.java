package unnamed;

/** A scroll-wheel delta that DispatchLambda2 7 adds up; plus gives the sum. */
public final class WheelDelta {
    public final float value;

    public WheelDelta(float value) {
        this.value = value;
    }

    public WheelDelta plus(WheelDelta other) {
        return new WheelDelta(value + other.value);
    }
}
