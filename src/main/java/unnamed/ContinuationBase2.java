package unnamed;

/**
 * Two trigger edits of HypernovaUiHelpers' editors: kind 13 takes the GitHub trigger's chosen poll interval in minutes, kind
 * 14 the typed cron expression; each hands onUpdate the trigger so changed.
 */
public final class ContinuationBase2 implements Mapper2 {
    private final int kind;
    private final Mapper2 onUpdate;
    private final Object trigger;

    public ContinuationBase2(int kind, Mapper2 onUpdate, Object trigger) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.trigger = trigger;
    }

    @Override
    public Object map(Object value) {
        if (kind == 13) {
            GithubSource source = (GithubSource) trigger;
            onUpdate.map(new GithubSource(source.repoPath, source.events, (Integer) value));
        } else {
            onUpdate.map(new CronTrigger((String) value));
        }
        return UnitSingleton.INSTANCE;
    }
}
