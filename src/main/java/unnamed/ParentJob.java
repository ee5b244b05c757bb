package unnamed;

/** A kotlinx job (JobImpl) under its parent, null for none: the job HypernovaUiUtils.scopeOf adds to a context without one. */
public final class ParentJob extends kotlinx.coroutines.JobImpl {
    public ParentJob(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
