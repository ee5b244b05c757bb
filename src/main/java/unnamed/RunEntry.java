package unnamed;

/**
 * An automation's run as a history row (ComposeLambda3 12's "Open run" badge, whose body is ComposeLambda4 14): the
 * run's name as its title, when it fired as its time.
 */
public final class RunEntry extends HistoryEntry {
    public final RunRecord run;

    public RunEntry(RunRecord run) {
        super(run.automationId, run.id, run.name, run.firedAt);
        this.run = run;
    }
}
