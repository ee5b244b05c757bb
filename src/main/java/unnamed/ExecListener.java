package unnamed;

/** The error context as OperationList.execute names it. */
public interface ExecListener extends ApplyScope, RememberTracker, PlanProvider {
}
