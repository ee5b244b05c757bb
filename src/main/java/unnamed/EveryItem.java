package unnamed;

import java.util.List;

/** Runs the automation every hours hours from "HH:MM" (up to to, when set) on the given weekdays (1..7). */
public final class EveryItem implements ComposeDefaults {
    public final int hours;
    public final String from;
    public final String to;
    public final List<Integer> days;

    public EveryItem(int hours, String from, String to, List<Integer> days) {
        this.hours = hours;
        this.from = from;
        this.to = to;
        this.days = days;
    }
}
