package unnamed;

/** A step of the plan DemoBackend.runBuildDemo walks (PlanStepContinuation keeps it); no member of it is called, so it has none. */
public final class PlanStep {
}
