package unnamed;

import java.util.List;

/** An automation's run as LaunchSessionJob and StatusWatcher read it (RunRecord is one): its steps, in order. */
public abstract class AutomationRun {
    public List<RunStep> steps;
}
