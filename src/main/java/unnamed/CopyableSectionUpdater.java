/*
 * Keeps the arguments of one CopyableValue call so the composer can replay it. invoke never reads
 * its second argument and reuses the saved changed flags instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Runs HypernovaUiHelpers.CopyableValue again with the same arguments when its group recomposes on its own. */
public final class CopyableSectionUpdater implements Function2 {
    private final String title;
    private final String fileId;
    private final Provider2 onCopy;
    private final int changed;

    public CopyableSectionUpdater(String title, String fileId, Provider2 onCopy, int changed, int kind) {
        this.title = title;
        this.fileId = fileId;
        this.onCopy = onCopy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The low bit is set on the saved flags before updateChangedFlags adjusts them, and the
        // replay then runs with them.
        HypernovaUiHelpers.CopyableValue(title, fileId, onCopy, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
