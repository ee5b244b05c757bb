package unnamed;

/** Runs the automation on a five-field cron schedule (expr), evaluated on the computer. */
public final class CronTrigger implements ComposeDefaults {
    public final String expr;

    public CronTrigger(String expr) {
        this.expr = expr;
    }
}
