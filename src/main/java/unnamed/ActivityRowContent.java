package unnamed;

/**
 * A history row (ActivityListBuilder's item of a past session), drawn by HomePartsKt.HistoryRow: a tap opens the session
 * (onOpen, its id), a tap on its folder filters the history by that folder (onFolder). The computer's repository that
 * the list hands in is not read.
 */
public final class ActivityRowContent implements ComposableLambda {
    public final ActivityItem item;
    public final long now;
    public final Mapper2 onFolder;
    public final TextTarget onOpen;

    public ActivityRowContent(ActivityItem item, ApiRepository repository, long now, Mapper2 onFolder, TextTarget onOpen) {
        this.item = item;
        this.now = now;
        this.onFolder = onFolder;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        HomePartsKt.HistoryRow(item.record.session, now, onOpen, onFolder, (Composer) composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
