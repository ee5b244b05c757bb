package unnamed;

import java.time.LocalTime;

/**
 * The times of day of an every-N-hours trigger (StepRunner 5 generates them from its start), by kind: 3 gives the time
 * the trigger's hours after the one given, or null once that would pass midnight, which ends the day's times.
 */
public final class TimeFilter implements Mapper2 {
    public final EveryItem trigger;
    public final int kind;

    public TimeFilter(EveryItem trigger, int kind) {
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        LocalTime time = (LocalTime) obj;
        LocalTime next = time.plusHours(this.trigger.hours);
        return next.isAfter(time) ? next : null;
    }
}
