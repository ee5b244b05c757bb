package unnamed;

import java.util.concurrent.TimeUnit;

/** An agent's time (in seconds, DEFAULT) as the milliseconds its card's row description tells. */
public final class TimeFormat {
    public static final TimeConfig DEFAULT = new TimeConfig(TimeUnit.SECONDS);

    private TimeFormat() {
    }

    public static long convert(long time) {
        return DEFAULT.unit.toMillis(time);
    }

    /** When a time was, told from now in the zone (ModelMapper.formatRelativeWhen), as a run's history row shows it. */
    public static String relative(LocalizedStrings strings, long time, long now, java.time.ZoneId zone) {
        return ModelMapper.formatRelativeWhen((LocalizedContext) strings, time, now, zone);
    }
}
