/*
 * Interactive node that ties key presses to coroutine jobs, one per key code. A key down starts a
 * job only when extraHandler is set and that key has no job yet. The matching key up cancels a
 * still-running job and calls onClick, or skips onClick if the job already finished. Refresh and
 * reset both run cancelAll, which cancels every stored job and empties both maps. extraHandler
 * also decides whether a long-click semantics action is exposed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import kotlinx.coroutines.Job;
import android.view.KeyEvent;

public final class KeyEventJobHost extends AbstractInteractiveNode {
    public String src;
    public Provider2 extraHandler;
    public boolean active;
    /**
     * Keyed by the value Padding2.keyOf returns for the key event.
     */
    public final MutableLongObjectMap downJobs;
    public final MutableLongObjectMap pressed;

    public KeyEventJobHost(Provider2 provider2, Provider2 provider22, CompositionHolder compositionHolder, ElementRole interactionSource, String str) {
        super(compositionHolder, false, true, null, interactionSource, provider2);
        this.src = str;
        this.extraHandler = provider22;
        this.active = true;
        MutableLongObjectMap emptyMap = LongObjectMapKt.EmptyLongObjectMap;
        this.downJobs = new MutableLongObjectMap();
        this.pressed = new MutableLongObjectMap();
    }

    @Override
    public final void onRefresh() {
        cancelAll();
    }

    @Override
    public final void applyExtraSemantics(Receiver wq) {
        if (this.extraHandler != null) {
            // The action is labelled with src and is absent whenever extraHandler is null.
            ActionDispatcher.setLongClickAction(wq, this.src, new ActionDispatcher3(7, this));
        }
    }

    @Override
    public final PointerInputNode createDelegate() {
        PointerHandler pointerHandler = new PointerHandler(1, this);
        PointerEvent emptyState = PointerInputKt.DEFAULT_MODIFIER;
        return new PointerInputNode(null, null, pointerHandler);
    }

    @Override
    public final void onReset() {
        cancelAll();
    }

    @Override
    public final boolean handleKeyDown(KeyEvent keyEvent) {
        long key = Padding2.keyOf(keyEvent);
        MutableLongObjectMap jobs;
        boolean z;
        // A second key down for a key that already has a job launches nothing and returns false,
        // so at most one job exists per key.
        if (this.extraHandler != null && (jobs = this.downJobs).get(key) == null) {
            jobs.set(key, LaunchHelpers.launch(coroutineScope(), null, new HypernovaCoroutine(this, null, 2), 3));
            z = true;
        } else {
            z = false;
        }
        PressState pressState = (PressState) this.pressed.get(key);
        return z;
    }

    @Override
    public final void handleKeyUp(KeyEvent keyEvent) {
        long key = Padding2.keyOf(keyEvent);
        MutableLongObjectMap jobs = this.downJobs;
        Object existing = jobs.get(key);
        int skipClick = 0;
        // Example: a job still active at key up is cancelled and onClick runs; a job that already
        // finished sets skipClick, so onClick does not run; a key with no stored job also runs
        // onClick.
        if (existing != null) {
            Job computeJob = (Job) jobs.get(key);
            if (computeJob != null) {
                if (computeJob.isActive()) {
                    computeJob.cancel(null);
                } else {
                    skipClick = 1;
                }
            }
            // The entry is removed in both cases, so the next key down for that key can launch a
            // fresh job.
            jobs.remove(key);
        }
        if (skipClick == 0) {
            this.onClick.invoke();
        }
    }

    public final void cancelAll() {
        MutableLongObjectMap jobs = this.downJobs;
        Object[] values = jobs.values;
        long[] metadata = jobs.metadata;
        int lastGroup = metadata.length - 2;
        // Walks the map's slot groups; a metadata byte below 0x80 marks an occupied slot
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long l = metadata[group];
                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group except the last has 8 slots; when group equals lastGroup, ~0 >>>
                    // 31 is 1, so only 7 slots are scanned and the loop then stops.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    // Job index is group times 8 plus slot; for example, group 2 and slot 3 give
                    // 19.
                    for (int slot = 0; slot < slots; slot++) {
                        if ((l & 0xffL) < 128L) {
                            ((Job) values[(group << 3) + slot]).cancel(null);
                        }
                        // Shifts the next slot's metadata byte into the low 8 bits.
                        l >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Clearing after cancelling drops the cancelled jobs, so a later key up finds no job and
        // runs onClick.
        jobs.clear();
        MutableLongObjectMap pressedMap = this.pressed;
        Object[] pressedValues = pressedMap.values;
        long[] pressedMetadata = pressedMap.metadata;
        int lastPressedGroup = pressedMetadata.length - 2;
        if (lastPressedGroup >= 0) {
            int group = 0;
            while (true) {
                long l = pressedMetadata[group];
                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastPressedGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((l & 0xffL) < 128L) {
                            ((PressState) pressedValues[(group << 3) + slot]).getClass();
                            throw null;
                        }
                        l >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastPressedGroup) {
                    break;
                }
                group++;
            }
        }
        pressedMap.clear();
    }
}
