package unnamed;

import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;

/**
 * RunnableDispatcher's kinds that no file builds, moved out of RunnableDispatcher.run unchanged (lead decision,
 * Dec 15 19:38): 1 (the carried semantics check: its SemanticsHolder, with an owner laid out and a pending flag, is in
 * the build a text field's laid-out state, an interface of the first commit's TailscaleHelpers) and 2 (the carried
 * content capture: ContentCaptureHolder, SemanticsOwnerHolder); the build has no semantics owner or accessibility
 * delegate for them to check. In RunnableDispatcher these numbers fall to the switch's default, which returns. They
 * wait here. The other kinds are back in RunnableDispatcher.
 */
final class RunnableDispatcher2 {
    public final int kind;
    public final Object target;

    static void run(int n, Object target) {
        Object inputState = null;
        switch (n) {
            case 1: {
                SemanticsHolder semanticsHolder = (SemanticsHolder) this.target;
                // Layout is brought up to date before semantics are compared. Each trace section
                // is ended in finally, so an exception never leaves it open.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsHolder.owner.measureAndLayout(true);
                }
                finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsHolder.checkForSemanticsChanges();
                }
                finally {
                    Trace.endSection();
                }
                // Cleared only after both steps return; if either throws, the flag stays set.
                semanticsHolder.pendingCheck = false;
                return;
            }
            case 2: {
                ContentCaptureHolder contentCaptureHolder = (ContentCaptureHolder) this.target;
                boolean bl = contentCaptureHolder.hasChanges();
                SemanticsOwnerHolder semanticsOwnerHolder = contentCaptureHolder.captureOwner;
                // Nothing runs, and pendingFlag is left as is, unless there are changes.
                if (bl) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        semanticsOwnerHolder.measureAndLayout(true);
                        int[] keys = contentCaptureHolder.map.keys;
                        long[] metadata = contentCaptureHolder.map.metadata;
                        // Each metadata word covers a group of 8 slots, one byte per slot. The
                        // final word is not scanned as a group, hence length - 2; an array shorter
                        // than 2 skips the scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // skip groups in which no slot is occupied
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For group < lastGroup, ~(negative) >>> 31 is 0, giving 8
                                    // slots. For group == lastGroup, ~0 >>> 31 is 1, giving 7, and
                                    // the loop then stops.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte is the current slot, and a value below 128
                                        // means occupied. The word shifts 8 bits per slot.
                                        if ((0xffL & slots) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            // An id that was known but is no longer current gets a
                                            // disappear event.
                                            if (!contentCaptureHolder.currentIds().contains(id)) {
                                                contentCaptureHolder.events.add(new ContentCaptureEvent(id, contentCaptureHolder.sessionId, EventType.VIEW_DISAPPEAR, null));
                                                contentCaptureHolder.notifier.notifyChanged(Unit.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) break;
                                ++group;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are computed only after all disappear events are
                            // queued.
                            contentCaptureHolder.sendAppearEvents(semanticsOwnerHolder.getSemanticsOwner().getRoot(), contentCaptureHolder.lastSnapshot);
                        }
                        finally {
                            Trace.endSection();
                        }
                        // The current ids become the baseline for the next comparison.
                        contentCaptureHolder.updateIds(contentCaptureHolder.currentIds());
                        contentCaptureHolder.flushEvents();
                        // Reached only when every step above returned without throwing.
                        contentCaptureHolder.pendingFlag = false;
                    }
                    finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
