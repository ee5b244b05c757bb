/*
 * Composes a changes list's rows. For each file in the summary it opens a movable group keyed by
 * the file's path, remembers that row's click callback, draws the row with ChangesViewKt.FileEntry
 * and closes the group.
 */
package unnamed;

import java.util.List;

/**
 * A changes list's files (DispatchLambda2 kind 5, kind 0): a row per changed file (ChangesViewKt.FileEntry), keyed by
 * its path; a tap hands the path to the list's callback, which opens the file's diff.
 */
public final class FileListContent implements ComposableLambda {
    public final WorkChangesSummary summary;
    public final Mapper2 onSelect;
    public final int kind;

    public FileListContent(WorkChangesSummary summary, Mapper2 onSelect, int kind) {
        this.summary = summary;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports nothing to run, skipToGroupEnd keeps the rows composed last
        // time.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        List files = this.summary.files;
        Mapper2 onSelect = this.onSelect;
        for (Object item : files) {
            FileChange file = (FileChange) item;
            // Keying by path lets a row's remembered state follow its file when files are
            // inserted, removed or reordered.
            composer.startMovableGroup(-1424905181, file.path);
            // The bitwise | makes both changed calls run, so each records its value in the slot
            // table.
            boolean invalid = composer.changed(onSelect) | composer.changed(file.path);
            Object onClick = composer.rememberedValue();
            // EMPTY marks a slot never written, that is, this row's first composition.
            if (invalid || onClick == EmptyMarker.EMPTY) {
                onClick = (Provider2) () -> onSelect.map(file.path);
                composer.updateRememberedValue(onClick);
            }
            ChangesViewKt.FileEntry(file, (Provider2) onClick, composer, 0);
            // Closes this file's movable group before the next file's group opens.
            composer.end(false);
        }
        return UnitSingleton.INSTANCE;
    }
}
