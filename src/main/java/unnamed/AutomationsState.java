package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The computer's automations block: paused for all, the automations and notes, whether notes may go
 * to the glasses, the computer's time zone (null when unknown), whether it has a battery and the
 * features it supports (both null when it did not say).
 */
public final class AutomationsState {
    public final boolean paused;
    public final List automations;
    public final List notes;
    public final boolean glasses;
    public final String tz;
    public final Boolean hasBattery;
    public final Set features;

    public AutomationsState(boolean paused, List automations, List notes, boolean glasses, String tz, Boolean hasBattery, Set features) {
        this.paused = paused;
        this.automations = automations;
        this.notes = notes;
        this.glasses = glasses;
        this.tz = tz;
        this.hasBattery = hasBattery;
        this.features = features;
    }
}
