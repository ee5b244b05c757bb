package unnamed;

import java.util.List;

/** An automation's run as LaunchSessionJob reads it (RunRecord is one): its steps, in order. */
public abstract class AutomationRun {
    public List<RunStep> steps;
}
