/*
 * Immutable value with two nullable Float fields, fiveHour and sevenDay, and two nullable Long
 * fields, with equality, hashing and text over all four.
 */
package unnamed;

public final class UsageRate {
    public final Float fiveHour;
    public final Float sevenDay;
    public final Long fiveHourEtaMs;
    public final Long sevenDayEtaMs;

    public UsageRate(Float fiveHour, Float sevenDay, Long fiveHourEtaMs, Long sevenDayEtaMs) {
        this.fiveHour = fiveHour;
        this.sevenDay = sevenDay;
        this.fiveHourEtaMs = fiveHourEtaMs;
        this.sevenDayEtaMs = sevenDayEtaMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UsageRate) {
                UsageRate usageRate = (UsageRate) obj;
                // Each of the four fields is compared through Equality.areEqual, and any one
                // mismatch makes the result false.
                if (!Equality.areEqual(this.fiveHour, usageRate.fiveHour) || !Equality.areEqual(this.sevenDay, usageRate.sevenDay) || !Equality.areEqual(this.fiveHourEtaMs, usageRate.fiveHourEtaMs) || !Equality.areEqual(this.sevenDayEtaMs, usageRate.sevenDayEtaMs)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Float f = this.fiveHour;

        int i = 0;

        // A 31-fold in field order, with null counting as 0: with only sevenDayEtaMs = 5 the hash
        // is 5, and with only fiveHourEtaMs = 5 it is 5 * 31 = 155.
        int i2 = (f == null ? 0 : f.hashCode()) * 31;
        Float f2 = this.sevenDay;
        int iHashCode = (i2 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Long l = this.fiveHourEtaMs;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.sevenDayEtaMs;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return iHashCode2 + i;
    }

    @Override
    public final String toString() {
        return "UsageRate(fiveHour=" + this.fiveHour + ", sevenDay=" + this.sevenDay + ", fiveHourEtaMs=" + this.fiveHourEtaMs + ", sevenDayEtaMs=" + this.sevenDayEtaMs + ")";
    }
}
