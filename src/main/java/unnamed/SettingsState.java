/*
 * An immutable snapshot of two string-keyed maps, agents by id and workflow snapshots by workflow
 * id, plus four lazy views. withItem and withExtra return a new state with one entry added or
 * replaced, leaving this one unchanged. Each new state builds its own lazies, so views are never
 * shared between snapshots. EMPTY uses one empty map for both sides.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsState implements AgentLoadState {
    public static final SettingsState EMPTY;
    public final Map items;
    public final Map extras;
    /**
     * Each lazy is backed by a SettingsSupplier given this state and an index from 0 to 3.
     */
    public final SafeLazy firstView;
    public final SafeLazy secondView;
    public final SafeLazy thirdView;
    public final SafeLazy fourthView;

    static {
        final java.util.Map instance = MapsKt.emptyMap();
        EMPTY = new SettingsState(instance, instance);
    }

    public SettingsState(final Map items, final Map extras) {
        this.items = items;
        this.extras = extras;
        this.firstView = new SafeLazy(new SettingsSupplier(this, 0));
        this.secondView = new SafeLazy(new SettingsSupplier(this, 1));
        this.thirdView = new SafeLazy(new SettingsSupplier(this, 2));
        this.fourthView = new SafeLazy(new SettingsSupplier(this, 3));
    }

    public final boolean isEmpty() {
        // True only when both maps are empty; EMPTY qualifies.
        return this.items.isEmpty() && this.extras.isEmpty();
    }

    public final SettingsState withItem(final AgentInfo agentInfo) {
        // getClass() throws on a null agent before its id is read.
        agentInfo.getClass();
        final String id = agentInfo.id;
        final Map items = this.items;
        final Map items2;
        // From an empty map the result is an immutable singleton map; otherwise a LinkedHashMap
        // copy keeps the old insertion order, and an existing id keeps its position while its
        // value is replaced.
        if (items.isEmpty()) {
            items2 = Collections.singletonMap(id, agentInfo);
            items2.getClass();
        }
        else {
            items2 = new LinkedHashMap(items);
            items2.put(id, agentInfo);
        }
        return new SettingsState(items2, this.extras);
    }

    public final SettingsState withExtra(final WorkflowSnapshot workflowSnapshot) {
        final String workflowId = workflowSnapshot.workflowId;
        final Map extras = this.extras;
        final Map singletonMap;
        if (extras.isEmpty()) {
            singletonMap = Collections.singletonMap(workflowId, workflowSnapshot);
            // Same rule as withItem: a singleton from empty, otherwise an ordered copy with the
            // workflow id added or replaced.
            singletonMap.getClass();
        }
        else {
            singletonMap = new LinkedHashMap(extras);
            singletonMap.put(workflowId, workflowSnapshot);
        }
        return new SettingsState(this.items, singletonMap);
    }

    /** The agents by id and the workflows by id, under the names the agents walk-through reads them by (WorkflowDemoScript). */
    @SuppressWarnings("unchecked")
    public final Map<String, AgentInfo> getAgents() {
        // Unchecked cast: withItem stores AgentInfo values, but maps passed straight to the
        // constructor are not checked.
        return (Map<String, AgentInfo>) this.items;
    }

    @SuppressWarnings("unchecked")
    public final Map<String, WorkflowSnapshot> getWorkflows() {
        return (Map<String, WorkflowSnapshot>) this.extras;
    }

    public final SettingsState withAgent(final AgentInfo agentInfo) {
        // Same as withItem, keyed by the agent's id.
        return withItem(agentInfo);
    }

    public final SettingsState withWorkflow(final WorkflowSnapshot workflowSnapshot) {
        return withExtra(workflowSnapshot);
    }
}
