/*
 * Keeps the current AutomationsState in a MutableState and applies AutomationChange events to it
 * by building modified copies. reduce is the entry point: it reads the state once, dispatches on
 * the change's type, and writes the result back with setState, while per-automation run lists live
 * in itemsByKey and are updated alongside. Several accessors expose the same state under different
 * names. Until setState is first called the state is null and reduce ignores every change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StateHolder {
    public final MutableState state;
    public final ProjectCache itemsByKey;
    public final ProjectCache pendingKeys;

    public StateHolder() {
        this.state = AwakeUiKt.createMutableState(null);
        this.itemsByKey = new ProjectCache();
        this.pendingKeys = new ProjectCache();
    }

    /**
     * Linear search by automationId; the first match is swapped into a copy of the list, and no
     * match appends. E.g. [A, B, C] with a new B gives [A, B', C], while a new D gives [A, B, C,
     * D].
     */
    public static ArrayList replaceOrAppend(List automations, Automation automation) {
        Iterator iterator = automations.iterator();
        int index = 0;
        while(true) {
            if(!iterator.hasNext()) {
                index = -1;
                break;
            }

            if(Equality.areEqual(((Automation) iterator.next()).automationId, automation.automationId)) {
                break;
            }

            index++;
        }

        if(index >= 0) {
            ArrayList updated = new ArrayList<>(automations);
            updated.set(index, automation);
            return updated;
        }

        return CollectionUtils.plus(automations, automation);
    }

    /** replaceOrAppend under the name the demo's store calls it by. */
    public static ArrayList<Automation> replaceById(List<Automation> automations, Automation automation) {
        return replaceOrAppend(automations, automation);
    }

    public AutomationsState currentState() {
        return this.getState();
    }

    /** currentState under the name ProviderDeleteEffect reads it by. */
    public final AutomationsState current() {
        return currentState();
    }

    public void reduce(AutomationChange change) {
        AutomationsState getState = this.getState();
        // With no state yet, changes are dropped rather than queued.
        if(getState == null) {
            return;
        }

        List automations = getState.automations;
        if(change instanceof WrappedSource) {
            this.setState(AutomationsState.copy(getState, false, replaceOrAppend(automations, ((WrappedSource) change).automation), null, 0x7D));
            return;
        }

        if(change instanceof RemoveAutomation) {
            // Removes every automation with the id, not just the first, and also drops its cached
            // run list.
            ArrayList remaining = new ArrayList();
            Iterator iterator = automations.iterator();
            while(iterator.hasNext()) {
                Object next = iterator.next();
                if(!Equality.areEqual(((Automation) next).automationId, ((RemoveAutomation) change).automationId)) {
                    remaining.add(next);
                }
            }

            this.setState(AutomationsState.copy(getState, false, remaining, null, 0x7D));
            this.itemsByKey.remove(((RemoveAutomation) change).automationId);
            return;
        }

        if(change instanceof SetFlag) {
            this.setState(AutomationsState.copy(getState, ((SetFlag) change).value, null, null, 0x7E));
            return;
        }

        if(change instanceof DelegatingCallback) {
            RunRecord run = ((DelegatingCallback) change).delegate;
            String automationId = run.automationId;
            String id = run.id;
            Automation findAutomation = getState.findAutomation(automationId);
            if(findAutomation != null) {
                RunRecord lastRun = findAutomation.lastRun;
                // A run replaces the automation's last run only when there is none, it is the same
                // run, or it fired no earlier, so an older run arriving late does not overwrite a
                // newer one.
                if(lastRun == null || Equality.areEqual(lastRun.id, id) || run.firedAt >= lastRun.firedAt) {
                    this.setState(AutomationsState.copy(getState, false, replaceOrAppend(automations, Automation.copy$default(findAutomation, false, null, 0L, 0L, null, run, 0, null, null, 0x1FBFF)), null, 0x7D));
                }
            }

            // The cached run list is updated even when the automation is missing from the state;
            // with no cache entry nothing more happens.
            AutomationRuns runs = (AutomationRuns) this.itemsByKey.get(automationId);
            if(runs != null) {
                List items = runs.runs;
                Iterator iterator = items.iterator();
                int index = 0;
                while(true) {
                    if(!iterator.hasNext()) {
                        index = -1;
                        break;
                    }

                    if(Equality.areEqual(((RunRecord) iterator.next()).id, id)) {
                        break;
                    }

                    index++;
                }

                boolean isNew = index < 0;
                // Count a skip only when it was not already recorded as skipped.
                boolean newlySkipped = Equality.areEqual(run.state, "skipped") && (isNew || !Equality.areEqual(((RunRecord) items.get(index)).state, "skipped"));
                ArrayList updatedItems;
                // A known run keeps its position, while a run not yet in the list is put at the
                // front.
                if(!isNew) {
                    updatedItems = new ArrayList<>(items);
                    updatedItems.set(index, run);
                }
                else {
                    updatedItems = CollectionUtils.plus(CollectionUtils.singletonList(run), items);
                }

                Number pendingCount = runs.total;
                Integer newPendingCount;
                // A null count stays null; a non-null total grows by one only for a new run.
                if(pendingCount != null) {
                    int count = pendingCount.intValue();
                    newPendingCount = isNew ? count + 1 : count;
                }
                else {
                    newPendingCount = null;
                }

                Number failedCount = runs.skippedCount;
                Integer newFailedCount = null;
                if(failedCount != null) {
                    int count = failedCount.intValue();
                    // E.g. skippedCount 2 with a known run changing from running to skipped gives
                    // 3, and the same skipped update arriving again leaves 3.
                    newFailedCount = newlySkipped ? count + 1 : count;
                }

                this.itemsByKey.put(automationId, AutomationRuns.copy(runs, updatedItems, false, null, newPendingCount, newFailedCount, 14));
            }

            return;
        }

        if(change instanceof AddRecentEntry) {
            AutomationNote entry = ((AddRecentEntry) change).entry;
            // The new entry goes first, older entries with the same noteId are dropped, and the
            // list is cut to 20; e.g. 20 distinct notes plus a new one leave the newest 20, losing
            // the last.
            List latest = CollectionUtils.singletonList(entry);
            ArrayList others = new ArrayList<>();
            for(Object existing : getState.notes) {
                if(!((AutomationNote) existing).noteId.equals(entry.noteId)) {
                    others.add(existing);
                }
            }

            this.setState(AutomationsState.copy(getState, false, null, CollectionUtils.take(CollectionUtils.plus(latest, others), 20), 0x7B));
            return;
        }

        // Any other change type is treated as impossible and ends in Unreachable.fail.
        Unreachable.fail();
    }

    /** The held value under the name a state's reader calls (NearestRangeState, a lazy list's range, gives its own). */
    public Object getValue() {
        return this.state.getValue();
    }

    public final AutomationsState getState() {
        // The cast fails if the holder ever stores something other than an AutomationsState;
        // before the first setState this returns null.
        return (AutomationsState) this.state.getValue();
    }

    public final AutomationRuns getRuns(String automationId) {
        return (AutomationRuns) this.itemsByKey.get(automationId);
    }

    public final void setState(AutomationsState newState) {
        this.state.setValue(newState);
    }

    /** currentState under the name the home's tab header reads it by. */
    public AutomationsState getCurrent() {
        return currentState();
    }
}
