package unnamed;

import java.time.ZoneId;

/**
 * What an automation summary looks names and times up in: project variables, step names, session
 * (provider) names, the computer's time zone and the current time.
 */
public final class SummaryContext {
    public final Mapper2 variables;
    public final Mapper2 stepNames;
    public final Mapper2 sessionNames;
    public final ZoneId zone;
    public final long nowMillis;

    public SummaryContext(Mapper2 variables, Mapper2 stepNames, Mapper2 sessionNames, ZoneId zone, long nowMillis) {
        this.variables = variables;
        this.stepNames = stepNames;
        this.sessionNames = sessionNames;
        this.zone = zone;
        this.nowMillis = nowMillis;
    }
}
