/*
 * Runs one of many small deferred tasks, chosen by kind, against a single target object that each
 * branch casts to the type it expects. The kind and target are fixed at construction, so a
 * mismatched pair only fails with a ClassCastException when run is called. Branches cover running
 * a pending action, handing an atomically taken value to a store, and tracking glasses and
 * connection state. Others show the soft keyboard, finish an action mode, send pause and stop
 * events, load an emoji font, apply queued keyboard commands, and check semantics and content
 * capture changes. Kinds without a branch do nothing.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run; each branch assumes target has a specific type.
     */
    public final int kind;
    public final Object target;

    public RunnableDispatcher(int n, Object g) {
        this.kind = n;
        this.target = g;
    }

    /**
     * Fixes the kind at 14 and keeps only the typeface; the defaults argument is not stored.
     */
    public RunnableDispatcher(UiDefaults defaults, Typeface g) {
        this.kind = 14;
        this.target = g;
    }


    @Override
    public final void run() {
        int n = this.kind;
        // Starts as null and is reused. In kind 10 it is the id used when no request is pending.
        // In kind 18 it records whether the last input command started or stopped input.
        Object inputState = null;
        switch (n) {
            case 5: {
                DrawDeferredExecutor pendingAction = (DrawDeferredExecutor) this.target;
                // The action is cleared only after it returns, so an exception from it leaves the
                // action still set.
                Runnable runnable = pendingAction.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    pendingAction.pendingAction = null;
                }
                return;
            }
            case 9: {
                ApiClient apiClient = (ApiClient) this.target;
                // getAndSet(null) hands each stored value to the store at most once, even if
                // several runs race; exceptions from the store are swallowed.
                Object t = ((AtomicReference) apiClient.prefs).getAndSet(null);
                if (t != null) {
                    try {
                        ((DispatchFunction) apiClient.store).map(t);
                    }
                    catch (Throwable throwable) {
                    }
                }
                return;
            }
            case 10: {
                Worktree worktree = (Worktree) this.target;
                GlassesManager glassesManager = GlassesManager.INSTANCE;
                Worktree worktree2 = (Worktree) GlassesManager.pendingRequest.getValue();
                // Notifies only when the pending request has the same id as this worktree and the
                // connection service is not in the foreground. With no pending request, null is
                // compared with this worktree's id.
                if (Equality.areEqual(worktree2 != null ? worktree2.id : inputState, worktree.id)) {
                    ConnectionController connectionController = ConnectionController.INSTANCE;
                    if (!ConnectionController.isServiceForeground()) {
                        GlassesManager.notifyPending(worktree);
                    }
                }
                return;
            }
            case 11: {
                GlassesDevice glassesDevice = (GlassesDevice) this.target;
                GlassesManager.INSTANCE.removeSession(glassesDevice.id);
                return;
            }
            case 14: {
                throw null;
            }
            case 15: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 16: {
                RunnableTask runnableTask = (RunnableTask) this.target;
                runnableTask.execute();
                return;
            }
            case 17: {
                DispatchCallable dispatchCallable = (DispatchCallable) this.target;
                dispatchCallable.call();
                return;
            }
            case 19: {
                ConnectionSnapshot statsFetch = (ConnectionSnapshot) this.target;
                MutableState stateFlowHolder = TsnetManager.stateHolder;
                // Nothing happens when the snapshot equals the current state. Otherwise the new
                // snapshot is stored, the recorded sign-in URL is cleared once the state is
                // running, and every listener is called. A failing listener is ignored so the ones
                // after it still run.
                if (!Equality.areEqual(statsFetch, TsnetManager.getState())) {
                    TsnetManager.stateHolder.setValue(statsFetch);
                    if (statsFetch.isRunning() && TsnetManager.signInOpenedUrl.getValue() != null) {
                        TsnetManager.recordSignInOpened(null);
                    }
                    Iterator iterator = TsnetManager.listeners.iterator();
                    while (iterator.hasNext()) {
                        Mapper2 listener = (Mapper2) iterator.next();
                        try {
                            listener.map(statsFetch);
                        }
                        catch (Throwable throwable) {
                        }
                    }
                }
                return;
            }
            case 3: {
                ActionMode actionMode = ((TextActionModeCallback) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 13: {
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.target;
                LifecycleEventSink lifecycle = lifecycleHolder.lifecycle;
                // A resumed count of 0 sends ON_PAUSE. ON_STOP is sent only when the started count
                // is 0 and the paused flag is set. Example: with both counts at 0, ON_PAUSE goes
                // first and ON_STOP follows in the same run.
                if (lifecycleHolder.resumed == 0) {
                    lifecycleHolder.pausedFlag = true;
                    lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleHolder.started == 0 && lifecycleHolder.pausedFlag) {
                    lifecycle.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleHolder.stoppedFlag = true;
                }
                return;
            }
            case 0: {
                ((FlushTask) this.target).flush();
                return;
            }
            case 6: {
                DrawDeferredTask.close((DrawDeferredTask) this.target);
                return;
            }
            case 4: {
                ClosableTask.close((ClosableTask) this.target);
                return;
            }
            case 12: {
                ExecutorHolderTwo executorHolderTwo = (ExecutorHolderTwo) this.target;
                try {
                    // Failures while releasing the executor are swallowed.
                    executorHolderTwo.executor.release();
                }
                catch (Throwable throwable) {
                }
                return;
            }
            case 8: {
                ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                // Starts the executor only while it is not paused.
                if (!executorHolder.paused) {
                    executorHolder.start();
                }
                return;
            }
            case 7: {
                FontLoader fontLoader = (FontLoader) this.target;
                // Stops before any font work when no callback is registered, checked under the
                // loader's lock.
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
                    // Every nonzero code, including 2, throws here. The outer catch turns that
                    // into onFailed followed by finish.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataHolder metadataHolder;
                    try {
                        // Each Trace.beginSection is paired with its own finally, so the sections
                        // stay balanced when typeface creation, file mapping or metadata parsing
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        Typeface typeface = TypefaceFactory.create(context, new FontResult[]{fontResult});
                        MappedByteBuffer buffer = MiscUtils.mapFileReadOnly(fontLoader.context, fontResult.path);
                        // Both the typeface and the read-only mapped buffer are needed to build
                        // the metadata.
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
                    synchronized (fontLoader.lock) {
                        // The callback is read again under the lock rather than reused from the
                        // early check, so a callback cleared in between gets no result.
                        q91 callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataHolder);
                        }
                    }
                    // finish is called on both the success path and the failure path.
                    fontLoader.finish();
                }
                catch (Throwable throwable) {
                    synchronized (fontLoader.lock) {
                        q91 callback = fontLoader.callback;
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
                // pendingTask is cleared first, so it is also null on the early return below.
                textInputHolder.pendingTask = null;
                RequestList commands = textInputHolder.commands;
                View view = textInputHolder.view;
                // The commands are applied when this view has focus, or when focus rests on
                // nothing or on a view that is not a text editor.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        // another text editor holds focus, so the queued commands are dropped
                        commands.clear();
                        return;
                    }
                }
                // Only the first size entries of the backing array are live commands.
                Object[] elements = commands.elements;
                int size = commands.size;
                int index = 0;
                Boolean showKeyboard = null;
                // Ordinal 0 sets both inputState and showKeyboard to TRUE, and ordinal 1 sets both
                // to FALSE. Ordinals 2 and 3 set showKeyboard from whether the command is
                // ShowKeyboard. Example: [0, ShowKeyboard, 1] ends with both FALSE, so the
                // keyboard is hidden and then input restarts.
                while (true) {
                    if (index < size) {
                        TextInputCommand action = (TextInputCommand) elements[index];
                        int ordinal = action.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    // Any other ordinal leaves the loop here, skipping the clear
                                    // and every keyboard call below.
                                    BranchErrors.noMatch();
                                    break;
                                }
                                // After a stop command, later show or hide commands are ignored
                                // until a start command resets inputState.
                                if (!Equality.areEqual(inputState, Boolean.FALSE)) {
                                    showKeyboard = action == TextInputCommand.ShowKeyboard;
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
                    // A final start restarts input before showing or hiding, while a final stop
                    // restarts it after hiding, so the order of these three blocks matters.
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
            case 1: {
                SemanticsChecker semanticsHolder = (SemanticsChecker) this.target;
                // Measure and layout run before the semantics check, so the check sees current
                // layout. Each step has its own trace section.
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
                // The flag is cleared only after both steps return; if either throws, it stays
                // set.
                semanticsHolder.pendingCheck = false;
                return;
            }
            case 2: {
                ContentCaptureHolder contentCaptureHolder = (ContentCaptureHolder) this.target;
                // All the content capture work below is skipped when there are no changes.
                boolean bl = contentCaptureHolder.hasChanges();
                SemanticsOwnerHolder semanticsOwnerHolder = contentCaptureHolder.captureOwner;
                if (bl) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        semanticsOwnerHolder.measureAndLayout(true);
                        int[] keys = contentCaptureHolder.map.keys;
                        long[] metadata = contentCaptureHolder.map.metadata;
                        // metadata holds one long per group of 8 one-byte slots, and lastGroup is
                        // its length minus 2. Example: length 3 gives lastGroup 1. A negative
                        // lastGroup means the map has nothing to scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // skip groups in which no slot is occupied
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Evaluates to 8 for every group before lastGroup and to 7 for
                                    // lastGroup itself. The loop then breaks after that last
                                    // group.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot whose low byte is below 128 is read as a live
                                        // key; shifting by 8 moves to the next slot.
                                        if ((0xffL & slots) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            // Each stored id missing from the current ids gets a
                                            // VIEW_DISAPPEAR event and its own change
                                            // notification.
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
                            // Appear events are computed from the semantics root against the last
                            // snapshot.
                            contentCaptureHolder.sendAppearEvents(semanticsOwnerHolder.getSemanticsOwner().getRoot(), contentCaptureHolder.lastSnapshot);
                        }
                        finally {
                            Trace.endSection();
                        }
                        // The current ids become the baseline for the next run. The events are
                        // then flushed and the pending flag cleared, none of which happens if an
                        // earlier step throws.
                        contentCaptureHolder.updateIds(contentCaptureHolder.currentIds());
                        contentCaptureHolder.flushEvents();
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
