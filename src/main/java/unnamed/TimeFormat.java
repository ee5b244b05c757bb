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
}
