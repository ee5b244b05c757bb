package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The computer's automations block: paused for all, the automations and notes, whether notes may go
 * to the glasses, the computer's time zone (null when unknown), whether it has a battery and the
 * features it supports (both null when it did not say; enabledFeatures is the same set, as the automations list reads it;
 * zone is tz, as a run's history row reads it, ComposeLambda4 14).
 */
public final class AutomationsState {
    public final boolean paused;
    public final List<Automation> automations;
    public final List<AutomationNote> notes;
    public final boolean glasses;
    public final String tz;
    public final String zone;
    public final Boolean hasBattery;
    public final Set<String> features;
    public final Set<String> enabledFeatures;

    public AutomationsState(boolean paused, List<Automation> automations, List<AutomationNote> notes, boolean glasses, String tz, Boolean hasBattery, Set<String> features) {
        this.paused = paused;
        this.automations = automations;
        this.notes = notes;
        this.glasses = glasses;
        this.tz = tz;
        this.zone = tz;
        this.hasBattery = hasBattery;
        this.features = features;
        this.enabledFeatures = features;
    }

    /** A set mask bit keeps the state's own value: 1 paused, 2 automations, 4 notes; the other fields are always kept. */
    public static AutomationsState copy(AutomationsState state, boolean paused, List automations, List notes, int mask) {
        return new AutomationsState((mask & 1) != 0 ? state.paused : paused, (mask & 2) != 0 ? state.automations : automations,
                (mask & 4) != 0 ? state.notes : notes, state.glasses, state.tz, state.hasBattery, state.features);
    }

    /**
     * The runs that wait on an answer to their ask (the automations list's ask rows): the automations' last runs that do,
     * then the older runs that a note still asks of (the computer's note of a question keeps its ask until the run is
     * answered), each as its note tells it.
     */
    public List<RunRecord> runs() {
        List<RunRecord> runs = new java.util.ArrayList<>();
        Set<String> listed = new java.util.HashSet<>();
        for (Automation automation : automations) {
            RunRecord run = automation.lastRun;
            if (run != null && listed.add(run.id) && run.ask != null && "needs_you".equals(run.state)) {
                runs.add(run);
            }
        }
        for (AutomationNote note : notes) {
            if (note.ask != null && note.runId != null && listed.add(note.runId)) {
                runs.add(new RunRecord(note.runId, note.automationId, note.noteName, null, note.timestamp, null, "needs_you", null, null,
                        java.util.Collections.emptyList(), null, null, 0L, 0, null, null, false, java.util.Collections.emptyList(), null, null,
                        java.util.Collections.emptyList(), 0, note.ask, java.util.Collections.emptyList(), null, null, null));
            }
        }
        return runs;
    }

    /** runs under the name the home list reads its ask rows by (ProviderListContent). */
    public List<RunRecord> records() {
        return runs();
    }

    /** The automation with this id, or null. */
    public Automation findAutomation(String automationId) {
        for (Object automation : automations) {
            if (Equality.areEqual(((Automation) automation).automationId, automationId)) {
                return (Automation) automation;
            }
        }
        return null;
    }
}
