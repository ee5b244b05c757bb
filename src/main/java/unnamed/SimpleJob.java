package unnamed;

/** A kotlinx job (JobSupport), active when made so, whose parent is set by initParent (HypernovaUiUtils.completedJob). */
public final class SimpleJob extends kotlinx.coroutines.JobSupport {
    public SimpleJob(boolean active) {
        super(active);
    }

    public void initParent(kotlinx.coroutines.Job parent) {
        initParentJob(parent);
    }
}
