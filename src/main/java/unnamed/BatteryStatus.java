/*
 * Immutable value holding one battery reading: charge percent, charging and AC flags, and an
 * optional minutes-left estimate. Equality and hashing cover all four fields.
 */
package unnamed;

public final class BatteryStatus {
    public final int percent;
    public final boolean charging;
    public final boolean onAC;
    public final Integer minutesLeft;

    public BatteryStatus(int percent, boolean charging, boolean onAC, Integer minutesLeft) {
        this.percent = percent;
        this.charging = charging;
        this.onAC = onAC;
        this.minutesLeft = minutesLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BatteryStatus)) return false;
        BatteryStatus other = (BatteryStatus) obj;
        if (this.percent != other.percent) return false;
        if (this.charging != other.charging) return false;
        if (this.onAC != other.onAC) return false;
        // minutesLeft is nullable, so it is compared through Equality.areEqual rather than by
        // calling equals on it.
        return Equality.areEqual(this.minutesLeft, other.minutesLeft);
    }

    @Override
    public final int hashCode() {
        // Helpers.combineHashBoolean folds percent, charging and onAC in that order with factor
        // 31. The minutes-left hash is added last, and 0 is used when minutesLeft is null.
        int hash = Helpers.combineHashBoolean(Helpers.combineHashBoolean(Integer.hashCode(this.percent) * 31, 31, this.charging), 31, this.onAC);
        Integer num = this.minutesLeft;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is MacBattery, followed by all four fields.
        return "MacBattery(percent=" + this.percent + ", charging=" + this.charging + ", onAC=" + this.onAC + ", minutesLeft=" + this.minutesLeft + ")";
    }
}
