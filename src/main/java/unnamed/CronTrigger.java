package unnamed;

/** Runs the automation on a five-field cron schedule (expr), evaluated on the computer. */
public final class CronTrigger implements ComposeDefaults {
    public final String expr;
    /** expr under the name the cron trigger editor reads. */
    public final String expression;

    public CronTrigger(String expr) {
        this.expr = expr;
        this.expression = expr;
    }
}
