package unnamed;

/**
 * The file-watch trigger editor's field edits (HypernovaUiHelpers.FileWatchEditor): kind 0 takes the typed glob (an empty
 * one watches every file), kind 1 the chosen event id; each hands onUpdate the trigger with that field replaced.
 */
public final class FileWatchHandler implements Mapper2 {
    private final Mapper2 onUpdate;
    private final FileWatch trigger;
    private final int kind;

    public FileWatchHandler(Mapper2 onUpdate, FileWatch trigger, int kind) {
        this.onUpdate = onUpdate;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        String text = (String) value;
        if (kind == 0) {
            onUpdate.map(FileWatch.copy(trigger, null, text.isEmpty() ? null : text, null, 5));
        } else {
            onUpdate.map(FileWatch.copy(trigger, null, null, text, 3));
        }
        return UnitSingleton.INSTANCE;
    }
}
