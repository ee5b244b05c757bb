/*
 * A value type for one mouse-wheel scroll step, holding a packed offset, a timestamp and an
 * apply-immediately flag. accumulate folds a second step into a new instance without changing
 * either input.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Offsets are added through OffsetMath.plus, the later time wins (times of 100 and 140 give
     * 140), and the flag always comes from the receiver.
     */
    public final MouseWheelScrollDelta accumulate(MouseWheelScrollDelta mouseWheelScrollDelta) {
        return new MouseWheelScrollDelta(OffsetMath.plus(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
                // Offsets are compared with OffsetMath.isEqual rather than raw ==, while the time
                // and flag must match exactly.
                if (OffsetMath.isEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.value) * 31;
        // Folds in the value, then the time, then the flag, using multiplier 31.
        int combined = Helpers.combineHashLong(this.timeMillis, result, 31);
        return Boolean.hashCode(this.shouldApplyImmediately) + combined;
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + OffsetMath.format(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
