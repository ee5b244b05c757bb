package unnamed;

/**
 * A holder of a saved-state attacher, whose component KindLabelTask 0 removes by tag (nothing builds that kind). It waits
 * here with SavedStateAttacher.
 */
public final class ContextScope {
    public SavedStateAttacher attacher;
}
