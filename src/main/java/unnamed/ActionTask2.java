/*
 * Zero-argument task that runs one of eleven branches chosen by kind, treating its three captured
 * objects as that branch's arguments. invoke casts first, second and third to the types the chosen
 * branch expects, so a kind that does not match the captured objects fails with
 * ClassCastException. Every kind other than 0 through 9 falls to the last branch. Branch 0 returns
 * a boxed int; the rest perform side effects and return the unit instance.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ActionTask2 implements Provider2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameters arrive as first, third, second and are stored under those names, so case 0
     * reads two measurers and the density between them; kind is fixed at 0.
     */
    public ActionTask2(LayoutMeasurer first, Density third, LayoutMeasurer second) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (k) {
            case 0: {
                LayoutMeasurer a = (LayoutMeasurer) first;
                Density d = (Density) third;
                LayoutMeasurer b = (LayoutMeasurer) second;
                // This is the difference of the two minimum widths under the same density, clamped
                // at zero: widths 120 and 80 give 40, while 80 and 120 give 0.
                int cmp = a.minWidth(d) - b.minWidth(d);
                return cmp < 0 ? 0 : cmp;
            }
            case 1: {
                MainViewModel repo = (MainViewModel) first;
                Mapper2 cb = (Mapper2) second;
                Resources res = (Resources) third;
                Continuation2 cont = new Continuation2(0, cb, res);
                repo.getClass();
                AgentSessionRepository session = ConnectionController.getSession();
                AudioDispatcher.launch(
                    HypernovaUiUtils.getViewModelScope(repo),
                    null,
                    new MultiStepCoroutine(session, repo, cont, null, 17),
                    3);
                return unit;
            }
            case 2: {
                ServiceRepository db = (ServiceRepository) first;
                Session session = (Session) second;
                MutableState highlighted = (MutableState) third;
                // The check makes markSeen run only on the first change of the state from false to
                // true; later calls leave the repository untouched.
                if (!(Boolean) highlighted.getValue()) {
                    highlighted.setValue(true);
                    db.markSeen(session.id);
                }
                return unit;
            }
            case 3: {
                MutableState hoveredId = (MutableState) first;
                RevisionCounter lastSeenCount = (RevisionCounter) second;
                RevisionCounter dbVersion = (RevisionCounter) third;
                // This clears the hovered id, resets the counter to 0 and raises dbVersion by one,
                // so a version of 4 becomes 5.
                hoveredId.setValue(null);
                lastSeenCount.set(0);
                dbVersion.set(dbVersion.get() + 1);
                return unit;
            }
            case 4: {
                Mapper2 cb = (Mapper2) first;
                Hook hook = (Hook) second;
                String eventName = (String) third;
                // The tool is kept in the copy only for the PostToolUseFailure event; any other
                // event name passes null for it.
                boolean isFailure = Equality.isEqual(eventName, "PostToolUseFailure");
                cb.map(Hook.copy(hook, eventName, isFailure ? hook.tool : null, null, null, 12));
                return unit;
            }
            case 5: {
                View view = (HostView) first;
                AttachListener listener = (AttachListener) second;
                Unreachable tracker = (Unreachable) third;
                // The listener is detached and the tracker is dropped from the view's tracker
                // items, undoing both registrations.
                view.removeOnAttachStateChangeListener(listener);
                FloatMath.getTracker(view).items.remove(tracker);
                return unit;
            }
            case 6: {
                ButtonSpec prefs = (ButtonSpec) first;
                String lang = (String) second;
                MutableState langState = (MutableState) third;
                prefs.getClass();
                lang.getClass();
                // The language is set in memory first, then saved under the "language" key with
                // apply, which writes asynchronously; langState is set to false last.
                prefs.languageState.setValue(lang);
                prefs.prefs.edit().putString("language", lang).apply();
                langState.setValue(false);
                return unit;
            }
            case 7: {
                ServiceRepository db = (ServiceRepository) first;
                String id = (String) second;
                Provider2 cb = (Provider2) third;
                // The id is selected in the repository before the callback runs, so the callback
                // sees the new selection.
                db.select(id);
                cb.run();
                return unit;
            }
            case 8: {
                Mapper2 cb = (Mapper2) first;
                String selected = (String) second;
                Step step = (Step) third;
                // This works as a toggle: picking the value that is already selected reports null,
                // and any other pick reports the step's value.
                cb.map(Equality.isEqual(selected, step.value) ? null : step.value);
                return unit;
            }
            case 9: {
                Mapper2 cb = (Mapper2) first;
                String selectedId = (String) second;
                IdentifiedText mcp = (IdentifiedText) third;
                // Same toggle rule as the step case, compared by the item's id.
                cb.map(Equality.isEqual(selectedId, mcp.getId()) ? null : mcp.getId());
                return unit;
            }
            default: {
                AskAction q = (AskAction) first;
                String suggestion = (String) second;
                Mapper2 listener = (Mapper2) third;
                // The suggestion is removed from the answers, and the default answer is kept only
                // if it is still an option; otherwise the first remaining option is used, or null
                // when none remain. For example, answers [A, B] with suggestion A and default A
                // give options [B] and selection B.
                List options = CollectionUtils.minusElement(q.answers, suggestion);
                String selected = q.defaultAnswer;
                if (!options.contains(selected)) {
                    selected = null;
                }
                if (selected == null) {
                    selected = (String) CollectionUtils.firstOrNull(options);
                }
                listener.map(AskAction.copy(q, null, options, selected, 0, 9));
                return unit;
            }
        }
    }
}
