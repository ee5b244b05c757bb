package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import com.pelritra.hypernova.R;

import java.io.File;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One function object whose tag selects the branch; captured holds the single value that branch
 * casts to its own type. Any tag not matched below, 29 included, takes the last branch and needs a
 * BlockedState.
 */
public final class TaggedFunction implements Mapper2 {
    public final int tag;
    public final Object captured;

    /**
     * Only the blocked state is kept; the tag is fixed at 29, so invoke uses the last branch.
     */
    public TaggedFunction(DemoBackend backend, BlockedState blocked) {
        this.tag = 29;
        this.captured = blocked;
    }

    /**
     * Only the edit is kept, as the current edit that the tag 27 branch compares against.
     */
    public TaggedFunction(TextEdit edit, PreferenceBuilder builder) {
        this.tag = 27;
        this.captured = edit;
    }


    /**
     * The caller must pair each tag with a captured value of the type its branch casts to, or
     * invoke throws ClassCastException.
     */
    public TaggedFunction(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public final Object map(Object obj) {
        int tag = this.tag;
        Object captured = this.captured;
        switch (tag) {
            case 0:
                // The identity check prints a collection that contains itself as a placeholder
                // instead of recursing into its own string form.
                if (obj == (AbstractCollectionBase) captured) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 1: {
                AbstractMapBase map = (AbstractMapBase) captured;
                Map.Entry entry = (Map.Entry) obj;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Keys and values that are the map itself get the same placeholder, so a
                // self-referencing map does not recurse.
                builder.append(key == map ? "(this Map)" : String.valueOf(key));
                builder.append('=');
                Object value = entry.getValue();
                builder.append(value != map ? String.valueOf(value) : "(this Map)");
                return builder.toString();
            }
            case 4: {
                ThermalUiState thermal = (ThermalUiState) captured;
                AnimationStyle style = (AnimationStyle) obj;
                // An active state counts as at least level 1. For example, level 0 while active
                // gives 1, so styles 0 and 1 get 20 and style 2 gets 4. Level 3 or higher gives 10
                // and 0.
                int max = Math.max(thermal.level, thermal.active ? 1 : 0);
                int ordinal = style.ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    if (max == 0) {
                        return 30;
                    }
                    if (max == 1) {
                        return 20;
                    }
                    if (max == 2) {
                        return 15;
                    }
                    return 10;
                } else if (ordinal == 2) {
                    if (max == 0) {
                        return 5;
                    }
                    if (max != 1) {
                        return 0;
                    }
                    return 4;
                } else {
                    // Only the first three style ordinals have a value; any other style fails
                    // here.
                    Unreachable.fail();
                    return null;
                }
            }
            case 5: {
                FocusMove replayTarget = (FocusMove) captured;
                return ((FocusTarget) obj).releaseFocusFor(replayTarget.value);
            }
            case 6: {
                ComposeViewRootNode root = (ComposeViewRootNode) captured;
                PlacementResult placement = (PlacementResult) obj;
                ComposeHostView view = root.view;
                // Nothing is placed while no inset type is active.
                if (view.getInsetsListener().activeTypes.count() > 0) {
                    Lookup lookup = PaddingUtils.lookup;
                    placement.placed = true;
                    NodeHandle node = placement.node;
                    Layer layer = node.getLayer();
                    // The position is filled in from the layer only while it still holds the
                    // marker value compared here; later calls keep it.
                    if (PackedPair.isEqual(placement.position, 9223372034707292159L)) {
                        placement.position = AppHelpers.roundPackedVector(layer.getPosition(0L));
                        placement.size = layer.getSize();
                    }
                    node.getOwner().listener.update();
                    long size = layer.getSize();
                    ListStore values = view.getInsetsListener().valuesByType;
                    // The packed size holds width in the high 32 bits and height in the low 32.
                    // For example, 0x0000006400000032 gives width 100 and height 50.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    for (Defaults2 type : PaddingUtils.rulerTypes) {
                        TransitionState state = (TransitionState) values.get(type);
                        PaddingUtils.placeRuler(placement, ((DefaultsImpl) type).startRuler, state.startValue, width, height);
                        // Source and target rulers are only placed while that inset type is
                        // animating; start and end rulers are always placed.
                        if ((Boolean) state.animating.getValue()) {
                            PaddingUtils.placeRuler(placement, state.sourceRuler, state.sourceValue, width, height);
                            PaddingUtils.placeRuler(placement, state.targetRuler, state.targetValue, width, height);
                        }
                        PaddingUtils.placeRuler(placement, ((DefaultsImpl) type).endRuler, state.endValue, width, height);
                    }
                    ObserverList states = view.getInsetsListener().rulerStates;
                    if (states.isNotEmpty()) {
                        StateList rulerSets = view.getInsetsListener().rulerSets;
                        Object[] content = states.elements;
                        int count = states.size;
                        // rulerStates and rulerSets are read by the same index, so rulerSets needs
                        // at least as many entries as rulerStates.
                        for (int index = 0; index < count; index++) {
                            LongState rectState = (MutableHolder) content[index];
                            Rulers rulers = (Rulers) rulerSets.get(index);
                            Rect rect = (Rect) rectState.getValue();
                            // The rectangle's left, top, right and bottom go to the leading,
                            // center, trailing and outer rulers, in that order.
                            placement.place(rulers.getLeadingRuler(), rect.left);
                            placement.place(rulers.getCenterRuler(), rect.top);
                            placement.place(rulers.getTrailingRuler(), rect.right);
                            placement.place(rulers.getOuterRuler(), rect.bottom);
                        }
                    }
                }
                return UnitSingleton.INSTANCE;
            }
            case 8: {
                TimeSource timeSource = (TimeSource) captured;
                ((Receiver) obj).receive(Target.DEFAULT, new SelectionHandleInfo(HandleKind.Cursor, timeSource.getTimestamp(), HandleAnchor.Middle, true));
                return UnitSingleton.INSTANCE;
            }
            case 9:
                ((ComposeConstants) captured).apply((ScreenDensity) obj);
                return UnitSingleton.INSTANCE;
            case 10:
                ((HttpCall) captured).cancel();
                return UnitSingleton.INSTANCE;
            case 11: {
                MessageFile message = (MessageFile) captured;
                ActionDispatcher.dispatch((Receiver) obj, message.content);
                return UnitSingleton.INSTANCE;
            }
            case 12:
                ((AudioRoute) captured).device = (AudioDeviceInfo) obj;
                return UnitSingleton.INSTANCE;
            case 13: {
                Budget budget = (Budget) captured;
                AccountName account = (AccountName) obj;
                return AccountName.copy(account, null, false, false, null, null, false, false, null, null, budget, false, 3071);
            }
            case 14:
                ActionDispatcher.dispatch((Receiver) obj, ((Automation) captured).automationName);
                return UnitSingleton.INSTANCE;
            case 17: {
                Worktree worktree = (Worktree) captured;
                Receiver receiver = (Receiver) obj;
                String label = worktree.label;
                int length = label.length();
                List list;
                // Characters are joined with single spaces. For example, "ab" becomes "a b", and
                // an empty label joins an empty list.
                if (length != 0) {
                    if (length != 1) {
                        ArrayList chars = new ArrayList<>(label.length());
                        list = chars;
                        for (int index = 0; index < label.length(); index++) {
                            chars.add(Character.valueOf(label.charAt(index)));
                        }
                    } else {
                        list = PaintStyle.listOf(label.charAt(0));
                    }
                } else {
                    list = Lists.EMPTY;
                }
                ActionDispatcher.dispatch(receiver, Joins.join(list, " ", null, null, null, 62));
                return UnitSingleton.INSTANCE;
            }
            case 19:
                // The signal is only cancelled when a throwable is passed; null means normal
                // completion.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) captured).cancel();
                }
                return UnitSingleton.INSTANCE;
            case 21: {
                Handler handler = (Handler) captured;
                // The compare-and-set makes only the first caller post, however many handlers call
                // this, until started is cleared.
                if (SnapshotRegistry.started.compareAndSet(false, true)) {
                    handler.post(new TaggedRunnable(2));
                }
                return UnitSingleton.INSTANCE;
            }
            case 22: {
                LocalTime localTime = (LocalTime) captured;
                LocalTime itemTime = (LocalTime) obj;
                // Times equal to the captured time count as matching, since only later times are
                // rejected.
                return Boolean.valueOf(!itemTime.isAfter(localTime));
            }
            case 23:
                ((Chip2) captured).text = (String) obj;
                return UnitSingleton.INSTANCE;
            case 26:
                ((NodeAction) captured).run();
                return UnitSingleton.INSTANCE;
            case 27: {
                TextEdit current = (TextEdit) captured;
                TextEdit edit = (TextEdit) obj;
                String description;
                if (edit instanceof CommitTextEdit) {
                    // Commit and composing edits show only the text length, never the text itself.
                    description = TextParts.join("CommitTextCommand(text.length=", ((CommitTextEdit) edit).annotated.text.length(), ", newCursorPosition=", ((CommitTextEdit) edit).newCursorPosition, ")");
                } else if (edit instanceof ComposingTextEdit) {
                    description = TextParts.join("SetComposingTextCommand(text.length=", ((ComposingTextEdit) edit).annotated.text.length(), ", newCursorPosition=", ((ComposingTextEdit) edit).newCursorPosition, ")");
                } else if (edit instanceof CompositionEdit) {
                    description = ((CompositionEdit) edit).toString();
                } else if (edit instanceof DeletionEdit) {
                    description = ((DeletionEdit) edit).toString();
                } else if (edit instanceof RangeDeletionEdit) {
                    description = ((RangeDeletionEdit) edit).toString();
                } else if (edit instanceof SelectionEdit) {
                    description = ((SelectionEdit) edit).toString();
                } else if (edit instanceof FinishComposingEdit) {
                    description = "FinishComposingTextCommand()";
                } else if (edit instanceof DeleteAllEdit) {
                    description = "DeleteAllCommand()";
                } else {
                    String simpleName = ClassRefs.of(edit.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                // The current edit is marked with " > " and all others get three spaces, so the
                // lines stay aligned.
                return (current == edit ? " > " : "   ").concat(description);
            }
            case 28: {
                DemoBackend backend = (DemoBackend) captured;
                Session session = (Session) obj;
                // The session gets the waiting text from resources and the current time.
                String waiting = backend.context.getString(R.string.activity_waiting);
                return Session.copy$default(session, null, null, null, null, waiting, System.currentTimeMillis(), null, null, 0L, 0, null, 2143288959);
            }
            case 3: {
                LayoutPass pass = (LayoutPass) captured;
                LayoutItem item = (LayoutItem) obj;
                // An item whose depth is Integer.MAX_VALUE is skipped entirely.
                if (item.getDepth() != Integer.MAX_VALUE) {
                    if (item.getState().dirty) {
                        item.markDirty();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) item.getState().lines.entrySet()) {
                        pass.visit((LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), item.getRoot());
                    }
                    // Walk up from the item's root to the pass owner's root, revisiting every line on the way.
                    Coordinator coordinator = item.getRoot().parent;
                    // The owner's root must be an ancestor of the item's root, because the walk
                    // only stops when it reaches that root.
                    while (!coordinator.equals(pass.owner.getRoot())) {
                        for (LineKey key : (Set<LineKey>) pass.getChildrenOf(coordinator).keySet()) {
                            pass.visit(key, pass.getIndexOf(coordinator, key), coordinator);
                        }
                        coordinator = coordinator.parent;
                    }
                }
                return UnitSingleton.INSTANCE;
            }
            case 25: {
                HitTestResult hb = HitTestResult.ContinueTraversal;
                Layer2 layer = (Layer2) captured;
                NodeVisitorFrame nodeVisitorFrame = (NodeVisitorFrame) obj;
                // A detached node's whole subtree is skipped.
                if (!nodeVisitorFrame.node.attached) {
                    return HitTestResult.SkipSubtreeAndContinueTraversal;
                }
                NodeVisitorFrame nodeVisitorFrame2 = nodeVisitorFrame.nested;
                if (nodeVisitorFrame2 != null) {
                    // The nested frame is checked with a fresh visitor over the same layer, and
                    // its descendants are only walked if that check continues traversal.
                    TaggedFunction visitor = new TaggedFunction(25, layer);
                    if (visitor.invoke(nodeVisitorFrame2) == hb) {
                        ShapeOutline.traverseDescendants(nodeVisitorFrame2, visitor);
                    }
                }
                // The nested link is cleared after the visit, so each frame is handled once.
                nodeVisitorFrame.nested = null;
                nodeVisitorFrame.nestedKey = null;
                return hb;
            }
            case 7:
                return ((Mapper2) captured).map(((ItemNode) obj).acc);
            case 15:
                return new ActionWrapper(4, (Event) captured);
            case 24: {
                FileSession session = (FileSession) captured;
                Uri uri = (Uri) obj;
                PendingCapture pending = session.pending;
                if (pending != null) {
                    File file = (File) pending.file;
                    // Pending is cleared before the launch, so a repeated callback finds nothing.
                    // A null uri still discards the pending file without launching.
                    session.pending = null;
                    if (uri != null) {
                        Job3.launch$default(session.scope, null, new TaggedSuspendTask(session, uri, file, null, 11), 3);
                    }
                }
                return UnitSingleton.INSTANCE;
            }
            case 2: {
                ContentHolderState holder = (ContentHolderState) captured;
                FilterChain filter = (FilterChain) obj;
                holder.content.h(filter, Equality.resolve(holder, ThemeStyle.DEFAULT));
                return UnitSingleton.INSTANCE;
            }
            case 18: {
                ModifierHost host = (HostNode) captured;
                BoundsRect bounds = (BoundsRect) obj;
                // The work is only launched while the host is attached; otherwise the bounds are
                // dropped.
                if (host.attached) {
                    Job3.launch$default(host.getCoroutineScope(), null, new TaggedSuspendBlock(host, bounds, null, 11), 3);
                }
                return UnitSingleton.INSTANCE;
            }
            case 20: {
                ActivityState activity = (ActivityState) captured;
                Flow2 flow = activity.flow;
                // The flow is created once and then cached on the activity, so later calls return
                // the same instance.
                if (flow == null) {
                    flow = new Flow2(5);
                    activity.flow = flow;
                }
                return flow;
            }
            default: {
                // Every other tag sets the session to idle with the captured blocked state and the
                // current time.
                BlockedState blocked = (BlockedState) captured;
                Session session = (Session) obj;
                return Session.copy$default(session, null, ActivityState.Idle, null, null, null, System.currentTimeMillis(), null, null, 0L, 0, blocked, 2143289071);
            }
        }
    }
}
