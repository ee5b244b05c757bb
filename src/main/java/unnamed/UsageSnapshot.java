/*
 * Holds one five-hour value (hx0) and one seven-day value (ix0) in final fields.
 */
package unnamed;

public final class UsageSnapshot {
    public final hx0 fiveHour;
    public final ix0 sevenDay;

    public UsageSnapshot(hx0 fiveHour, ix0 sevenDay) {
        this.fiveHour = fiveHour;
        this.sevenDay = sevenDay;
    }

}
