package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The range of the stats screen. The request sends code ("/v1/stats?range=" + code) and the reply's
 * "range" is matched against key, so both are the same word; days is how many days back the range
 * reaches, today included.
 */
public enum ReportPeriod implements StatsRequest {
    Today("today", 1),
    Week("week", 7),
    Month("month", 30),
    All("all", 0);

    public static final EnumEntries<ReportPeriod> entries = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String code;
    public final int days;

    ReportPeriod(String code, int days) {
        this.key = code;
        this.code = code;
        this.days = days;
    }
}
