package unnamed;

import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;

/**
 * RunnableDispatcher's kinds that no file builds, moved out of RunnableDispatcher.run unchanged (lead decision,
 * Dec 15 19:38): 1 (the carried semantics check: SemanticsHolder, which the build has as a text field's laid-out state),
 * 2 (the carried content capture: ContentCaptureHolder, SemanticsOwnerHolder, EventType), 7 (the carried emoji metadata
 * font load: FontLoader, FontResult, MetadataHolder, TypefaceFactory; FontRequestLoader.load does that work) and 18 (the
 * carried text input service's command batch: TextInputHolder, LazyValue, KeyboardVisibility; EditAction is a trigger's
 * edit in the build; the design the build has as InputService and ActionFactory2). In RunnableDispatcher these numbers
 * fall to the switch's default, which returns. They wait here. The other kinds are back in RunnableDispatcher.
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
            case 7: {
                FontLoader fontLoader = (FontLoader) this.target;
                // With no callback registered, no font is fetched.
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = fontLoader.fetchFont();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any nonzero code, 2 included, ends in the catch below and is reported
                    // through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataHolder metadataHolder;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        Typeface typeface = TypefaceFactory.create(context, new FontResult[]{fontResult});
                        MappedByteBuffer buffer = MiscUtils.mapFileReadOnly(fontLoader.context, fontResult.path);
                        // Both the typeface and the mapped file are required.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataHolder = new MetadataHolder(typeface, MiscUtils.parseMetadataBox(buffer));
                        }
                        finally {
                            Trace.endSection();
                        }
                    }
                    finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, so one cleared during loading
                    // receives nothing.
                    synchronized (fontLoader.lock) {
                        Callback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataHolder);
                        }
                    }
                    fontLoader.finish();
                }
                catch (Throwable throwable) {
                    // An exception from onLoaded or finish also lands here, so onFailed can follow
                    // onLoaded and finish can run a second time.
                    synchronized (fontLoader.lock) {
                        Callback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onFailed(throwable);
                        }
                    }
                    fontLoader.finish();
                }
                return;
            }
            case 18: {
                TextInputHolder textInputHolder = (TextInputHolder) this.target;
                ApiClient inputClient = textInputHolder.inputClient;
                textInputHolder.pendingTask = null;
                RequestList commands = textInputHolder.commands;
                View view = textInputHolder.view;
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        // another text editor holds focus, so the queued commands are dropped
                        commands.clear();
                        return;
                    }
                }
                Object[] elements = commands.elements;
                int size = commands.size;
                int index = 0;
                // inputState keeps the last start (TRUE) or stop (FALSE) command, and showKeyboard
                // the last show or hide that took effect. Null means none was queued.
                Boolean showKeyboard = null;
                while (true) {
                    if (index < size) {
                        EditAction action = (EditAction) elements[index];
                        int ordinal = action.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    BranchErrors.noMatch();
                                    break;
                                }
                                // After a stop, show and hide requests are ignored until a later
                                // start.
                                if (!Equality.areEqual(inputState, Boolean.FALSE)) {
                                    showKeyboard = action == EditAction.ShowKeyboard;
                                }
                            } else {
                                showKeyboard = Boolean.FALSE;
                                inputState = showKeyboard;
                            }
                        } else {
                            showKeyboard = Boolean.TRUE;
                            inputState = showKeyboard;
                        }
                        index++;
                        continue;
                    }
                    commands.clear();
                    // Input is restarted before show or hide when the batch started it, and after
                    // when it stopped it. For example, [start, hide] restarts input, then hides.
                    if (Equality.areEqual(inputState, Boolean.TRUE)) {
                        ((InputMethodManager) ((LazyValue) inputClient.prefs).getValue()).restartInput((View) inputClient.store);
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((KeyboardVisibility) ((KeyboardVisibility) inputClient.controller).delegate).show();
                        } else {
                            ((KeyboardVisibility) ((KeyboardVisibility) inputClient.controller).delegate).hide();
                        }
                    }
                    if (Equality.areEqual(inputState, Boolean.FALSE)) {
                        ((InputMethodManager) ((LazyValue) inputClient.prefs).getValue()).restartInput((View) inputClient.store);
                    }
                    break;
                }
                return;
            }
            default:
                return;
        }
    }
}
