package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits of HypernovaUiHelpers' trigger editors that take a picked value. Built with a pick state, it is the project picker's
 * choice: the folder of a file-watch trigger (kind 5), the repository of a GitHub trigger (7) or the project of a hook (8,
 * none for any project); the picker closes. Built with an event id, it is a GitHub event's switch: on adds the event to
 * the trigger's events, off takes it out. Each hands onUpdate the trigger so changed.
 */
public final class ValueSetterLambda implements Mapper2 {
    private final Mapper2 onUpdate;
    private final Object trigger;
    private final MutableState pick;
    private final String event;
    private final int kind;

    public ValueSetterLambda(Mapper2 onUpdate, Object trigger, MutableState pick, int kind) {
        this.onUpdate = onUpdate;
        this.trigger = trigger;
        this.pick = pick;
        this.event = null;
        this.kind = kind;
    }

    public ValueSetterLambda(GithubSource trigger, String event, Mapper2 onUpdate) {
        this.onUpdate = onUpdate;
        this.trigger = trigger;
        this.pick = null;
        this.event = event;
        this.kind = -1;
    }

    @Override
    public Object map(Object value) {
        if (pick == null) {
            GithubSource source = (GithubSource) trigger;
            List<String> events = new ArrayList<>(source.events);
            events.remove(event);
            if ((Boolean) value) {
                events.add(event);
            }
            onUpdate.map(new GithubSource(source.repoPath, events, source.interval));
            return UnitSingleton.INSTANCE;
        }
        String path = (String) value;
        if (kind == 5) {
            onUpdate.map(FileWatch.copy((FileWatch) trigger, path, null, null, 6));
        } else if (kind == 7) {
            GithubSource source = (GithubSource) trigger;
            onUpdate.map(new GithubSource(path, source.events, source.interval));
        } else {
            onUpdate.map(Hook.copy$default((Hook) trigger, null, null, path, null, 11));
        }
        pick.setValue(Boolean.FALSE);
        return UnitSingleton.INSTANCE;
    }
}
