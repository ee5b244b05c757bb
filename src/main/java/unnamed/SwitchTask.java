package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SwitchTask implements Provider2 {

    public SwitchTask(Mapper2 callback, Object first, Object third, int kind) {
        this.kind = kind; this.second = callback; this.first = first; this.third = third;
    }

    public SwitchTask(Object first, MutableState third, MutableState second, int kind) {
        this.kind = kind; this.first = first; this.third = third; this.second = second;
    }

    public SwitchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third;
    }

    public SwitchTask(Composer2 first, AgentComposables second, SavedState third, ContentMarker marker) {
        this.kind = 9; this.first = first; this.second = second; this.third = third;
    }

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12: {
                View view = (View) first;
                Mapper2 callback = (Mapper2) second;
                String item = (String) third;
                view.performHapticFeedback(4);
                callback.map(item);
                return UnitSingleton.INSTANCE;
            }
            case 17: {
                Context context = (Context) first;
                String label = (String) second;
                TableData text = (TableData) third;
                ClipboardManager cm = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText(label, text.rawText));
                }
                return Boolean.TRUE;
            }

            case 18: {
                Mapper2 callback = (Mapper2) second;
                String value = (String) first;
                Provider2 continuation = (Provider2) third;
                String trimmed = StringUtils.trim(value).toString();
                if (trimmed.length() > 1200) {
                    Integer cut = StringUtils.lastIndexOf(trimmed, ' ', 1200, 4);
                    if (cut <= 600) cut = null;
                    int end = cut != null ? cut.intValue() : 1200;
                    trimmed = StringUtils.trimEnd(trimmed.substring(0, end)).toString() + " …";
                }
                String result = CollectionUtils.joinToString(StringUtils.lines(trimmed), "\n", null, null, new DispatchFunction(23), 30);
                callback.map(result.concat("\n\n"));
                continuation.run();
                return UnitSingleton.INSTANCE;
            }
            case 26: {
                Context context = (Context) first;
                Integer slot = (Integer) second;
                MutableState slotIndex = (MutableState) third;
                ChatQuickPrompts.updatePrompt(slot, context, "");
                slotIndex.setValue(null);
                return UnitSingleton.INSTANCE;
            }
            case 13: {
                Context context = (Context) first;
                MutableState dismERROR = (MutableState) second;
                MutableState markerSeen = (MutableState) third;
                markerSeen.setValue(Boolean.TRUE);
                if (!(Boolean) dismERROR.getValue()) {
                    dismERROR.setValue(Boolean.TRUE);
                    context.getSharedPreferences("ui", 0).edit().putBoolean("sunStatsHinted", true).apply();
                }
                return UnitSingleton.INSTANCE;
            }
            case 7: {
                ContentLambda9 callback = (ContentLambda9) first;
                MutableState startState = (MutableState) third;
                MutableState endState = (MutableState) second;
                callback.invoke((String) startState.getValue(), (String) endState.getValue());
                return UnitSingleton.INSTANCE;
            }
            case 27: {
                ThemeTokens tokens = (ThemeTokens) first;
                String action = (String) second;
                MutableState confirming = (MutableState) third;
                confirming.setValue(null);
                tokens.stateLayer.map(action);
                return UnitSingleton.INSTANCE;
            }
            case 28: {
                ThemeTokens tokens = (ThemeTokens) first;
                String name = (String) second;
                Session session = (Session) third;
                tokens.shapeSpec.put(name, session.project);
                return UnitSingleton.INSTANCE;
            }
            case 22: {
                LinkFailure family = (LinkFailure) first;
                Provider2 primary = (Provider2) second;
                Provider2 fallback = (Provider2) third;
                if (family instanceof MacDone) {
                    primary.run();
                } else {
                    fallback.run();
                }
                return UnitSingleton.INSTANCE;
            }
            case 23: {
                Context context = (Context) first;
                Mapper2 callback = (Mapper2) second;
                MutableState errorState = (MutableState) third;
                String clip = LinkComposablesKt.readClipboard(context);
                if (PairLinkParser.parse(clip) != null) {
                    clip.getClass();
                    callback.map(clip);
                } else {
                    errorState.setValue(Boolean.TRUE);
                }
                return UnitSingleton.INSTANCE;
            }
            case 25: {
                RevisionCounter minutesState = (RevisionCounter) first;
                Mapper2 output = (Mapper2) second;
                RevisionCounter secondsState = (RevisionCounter) third;
                Object[] args = new Object[2];
                args[0] = minutesState.current();
                args[1] = secondsState.current();
                String formatted = String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(args, args.length));
                output.map(formatted);
                return UnitSingleton.INSTANCE;
            }
            case 10: {
                GlassesDevice device = (GlassesDevice) first;
                Mapper2 callback = (Mapper2) second;
                Resources resources = (Resources) third;
                GlassesManager.INSTANCE.removeSession(device.id);
                String msg = resources.getString(R.string.glasses_disconnected);
                msg.getClass();
                callback.map(msg);
                return UnitSingleton.INSTANCE;
            }
            case 0: {
                LogEntry entry = (LogEntry) first;
                Mapper2 callback = (Mapper2) second;
                MutableState flag = (MutableState) third;
                if ((Boolean) flag.getValue()) {
                    flag.setValue(Boolean.FALSE);
                } else if (!entry.isEmpty()) {
                    callback.map(null);
                }
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                View view = (View) first;
                String id = (String) second;
                MutableState nameState = (MutableState) third;
                view.performHapticFeedback(4);
                HiddenSessionsFlow entriesLazy = UndoGate.entriesLazy;
                String label = (String) nameState.getValue();
                Map current = UndoGate.getEntries();
                long now = System.currentTimeMillis();
                UndoEntry newEntry = new UndoEntry(now, label, false);
                Map updated;
                if (current.isEmpty()) {
                    updated = Collections.singletonMap(id, newEntry);
                    updated.getClass();
                } else {
                    LinkedHashMap m = new LinkedHashMap(current);
                    updated = m;
                    m.put(id, newEntry);
                }
                UndoGate.entriesLazy.setValue(updated);
                return UnitSingleton.INSTANCE;
            }
            case 19: {
                List existing = (List) first;
                String name = (String) second;
                NameHint computeName = (NameHint) third;
                name = PathUtils.pickName(name, computeName.preferred, existing);
                String result = name == null ? "\u0000new" : name;
                return AwakeUiKt.createMutableState(result);
            }
            case 2: {
                Mapper2 callback = (Mapper2) second;
                ContinueAction action = (ContinueAction) first;
                ConfigHolder2 modelId = (ConfigHolder2) third;
                callback.map(ContinueAction.create(action, null, null, null, modelId.value, 7));
                return UnitSingleton.INSTANCE;
            }
            case 20: {
                ConfigHolder2 configHolder = (ConfigHolder2) first;
                NameHint computeName = (NameHint) second;
                List available = (List) third;
                String selected;
                if (configHolder == null || (selected = configHolder.value) == null) {
                    selected = computeName.fallback;
                    boolean found = false;
                    if (selected != null && (available == null || !available.isEmpty())) {
                        Iterator iterator = available.iterator();
                        while (iterator.hasNext()) {
                            ConfigHolder2 test = (ConfigHolder2) iterator.next();
                            if (Equality.matches(test.value, selected)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        ConfigHolder2 pick = (ConfigHolder2) CollectionUtils.firstOrNull(available);
                        selected = pick != null ? pick.value : null;
                    }
                }
                return AwakeUiKt.createMutableState(selected);
            }
            case 3: {
                Mapper2 callback = (Mapper2) second;
                PromptAction input = (PromptAction) first;
                String labelKey = (String) third;
                List values = input.labels;
                callback.map(PromptAction.create(input, null, null, null, null, null,
                        CollectionUtils.pickValues(values, labelKey), null, 95));
                return UnitSingleton.INSTANCE;
            }
            case 11: {
                FilterState state = (FilterState) first;
                ArrayList entries = (ArrayList) second;
                ItemFilter filter = (ItemFilter) third;
                ArrayList matching = new ArrayList();
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    if (FilterMatcher.matches(filter, (FilterSubject) ((FilterEntry) entry).subject)) {
                        matching.add(entry);
                    }
                }
                state.items = matching;
                return UnitSingleton.INSTANCE;
            }
            case 4: {
                Releasable handle = (Releasable) first;
                ChatSessionStore device = (ChatSessionStore) second;
                IntHolder key = (IntHolder) third;
                handle.release();
                AtomicCounter controller = (AtomicCounter) device.messages;
                int target = key.value;
                int msgs;
                // Decrement only while the 4-bit tag at bit 27 still matches.
                do {
                    msgs = controller.get();
                } while (!controller.compareAndSet(msgs, (msgs >>> 27 & 0xF) == target ? msgs - 1 : msgs));
                return UnitSingleton.INSTANCE;
            }
            case 16: {
                ContentLambda9 continuation = (ContentLambda9) first;
                FilterState tracker = (FilterState) second;
                Ruler key = (Ruler) third;
                {
                    FilterBucket stateObject = (FilterBucket) tracker.items;
                    SlotMap stateObservers = stateObject.slotMap;
                    if (stateObservers == null) {
                        long[] sets = Constants2.emptyLongs;
                        stateObservers = stateObject.slotMap = new SlotMap();
                    }
                    Object value = stateObservers.get(key);
                    if (value == null) {
                        value = new RunTracker(stateObject);
                        stateObservers.put(key, value);
                    }
                    ((RunTracker)value).enabled = false;
                    continuation.invoke(value, key);
                }
                return UnitSingleton.INSTANCE;
            }
            case 21: {
                Mapper2 callback = (Mapper2) second;
                LayerCoordinator m = (LayerCoordinator) first;
                Flag propertiesModified = (Flag) third;
                LayerProperties newProperties = LayoutModifierNode.layer;
                callback.map(newProperties);
                boolean sameOrigin = Equality.matches(m.lastOrigin, newProperties.transformOrigin);
                boolean clipChanged = m.lastClip != newProperties.clip;
                Dimens dimens = newProperties.dimens = newProperties.transformOrigin.create(newProperties.ambientShadowColor, newProperties.shape, newProperties.density);
                boolean sameBounds = Equality.matches(m.lastBounds, dimens.bounds());
                propertiesModified.value = !sameBounds;
                if (!sameOrigin || clipChanged || !sameBounds) {
                    m.lastOrigin = newProperties.transformOrigin;
                    m.lastClip = newProperties.clip;
                    Dimens current = newProperties.dimens;
                    RectF2 placeRect = RectF2.ZERO;
                    RectF2 rect;
                    if (current == null || (rect = current.bounds()) == null) {
                        rect = placeRect;
                    }
                    m.lastBounds = rect;
                    Dimens latest = newProperties.dimens;
                    if (latest != null) {
                        RectF2 candidate = latest.bounds();
                        if (candidate != null) {
                            IntRect rounded = HypernovaUtils.toIntRect(candidate);
                            placeRect = new RectF2(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    m.bounds = placeRect;
                    if (m.initialized && (clipChanged || m.lastClip && !sameOrigin)) {
                        m.owner.invalidate();
                    }
                }
                m.initialized = true;
                return UnitSingleton.INSTANCE;
            }
            case 8: {
                RequestAnimator coordinator = (RequestAnimator) first;
                PlacementScope topLeft = (PlacementScope) second;
                HitTestResult hitTestSource = (HitTestResult) third;
                {
                    PendingRequests requests = coordinator.requests;
                    while (requests.requests.size != 0) {
                        RequestList pending = requests.requests;
                        int idx = pending.size;
                        if (idx == 0) {
                            Unreachable.fail("MutableVector is empty.");
                            return null;
                        }
                        RequestSnapshot request = (RequestSnapshot) pending.elements[idx - 1];
                        RectF2 rectCheck = (RectF2) request.bounds.get();
                        boolean validBounds = rectCheck == null ||
                                RequestAnimator.checkBounds(coordinator, rectCheck, 0L, 0L, 3);
                        if (!validBounds) {
                            break;
                        }
                        RequestList remaining = requests.requests;
                        RequestSnapshot removed = (RequestSnapshot) remaining.removeAt(remaining.size - 1);
                        removed.continuation.resume(UnitSingleton.INSTANCE);
                    }
                    if (coordinator.pendingClear) {
                        RectF2 target = (RectF2) coordinator.pendingTarget.get();
                        if (target != null && RequestAnimator.checkBounds(coordinator, target, 0L, 0L, 3)) {
                            coordinator.pendingClear = false;
                        }
                    }
                    topLeft.coordinates = RequestAnimator.findOffset(coordinator, hitTestSource, 0L);
                }
                return UnitSingleton.INSTANCE;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) first;
                RequestParams source = (RequestParams) second;
                UsageCards usageCards = (UsageCards) third;
                AudioDispatcher.launch(scope, null, new UsageRequestContinuation(source, usageCards, null, 1), 3);
                return UnitSingleton.INSTANCE;
            }
            case 5: {
                Worktree worktree = (Worktree) first;
                Context context = (Context) second;
                MutableState ignored = (MutableState) third;
                ignored.setValue(worktree.path);
                AppUiHelpers.showAskNotification(context, worktree);
                return UnitSingleton.INSTANCE;
            }
            case 15: {
                ValueHolder keyHolder = (ValueHolder) first;
                RequestParams sessionParams = (RequestParams) second;
                AnimationHolder itemSet = (AnimationHolder) third;
                LayoutSnapshot layoutInfo = (LayoutSnapshot) keyHolder.getValue();
                IntRange span = (IntRange) ((StateHolder) sessionParams.source.state).getValue();
                RangeState state = new RangeState(span, layoutInfo);
                return new KeyList(sessionParams, layoutInfo, itemSet, state);
            }
            case 9: {
                Composer2 composer = (Composer2) first;
                AgentComposables writer = (AgentComposables) second;
                SavedState savedState = (SavedState) third;
                BatchWriter product = composer.batch;
                AgentComposables oldWriter = product.writer;
                try {
                    product.writer = writer;
                    SavedState object = composer.savedState;
                    int[] curPath = composer.savedOffsets;
                    SavedStack node = composer.savedStack;
                    composer.savedOffsets = null;
                    composer.savedStack = null;
                    try {
                        composer.savedState = savedState;
                        boolean oldStarted = product.started;
                        try {
                            product.started = false;
                            throw null;
                        } finally {
                            product.started = oldStarted;
                        }
                    } finally {
                        composer.savedState = object;
                        composer.savedOffsets = curPath;
                        composer.savedStack = node;
                    }
                } finally {
                    product.writer = oldWriter;
                }
            }
            case 6: {
                BringIntoViewModifier modifier = (BringIntoViewModifier) first;
                LayoutModifierNode from = (LayoutModifierNode) second;
                ActionDispatcher to = (ActionDispatcher) third;
                {
                    RectF2 target = BringIntoViewModifier.findTarget(modifier, from, to);
                    if (target == null) return null;
                    NodeCoordinator destination = modifier.coordinator;
                    if (Offset.equalTo(destination.position, 0L)) {
                        Preconditions.check("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    return target.translate(destination.calculateOffset(target, destination.position, 0L) ^ 0x8000000080000000L);
                }
            }
            case 24: {
                Location location = (Location) first;
                SlotTable slots = (SlotTable) second;
                PlanProvider planProvider = (PlanProvider) third;
                {
                    if (location != null) {
                        slots.seek(slots.indexOf(location) - slots.anchor);
                    }
                    List slotStack = AudioDispatcher.collectGroups(slots, null, slots.anchor, null);
                    ComposeStackTraceFrame lastFrame = (ComposeStackTraceFrame) CollectionUtils.lastOrNull(slotStack);
                    Integer slotIndex = lastFrame != null ? lastFrame.groupOffset : null;
                    List plan = planProvider.plan(slotIndex);
                    if (slotIndex != null && !plan.isEmpty()) {
                        ComposeStackTraceFrame updated = (ComposeStackTraceFrame) CollectionUtils.first(plan);
                        List skipped = CollectionUtils.drop(plan, 1);
                        List<ComposeStackTraceFrame> replacement = ListUtils.of(new ComposeStackTraceFrame(updated.groupKey, null, slotIndex));
                        plan = CollectionUtils.plus(replacement, skipped);
                    }
                    return new Segments(CollectionUtils.plus(slotStack, plan), planProvider.getBoundsVersion());
                }
            }
            default: {
                String name = (String) first;
                MutableState confirming = (MutableState) second;
                MutableState text = (MutableState) third;
                text.setValue(Boolean.FALSE);
                confirming.setValue(name);
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
