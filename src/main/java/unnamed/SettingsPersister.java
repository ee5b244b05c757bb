/*
 * Handles an enabled toggle for one automation. Turning on a one-time trigger whose time has
 * already passed records the id in LastAutomation and calls onSaved, with no save. Any other
 * toggle writes the new flag into the cached map of id to enabled right away, then launches a
 * MultiStepTask in the scope with the dispatcher, entry, flag, completion callback and cache.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsPersister implements Mapper2 {
    public final Automation entry;
    public final ContentLambda9 onSaved;
    public final CoroutineScope scope;
    public final MutableState cache;
    public final AuthService dispatcher;
    public final Mapper2 onSaveComplete;

    public SettingsPersister(Automation entry, ContentLambda9 onSaved, CoroutineScope scope, MutableState cache, AuthService dispatcher, Mapper2 onSaveComplete) {
        this.entry = entry;
        this.onSaved = onSaved;
        this.scope = scope;
        this.cache = cache;
        this.dispatcher = dispatcher;
        this.onSaveComplete = onSaveComplete;
    }

    @Override
    public final Object map(Object object) {
        Boolean enabled = (Boolean) object;
        boolean bl = enabled;
        Automation entry = this.entry;
        Trigger trigger = entry.trigger;
        String id = entry.automationId;
        OnceTrigger onceTrigger = trigger instanceof OnceTrigger ? (OnceTrigger) trigger : null;
        // at is compared with System.currentTimeMillis(), and a time equal to now also counts as
        // passed.
        if (bl && onceTrigger != null && onceTrigger.at <= System.currentTimeMillis()) {
            id.getClass();
            LastAutomation.id = id;
            this.onSaved.invoke(id, null);
        } else {
            MutableState cache = this.cache;
            Map current = (Map) cache.getValue();
            current.getClass();
            Map map;
            // An empty cache becomes a single-entry map; otherwise a LinkedHashMap copy keeps the
            // existing order and replaces any prior value for the id. The map held by cache is
            // never changed in place; a new map is always set.
            if (current.isEmpty()) {
                map = Collections.singletonMap(id, enabled);
                map.getClass();
            } else {
                AbstractMap copy = new LinkedHashMap<>(current);
                copy.put(id, enabled);
                map = copy;
            }
            cache.setValue(map);
            MultiStepTask task = new MultiStepTask(this.dispatcher, entry, bl, this.onSaveComplete, this.cache, null, 0);
            // The cache is updated before the task is launched, so readers see the new flag while
            // the task runs.
            LaunchHelpers.launch(this.scope, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}
