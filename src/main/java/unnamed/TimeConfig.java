package unnamed;

import java.util.concurrent.TimeUnit;

/** The unit in which an agent's time (AgentEntry.timeValue) counts. */
public final class TimeConfig {
    public final TimeUnit unit;

    public TimeConfig(TimeUnit unit) {
        this.unit = unit;
    }
}
