/*
 * Turns pointer taps and press keys into a click callback and interaction events for a node, and
 * keeps a focus node and an indication session in step with its inputs. Pointer events go through
 * handlePointerEvent, where a lazily made PressTracker follows one down until release, and through
 * onPointerInput, which launches press coroutines and forwards to a subclass-supplied delegate.
 * Press state is held in focusInteraction, pressInteraction and dragInteraction and in the
 * pressedKeys map. startPress launches a coroutine with a new Interaction, and the release, cancel
 * and clear paths hand RemoveInteraction objects to interactionSource. update brings the source,
 * focus node membership and semantics up to date when inputs change, and onDetach drops all held
 * state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public abstract class AbstractInteractiveNode extends hb0 implements l92, FocusEventNode, mq2, ValueProvider, LayoutAwareNode, Refreshable, ObserverNode {
    /**
     * Shared by every instance and assigned to the final key field, so provideValue returns the
     * same object for all nodes of this class.
     */
    public static final Sentinel DEFAULT_TARGET = new Sentinel(0);

    /**
     * Indication factory that ensureInitialized uses while enabled is true; pointerInputFilter is
     * used instead while it is false.
     */
    public IndicationFactory pendingFocus;
    /**
     * Session built by ensureInitialized; while it is non-null ensureInitialized does nothing, so
     * onDetach and update null it before a new one can be built.
     */
    public IndicationHandle focusSession;
    public PointerInputNode delegate;
    public final FocusModifierNode focusModifier;
    /**
     * Maps the key of each press key now held to the Interaction recorded at its first down; a
     * repeated down of the same key finds it present and records nothing new.
     */
    public final MutableLongObjectMap pressedKeys;
    /**
     * Created on the first pointer event handled while isActive; handlePointerEvent stores the
     * down change in its g field and reads the node to call from its f field.
     */
    public PressTracker dragTracker;
    public Interaction focusInteraction;

    public IndicationFactory pointerInputFilter;
    public s11 dragInteraction;

    public CompositionHolder interactionSource;
    public Interaction pressInteraction;
    /**
     * Job of a press start launched through AppUpdateCoroutine when a parent delays presses;
     * releasePress and cancelPress cancel it while it is still active instead of launching a
     * removal.
     */
    public Job focusJob;

    public boolean enabled;
    public String label;
    public ElementRole semantics;
    public boolean isActive;
    public Provider2 onClick;

    /**
     * Whether the caller-supplied source was null; update compares it with currentSource to decide
     * whether the indication session must be rebuilt.
     */
    public boolean wasNullSource;

    /**
     * Source exactly as given by the caller; interactionSource may instead hold a holder created
     * by ensureInitialized while this one is null.
     */
    public CompositionHolder currentSource;
    public final Sentinel key;

    public AbstractInteractiveNode(final CompositionHolder compositionHolder, final boolean b, final boolean b2, final String s, final ElementRole semanticsConfig, final Provider2 provider2) {
        this.pointerInputFilter = null;

        this.interactionSource = compositionHolder;

        this.enabled = b;
        this.label = s;
        this.semantics = semanticsConfig;
        this.isActive = b2;
        this.onClick = provider2;

        // The focus node gets the current interactionSource here, and update and ensureInitialized
        // pass it the holder again whenever it may have changed.
        this.focusModifier = new FocusModifierNode(this.interactionSource, 0, new h(1, this, AbstractInteractiveNode.class, "onFocusChange", "onFocusChange(Z)V", 0, 0, 0));

        final MutableLongObjectMap empty = LongObjectMapKt.EmptyLongObjectMap;
        this.pressedKeys = new MutableLongObjectMap();

        final CompositionHolder compositionHolder2 = interactionSource;
        currentSource = compositionHolder2;
        wasNullSource = compositionHolder2 == null;

        key = AbstractInteractiveNode.DEFAULT_TARGET;
    }


    /**
     * Supplies the node that receives pointer events after this node's own handling;
     * onPointerInput calls it lazily and asks again on the next event while it returns null.
     */
    public abstract PointerInputNode createDelegate();

    /** Told by the focus node (focusModifier) of each focus change: a node that gains focus sets up its indication, as input does; one that loses it ends its key input. */
    public final void onFocusChange(boolean focused) {
        if (focused) {
            ensureInitialized();
        } else {
            onRefresh();
        }
    }

    /** Key input ends for the node (it lost focus): a subclass drops the key presses it holds. */
    public void onRefresh() {
    }

    @Override
    public final boolean shouldDispatchInitially() {
        return false;
    }

    // Tap tracking: press on the first down, click on release, cancel past touch slop or on foreign consumption
    @Override
    public final void handlePointerEvent(final PointerEvent pointerEvent, final PointerEventPass job) {
        final ArrayList c = (ArrayList) pointerEvent.changes;
        // Runs before the isActive check, so an indication session is built on first input even
        // for an inactive node.
        ensureInitialized();
        if (isActive) {
            if (this.dragTracker == null) {
                dragTracker = new PressTracker(this);
            }
            final PressTracker dragTracker = this.dragTracker;
            if (dragTracker != null) {
                final Provider2 onClick = AbstractInteractiveNode.this.onClick;
                final AbstractInteractiveNode node = (AbstractInteractiveNode) dragTracker.f;
                final PointerEventPass main = PointerEventPass.Main;
                int i = 0;
                // Main pass: with a down already tracked it looks for movement or a release;
                // without one it looks for a new down.
                if (job == main) {
                    final PointerInputChange pointerSample = (PointerInputChange) dragTracker.g;
                    if (pointerSample != null) {
                        // c2 is the position of the tracked down change, used as the origin for
                        // the slop test and passed to cancelPress.
                        final long c2 = pointerSample.position;
                        // The first change that is still held decides this event: element 0's
                        // position is measured against the origin, and H is called when the
                        // distance exceeds touch slop. For example, slop 8 and a move of (6, 8)
                        // gives a distance of 10, so H runs. The method returns either way, so a
                        // held pointer never reaches the release check.
                        for (int size = c.size(), j = 0; j < size; ++j) {
                            final PointerInputChange pointerSample2 = (PointerInputChange) c.get(j);
                            if (pointerSample2.previousPressed && pointerSample2.pressed) {
                                final float d = ((DragConfig) Equality.readLocal(node, DragDefaults.config)).touchSlop();
                                final long e = OffsetMath.minus(((PointerInputChange) c.get(0)).position, c2);
                                if (Math.abs(OffsetMath.distance(e)) > d) {
                                    dragTracker.H();
                                }
                                return;
                            }
                        }
                        // Only changes that were pressed, are now released and are unconsumed are
                        // skipped. The first other change ends the search: H is called if any
                        // change in the event is consumed, and the method returns without a click.
                        for (int size2 = c.size(), k = 0; k < size2; ++k) {
                            final PointerInputChange pointerSample3 = (PointerInputChange) c.get(k);
                            if (!pointerSample3.consumed && pointerSample3.previousPressed) {
                                if (!pointerSample3.pressed) {
                                    continue;
                                }
                            }
                            int size3 = c.size();
                            int l = 0;
                            while (l < size3) {
                                if (((PointerInputChange) c.get(l)).consumed) {
                                    dragTracker.H();
                                    return;
                                } else {
                                    ++l;
                                }
                            }
                            return;
                        }
                        ((PointerInputChange) c.get(0)).consumed = true;
                        node.cancelPress(c2, true);
                        onClick.invoke();
                        dragTracker.g = null;
                        return;
                    } else {
                        for (int size4 = c.size(), n = 0; n < size4; ++n) {
                            final PointerInputChange pointerSample4 = (PointerInputChange) c.get(n);
                            // A change that was up and is now pressed starts a press, but the
                            // change that is stored and consumed is element 0, not the one found;
                            // startPress(true) records it in the focusInteraction slot.
                            if (!pointerSample4.previousPressed && pointerSample4.pressed) {
                                final PointerInputChange first = (PointerInputChange) c.get(0);
                                dragTracker.g = first;
                                final long position = first.position;
                                node.startPress(true);
                                first.consumed = true;
                                return;
                            }
                        }
                    }
                } else if (job == PointerEventPass.Final) {
                    if ((PointerInputChange) dragTracker.g != null) {
                        int size5 = c.size();
                        while (i < size5) {
                            final PointerInputChange pointerSample6 = (PointerInputChange) c.get(i);
                            if (pointerSample6.consumed && pointerSample6 != (PointerInputChange) dragTracker.g) {
                                dragTracker.H();
                                return;
                            }
                            ++i;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void cancelTracking() {
        // Does nothing until a handled pointer event has created the tracker.
        final PressTracker dragTracker = this.dragTracker;
        if (dragTracker != null) {
            dragTracker.H();
        }
    }

    @Override
    public void onPointerInput(final PointerEvent pointerEvent, final PointerEventPass job, final long selector) {

        // Each 32-bit half of selector is shifted right by one with its sign kept: halves 10 and 6
        // become 5 and 3, and a half of -3 becomes -2.
        final long j = selector >> 33 << 32 | (selector << 32) >> 33 & 0xFFFFFFFFL;

        final int floatToRawIntBits = Float.floatToRawIntBits((int) (j >> 32));
        final int floatToRawIntBits2 = Float.floatToRawIntBits((int) (j & 0xFFFFFFFFL));
        ensureInitialized();
        // Only the Main pass of an active node launches press coroutines: event type 4 starts
        // PressCoroutine variant 0 and type 5 starts variant 1, each on the scope from M0.
        if (isActive && job == PointerEventPass.Main) {
            final int eventType = pointerEvent.type;
            if (eventType == 4) {
                AudioDispatcher.launch(this.M0(), null, new PressCoroutine(this, null, 0), 3);
            } else if (eventType == 5) {
                AudioDispatcher.launch(this.M0(), null, new PressCoroutine(this, null, 1), 3);
            }
        }
        PointerInputNode delegate;
        // The delegate is made on first use, passed to Y0 and cached; a null result is not cached,
        // so createDelegate is called again on the next event.
        if ((delegate = this.delegate) == null) {
            final PointerInputNode delegate2 = this.createDelegate();
            if (delegate2 != null) {
                this.Y0(delegate2);
                this.delegate = delegate2;
                delegate = delegate2;
            } else {
                delegate = null;
            }
        }
        if (delegate != null) {
            // The delegate receives every pass with the original selector, whether or not the node
            // is active.
            delegate.onPointerEvent(pointerEvent, job, selector);
        }
    }


    @Override
    public final void onAttach() {
        // refresh starts read observation only when enabled. A session is built at once only when
        // the caller gave a source; otherwise the first pointer or key event builds it. The focus
        // node is added only while isActive, matching what update adds and removes.
        this.refresh();
        if (!wasNullSource) {
            ensureInitialized();
        }
        
        if (isActive) {
            this.Y0(focusModifier);
        }
    }

    @Override
    public final void onDetach() {
        // Held interactions are released before the holder is dropped; a holder made by
        // ensureInitialized when there was no caller source is discarded, so the next attach or
        // input creates a fresh one.
        clearInteractions();
        if (currentSource == null) {
            interactionSource = null;
        }
        IndicationHandle focusSession = this.focusSession;
        if (focusSession != null) {
            this.Z0(focusSession);
        }
        // Clearing the session lets ensureInitialized build a new one after reattach.
        this.focusSession = null;
    }

    /**
     * Emits a removal for each recorded press, focus and drag interaction and for each held key,
     * then forgets them all; the fields and the map are reset even when there is no holder to emit
     * to.
     */
    public final void clearInteractions() {
        final CompositionHolder compositionHolder = interactionSource;
        final MutableLongObjectMap map = pressedKeys;
        if (compositionHolder != null) {
            final Interaction pressInteraction = AbstractInteractiveNode.this.pressInteraction;
            if (pressInteraction != null) {
                compositionHolder.emit(new RemoveInteraction(pressInteraction));
            }
            final Interaction focusInteraction = AbstractInteractiveNode.this.focusInteraction;
            if (focusInteraction != null) {
                compositionHolder.emit(new RemoveInteraction(focusInteraction));
            }
            final s11 dragInteraction = AbstractInteractiveNode.this.dragInteraction;
            if (dragInteraction != null) {
                compositionHolder.emit(new RemoveDragInteraction(dragInteraction));
            }
            // Release every key press still held in the map, walking its slot metadata eight slots per word
            final Object[] c = map.values;
            int n;
            // n is the index of the last metadata word walked, which is the array length minus
            // two; n2 is negative only when n is, and then no word is walked.
            final int n2 = (n = map.metadata.length - 2) >> 31;
            if (n2 >= 0) {
                int n3 = 0;
                while (true) {
                    final long n4 = map.metadata[n3];
                    // (~word << 7) & word keeps bit 7 of a byte only when that byte has bit 7 set
                    // and bit 0 clear; a word whose eight bytes all match this, such as
                    // 0x8080808080808080, holds no full slot and is skipped.
                    if ((((~n4 << 7) & n4) & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Words before the last walk 8 slots; for the last word n3 - n is 0, ~0
                        // >>> 31 is 1, so only 7 slots are walked and the loop then ends.
                        final int n5 = 8 - (~(n3 - n) >>> 31);
                        int n6 = 0;
                        long n7 = n4;
                        while (true) {
                            if (n6 >= n5) {
                                break;
                            }
                            // A byte below 128 marks a full slot whose value sits at index word *
                            // 8 + slot; for example, word 2 slot 3 is values[19].
                            if ((n7 & 0xFFL) < 128L) {
                                final Interaction interaction = (Interaction) c[(n3 << 3) + n6];
                                compositionHolder.emit(new RemoveInteraction(interaction));
                            }
                            n7 >>= 8;
                            ++n6;
                        }
                        if (n5 != 8) {
                            break;
                        }
                    }
                    if (n3 == n) {
                        break;
                    }
                    ++n3;
                }
            }
        }
        pressInteraction = null;
        focusInteraction = null;
        dragInteraction = null;
        map.clear();
    }

    @Override
    public final void refresh() {
        // Read observation runs only while enabled; a disabled node starts none here.
        if (enabled) {
            ObserveHelpers.observeReads(this, new ClickableAction(this, 0));
        }
    }

    /**
     * Ends the press held in the slot chosen by b (true for focusInteraction, false for
     * pressInteraction), or stops a delayed start that is still running; does nothing without a
     * holder.
     */
    public final void releasePress(final boolean b) {
        final CompositionHolder compositionHolder = interactionSource;
        if (compositionHolder != null) {
            final Job focusJob = this.focusJob;
            if (focusJob != null && focusJob.isActive()) {
                focusJob.cancel(null);
            } else {
                final Interaction interaction = b ? focusInteraction : pressInteraction;
                if (interaction != null) {
                    final RemoveInteraction emitInteraction = new RemoveInteraction(interaction);
                    // The removal is registered through invokeOnCompletion on the scope's Job with
                    // LambdaDispatcher, the holder and the removal; the returned handle, or null
                    // when the scope has no Job, is passed to the launched coroutine.
                    final Job computeJob = this.M0().getCoroutineContext().get(Job.Key);
                    DisposableHandle invokeOnCancellation;
                    if (computeJob != null) {
                        invokeOnCancellation = computeJob.invokeOnCompletion(new LambdaDispatcher(0, compositionHolder, emitInteraction));
                    } else {
                        invokeOnCancellation = null;
                    }
                    AudioDispatcher.launch(this.M0(), null, new MultiStepCoroutine(compositionHolder, emitInteraction, invokeOnCancellation, null, 0), 3);
                }
            }
            // The slot is cleared on both paths, but only when a holder exists.
            if (b) {
                focusInteraction = null;
            } else {
                pressInteraction = null;
            }
        }
    }

    public final void startPress(final boolean b) {
        final CompositionHolder compositionHolder = interactionSource;
        if (compositionHolder != null) {
            final Interaction interaction = new Interaction();
            // When a parent delays presses, the interaction goes only to AppUpdateCoroutine and
            // its Job is kept in focusJob, and the slot field is not set on that path; otherwise
            // the slot chosen by b is set before the coroutine is launched.
            if (isDelayedByParent()) {
                focusJob = AudioDispatcher.launch(this.M0(), null, new AppUpdateCoroutine(compositionHolder, interaction, b, this, null), 3);
            } else {
                if (b) {
                    focusInteraction = interaction;
                } else {
                    pressInteraction = interaction;
                }
                AudioDispatcher.launch(this.M0(), null, new MultiStepCoroutine(compositionHolder, interaction, null, null, 0), 3);
            }
        }
    }

    public final boolean isDelayedByParent() {
        final Flag flag = new Flag();
        final TraversalVisitor visitor = new TraversalVisitor(flag, 0);
        // Ancestors that match delayPressKey are visited first, and the visitor records its result
        // in flag.
        Dimens.traverseAncestors(this, TraversalKeys.delayPressKey, visitor);
        if (flag.value) {
            return true;
        }
        else {
            int b = ViewDefaults.mode;
            // Then walks the Android view parents while they are ViewGroups; the first one whose
            // shouldDelayChildPressedState is true delays the press.
            for (ViewParent viewParent = NodeApplier.requireView(this).getParent(); viewParent != null && viewParent instanceof ViewGroup; viewParent = viewParent.getParent()) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                if (viewGroup.shouldDelayChildPressedState()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Like releasePress, but takes a position n: an active delayed-start job is cancelled and
     * passed to CancelPressCoroutine together with n and the holder; otherwise the removal for
     * slot b is launched directly, with no completion hook.
     */
    public final void cancelPress(final long n, final boolean b) {
        final CompositionHolder compositionHolder = interactionSource;
        if (compositionHolder != null) {
            final Job focusJob = this.focusJob;
            if (focusJob != null && focusJob.isActive()) {
                focusJob.cancel(null);
                AudioDispatcher.launch(this.M0(), null, new CancelPressCoroutine(focusJob, n, compositionHolder, null, 1), 3);
            } else {
                final Interaction interaction = b ? focusInteraction : pressInteraction;
                if (interaction != null) {
                    AudioDispatcher.launch(this.M0(), null, new MultiStepCoroutine(compositionHolder, new RemoveInteraction(interaction), null, null, 0), 3);
                }
            }
            if (b) {
                focusInteraction = null;
            }
            else {
                pressInteraction = null;
            }
        }
    }

    public final void ensureInitialized() {
        // Runs only while there is no session and the factory chosen by enabled is non-null, so
        // repeated calls after the first build do nothing.
        if (focusSession == null && (enabled ? pendingFocus : pointerInputFilter) != null) {
            final CompositionHolder interactionSource = this.interactionSource;
            if (interactionSource == null) {
                this.interactionSource = new CompositionHolder();
            }
            final FocusModifierNode focusModifier = this.focusModifier;
            final CompositionHolder interactionSource2 = this.interactionSource;
            focusModifier.setInteractionSource(interactionSource2);
            interactionSource2.getClass();
            // The factory is chosen again by the same enabled test, so it is the one checked for
            // null above.
            final IndicationHandle focusSession = (enabled ? pendingFocus : pointerInputFilter).create(interactionSource2);
            this.Y0(focusSession);
            this.focusSession = focusSession;
        }
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        ensureInitialized();
        final long b = NodeApplier.keyOf(keyEvent);
        final boolean active = isActive;
        final MutableLongObjectMap activeKeyMap = pressedKeys;
        // A type 2 event for a press key records the first down of each key and launches
        // RelayForwardCoroutine variant 2 when a holder exists; a repeat while the key is held
        // adds nothing.
        if (active && NodeApplier.typeOf(keyEvent) == 2) {
            if (FocusTraversalUtils.isPressKey(keyEvent)) {
                boolean handleKeyDown = false;
                if (!activeKeyMap.containsKey(b)) {
                    final Interaction interaction = new Interaction();
                    activeKeyMap.put(b, interaction);
                    if (interactionSource != null) {
                        AudioDispatcher.launch(this.M0(), null, new RelayForwardCoroutine(this, interaction, null, 2), 3);
                    }
                    handleKeyDown = true;
                }
                // Returns true when the subclass handled the key or a new press was recorded; a
                // non-press key of this type returns false without calling the subclass.
                return this.handleKeyDown(keyEvent) || handleKeyDown;
            }
            return false;
        }
        else if (isActive && NodeApplier.typeOf(keyEvent) == 1 && FocusTraversalUtils.isPressKey(keyEvent)) {
            final Interaction interaction2 = (Interaction) activeKeyMap.remove(b);
            if (interaction2 != null) {
                if (interactionSource != null) {
                    AudioDispatcher.launch(this.M0(), null, new RelayForwardCoroutine(this, interaction2, null, 3), 3);
                }
                this.handleKeyUp(keyEvent);
            }
            return interaction2 != null;
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(final KeyEvent keyEvent) {
        return false;
    }

    public abstract boolean handleKeyDown(final KeyEvent p0);

    public abstract void handleKeyUp(final KeyEvent p0);

    public void onReset() {
    }

    /**
     * Compares each new input with the stored one; a change of source, indication factory or
     * enabled sets applyRelayout, which can lead to the indication session being rebuilt below.
     */
    public final void update(final CompositionHolder source, final IndicationFactory pointerInputFilter, final boolean enabled, final boolean b, final String label, ElementRole semantics, final Provider2 onClick) {
        final boolean apply = Equality.areEqual(currentSource, source);
        boolean applyRelayout = false;
        if (!apply) {
            // Interactions recorded on the old holder are removed there before the holder is
            // replaced.
            this.clearInteractions();
            final CompositionHolder interactionSource = source;
            currentSource = source;
            this.interactionSource = interactionSource;
            applyRelayout = true;
        }
        if (!Equality.areEqual(this.pointerInputFilter, pointerInputFilter)) {
            this.pointerInputFilter = pointerInputFilter;
            applyRelayout = true;
        }
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                this.refresh();
            }
            applyRelayout = true;
        }
        // Deactivating removes the focus node and releases all held interactions; either direction
        // invalidates semantics.
        if (isActive != b) {
            if (b) {
                this.Y0(focusModifier);
            } else {
                this.Z0(focusModifier);
                this.clearInteractions();
            }
            ChatPanelKt.invalidateSemantics(this);
            isActive = b;
        }
        if (Equality.areEqual(this.label, label) ^ true) {
            this.label = label;
            ChatPanelKt.invalidateSemantics(this);
        }
        if (Equality.areEqual(this.semantics, semantics) ^ true) {
            this.semantics = semantics;
            ChatPanelKt.invalidateSemantics(this);
        }
        // Replaced without comparison, so the newest callback runs at the next release or click
        // action.
        this.onClick = onClick;
        // A source that turns non-null without a focus session forces the session to be rebuilt
        final CompositionHolder current = currentSource;
        int applyRelayout2 = 1;
        // For example, a source going from non-null to null with no session sets applyRelayout
        // through the source change, but the rebuild below is skipped because there is neither a
        // session nor a source.
        if (this.wasNullSource != (current == null)) {
            wasNullSource = current == null;
            if (wasNullSource || focusSession != null) {
                applyRelayout2 = (applyRelayout ? 1 : 0);
            }
        } else {
            applyRelayout2 = (applyRelayout ? 1 : 0);
        }
        if (applyRelayout2 != 0) {
            final IndicationHandle focusSession = this.focusSession;
            // A rebuild needs an existing session or a caller source; the old session is passed to
            // Z0 and ensureInitialized builds a new one from the current factory.
            if (focusSession != null || !wasNullSource) {
                if (focusSession != null) {
                    this.Z0(focusSession);
                }
                this.focusSession = null;
                this.ensureInitialized();
            }
        }
        // Runs last because ensureInitialized may have replaced a null interactionSource with a
        // new holder.
        focusModifier.setInteractionSource(this.interactionSource);
    }

    @Override
    public void onCancelPointerInput() {
        onCancelPress();
    }

    /** A cancelled pointer stream (onCancelPointerInput), which a subclass may also end its press on. */
    public void onCancelPress() {
        // Only the drag interaction is released here; press and key interactions stay recorded,
        // and the delegate is then flushed.
        final CompositionHolder interactionSource = this.interactionSource;
        if (interactionSource != null) {
            final s11 dragInteraction = AbstractInteractiveNode.this.dragInteraction;
            if (dragInteraction != null) {
                interactionSource.emit(new RemoveDragInteraction(dragInteraction));
            }
        }
        dragInteraction = null;
        final PointerInputNode delegate = this.delegate;
        if (delegate != null) {
            delegate.flushPendingChanges();
        }
    }



    @Override
    public final Object provideValue() {
        return key;
    }

    /**
     * Run last by applySemantics, so properties a subclass sets here are applied after the ones
     * set above.
     */
    public void applyExtraSemantics(final Receiver semantics) {
    }

    @Override
    public final boolean canHandleInput() {
        return true;
    }

    @Override
    public final void applySemantics(final Receiver receiver) {
        final ElementRole semantics = this.semantics;
        // The role is set only when semantics is present; the click action is set every time, with
        // the label (which may be null) and ClickableAction variant 1.
        if (semantics != null) {
            ActionDispatcher.setRole(receiver, semantics.value);
        }
        final String label = this.label;
        final ClickableAction clickableAction = new ClickableAction(this, 1);
        final PropertyRef[] properties = ActionDispatcher.properties;
        receiver.set(ActionKeys.click, new LabeledAction(label, clickableAction));
        // An active node adds the focus node's semantics; an inactive one is marked disabled
        // instead.
        if (isActive) {
            focusModifier.applySemantics(receiver);
        } else {
            receiver.set(Constants.disabled, UnitSingleton.INSTANCE);
        }
        this.applyExtraSemantics(receiver);
    }
}
