package unnamed;

import android.view.View;

/**
 * A holder of a saved-state attacher, whose component KindLabelTask 0 removes by tag (nothing builds that kind). It waits
 * here with SavedStateAttacher. ViewHolderFactory makes one for a view (the view it holds).
 */
public final class ContextScope {
    public SavedStateAttacher attacher;
    public View view;

    public ContextScope() {
    }

    public ContextScope(View view) {
        this.view = view;
    }

    /** Whether the context scope is on (the model picker then asks before a change). */
    public boolean enabled;
}
