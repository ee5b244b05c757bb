/*
 * Maps a day count, given as a Long, to the local date of the stored time shifted by that many
 * days. Negative counts go backwards, so -1 gives the previous day. Both kinds behave the same.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class DateOffsetMapper implements Mapper2 {
    public final int kind;
    public final ZonedDateTime time;

    public DateOffsetMapper(ZonedDateTime zonedDateTime, int kind) {
        this.kind = kind;
        this.time = zonedDateTime;
    }

    @Override
    public final Object map(Object obj) {
        int kind = this.kind;
        Long days = (Long) obj;
        switch (kind) {
            case 0:
                return this.time.toLocalDate().plusDays(days.longValue());
            default:
                return this.time.toLocalDate().plusDays(days.longValue());
        }
    }
}
