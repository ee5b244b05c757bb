/*
 * Bundles four captured values and a kind number into one Mapper2 whose map method runs a
 * different step for each kind, from 0 through 10, plus a default branch. The captured values sit
 * untyped in owner, name, sink and holder, and each branch casts them to the types it expects, so
 * the constructor arguments must match the chosen kind. The branches cover several jobs. They
 * rebuild a trigger configuration when its kind changes, including deriving a cron expression, and
 * fill a le1 receiver with diff rows. They pick the star nearest a packed position, step a
 * timeline of animations frame by frame, and produce a relocated FileOutput.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import android.content.Context;

import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class StepRunner implements Mapper2 {
    /**
     * Selects the branch in map. The five-argument constructor takes it from the caller, while the
     * four-argument one fixes it at 11, which matches no case label and so reaches the default
     * branch.
     */
    public final int kind;
    /**
     * owner, name, sink and holder mean different things for each kind; map casts them per branch,
     * so a value of the wrong type fails with ClassCastException only when map is called.
     */
    public final Object owner;
    public final Object name;
    public final Object sink;
    public final Object holder;

    public StepRunner(Object owner, Object name, Object sink, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.sink = sink;
        this.holder = holder;
    }

    /**
     * Sets up the file-relocation step. Its argument order differs from the general constructor:
     * the default branch later reads owner as the FileOutput, name as the relative path, sink as
     * the callback and holder as the dialog state.
     */
    public StepRunner(Mapper2 sink, FileOutput owner, String name, tu1 holder) {
        this.kind = 11;
        this.sink = sink;
        this.owner = owner;
        this.name = name;
        this.holder = holder;
    }

    /**
     * Dispatches on kind, and every branch casts p0 to its own input type. Most branches return
     * Unit, but case 1 returns an updated AccountName, case 4 a Skipped, case 5 a
     * RegexMatchSequence and case 8 a BoxedResult.
     */
    @Override // unnamed.Action2
    public final Object map(Object p0) {
        int caseId = this.kind;
        // Both start null. Case 6 sets them when a star matches, and case 1 returns result, which
        // stays null only if its ordinal switch reaches the unreachable default.
        Integer bestIndex = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // Shared between branches: case 6 uses it as its loop counter, while case 1 never changes
        // it, so index != 0 there is always false.
        int index = 0;
        Object holder = this.holder;
        Object name = this.name;
        Object owner = this.owner;
        Object sink = this.sink;
        switch (caseId) {
            // Rebuilds an AccountName for a newly chosen TriggerKind. It carries over the time,
            // days and target path that the old trigger had where the new kind can use them, then
            // re-adapts the action and steps to the new trigger.
            case 1: {
                TriggerKind triggerKind = (TriggerKind) owner;
                ZoneId zone = (ZoneId) name;
                String defaultTarget = (String) sink;
                nz2 timeState = (tu1) holder;
                AccountName config = (AccountName) p0;
                // These getClass calls act only as null checks: a null config, trigger kind,
                // trigger or zone throws NullPointerException before any work is done.
                config.getClass();
                ComposeDefaults trigger = config.trigger;
                ((Number) timeState.getValue()).longValue();
                triggerKind.getClass();
                trigger.getClass();
                zone.getClass();
                boolean isTime = trigger instanceof Time;
                Time timeTrigger = isTime ? (Time) trigger : null;
                EveryItem every = trigger instanceof EveryItem ? (EveryItem) trigger : null;
                // keep the current time and days when switching kinds
                String time;
                // The time is the Time trigger's at, else the EveryItem's from, else 09:00; for
                // example, switching away from an EveryItem that starts at 07:30 keeps 07:30.
                if (timeTrigger == null || (time = timeTrigger.at) == null) {
                    time = every != null ? every.from : "09:00";
                }
                List days;
                // The days follow the same order: the Time trigger's list, then the EveryItem's
                // list, then ListConstants.firstSeven.
                if (timeTrigger == null || (days = timeTrigger.days) == null) {
                    if (every != null) {
                        days = every.days;
                    } else {
                        days = ListConstants.firstSeven;
                    }
                }
                SessionEvent session = trigger instanceof SessionEvent ? (SessionEvent) trigger : null;
                String target;
                // The target is searched in a fixed order: the SessionEvent projectPath, the Hook
                // projectPath, the FileWatch path, then the GithubSource repoPath. For the last
                // two an empty string counts as absent, so it stays null.
                if (session == null || (target = session.projectPath) == null) {
                    Hook hook = trigger instanceof Hook ? (Hook) trigger : null;
                    target = hook != null ? hook.projectPath : null;
                    if (target == null) {
                        FileWatch file = trigger instanceof FileWatch ? (FileWatch) trigger : null;
                        if (file == null || (target = file.path).length() == 0) {
                            target = null;
                        }
                        if (target == null) {
                            GithubSource repoTrigger = trigger instanceof GithubSource ? (GithubSource) trigger : null;
                            if (repoTrigger != null) {
                                target = repoTrigger.repoPath;
                                if (target.length() == 0) {
                                    target = null;
                                }
                            } else {
                                target = null;
                            }
                        }
                    }
                }
                // The captured default is replaced only when a target was found. Session and hook
                // kinds below use the raw target, which may be null, while file and GitHub kinds
                // use defaultTarget, falling back to an empty string.
                if (target != null) {
                    defaultTarget = target;
                }
                ComposeDefaults updated;
                switch (triggerKind.ordinal()) {
                    case 0:
                        updated = new Time(time, days);
                        break;
                    case 1: {
                        // Compares strings, so the end is set only when the start sorts before
                        // 19:00: 09:00 gets an end of 19:00, while 19:00 or 20:15 get null. The
                        // interval is fixed at 2.
                        String end = time.compareTo("19:00") >= 0 ? null : "19:00";
                        updated = new EveryItem(2, time, end, days);
                        break;
                    }
                    case 2:
                        updated = new ResetState("five_hour", null, null, true);
                        break;
                    case 3:
                        updated = new WindowLimit("five_hour");
                        break;
                    case 4:
                        updated = new SessionEvent("finished", target, "mine", null);
                        break;
                    case 5:
                        updated = new SessionEvent("needs_you", target, "mine", null);
                        break;
                    case 6:
                        updated = PluggedInTrigger.INSTANCE;
                        break;
                    case 7:
                        updated = new BatteryItem(20);
                        break;
                    case 8: {
                        // build a cron expression from the current schedule
                        String cron;
                        if (isTime) {
                            Time at = (Time) trigger;
                            // at is split on ':' and each part parsed, so it needs at least two
                            // numeric parts or parseInt or get(1) throws. For example, 07:45
                            // yields "45 7 * * " followed by the formatted days, with the minute
                            // first as cron expects.
                            Iterable parts = kotlin.text.StringsKt.split(at.at, new char[]{':'}, false, 0);
                            ArrayList numbers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                numbers.add(Integer.valueOf(Integer.parseInt(part)));
                            }
                            int hour = ((Number) numbers.get(0)).intValue();
                            cron = ((Number) numbers.get(1)).intValue() + " " + hour + " * * "
                                    + ScheduleFormat.formatDays(at.days);
                        } else if (trigger instanceof EveryItem) {
                            EveryItem repeat = (EveryItem) trigger;
                            String start = repeat.from;
                            int step = repeat.hours;
                            Iterable parts = kotlin.text.StringsKt.split(start, new char[]{':'}, false, 0);
                            ArrayList numbers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                numbers.add(Integer.valueOf(Integer.parseInt(part)));
                            }
                            int hour = ((Number) numbers.get(0)).intValue();
                            int minute = ((Number) numbers.get(1)).intValue();
                            String endTime = repeat.to;
                            int lastHour;
                            StringBuilder hours;
                            // With an end time the hour field becomes start-end/step. For example,
                            // from 08:00 to 18:00 every 2 hours gives "0 8-18/2 * * " plus the
                            // days. Without an end, the field is just the hour from
                            // Objects2.firstRunTime followed by /step.
                            if (endTime != null) {
                                lastHour = Integer.parseInt(endTime.split(":")[0]);
                                hours = new StringBuilder();
                                hours.append(hour);
                                hours.append("-");
                            } else {
                                lastHour = Integer.parseInt(Objects2.firstRunTime(step, start).split(":")[0]);
                                hours = new StringBuilder();
                            }
                            cron = minute + " " + hours.append(lastHour).append("/").append(step).toString()
                                    + " * * " + ScheduleFormat.formatDays(repeat.days);
                        } else {
                            cron = null;
                        }
                        // Triggers that are neither Time nor EveryItem produce no cron expression,
                        // so the CronTrigger gets an empty string.
                        updated = new CronTrigger(cron == null ? "" : cron);
                        break;
                    }
                    case 9:
                        updated = new WebhookTrigger(0L, "", "", "");
                        break;
                    case 10:
                        updated = new FileWatch(defaultTarget == null ? "" : defaultTarget, null, "changed");
                        break;
                    case 11:
                        updated = new GithubSource(defaultTarget == null ? "" : defaultTarget,
                                ListHelpers.listOf("pr_opened"), 10);
                        break;
                    case 12:
                        updated = new Hook("PostToolUseFailure", null, target, "mine");
                        break;
                    default:
                        // Only ordinals outside 0 to 12 get here; if Errors.unreachable returns,
                        // map yields the still-null result.
                        Errors.unreachable();
                        return result;
                }
                // The config's action and each step's action are re-adapted to the new trigger, so
                // they follow the kind switch. A null steps list stays null instead of becoming
                // empty.
                Action input = TriggerInputs.adaptToTrigger(updated, config.action);
                Iterable variants = config.steps;
                ArrayList adapted;
                if (variants != null) {
                    adapted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(variants, 10));
                    for (Step variant : (Iterable<Step>) variants) {
                        adapted.add(Step.copy(variant, null, TriggerInputs.adaptToTrigger(updated, variant.action), 3));
                    }
                } else {
                    adapted = null;
                }
                // For Time, Every, Cron and Webhook kinds onlyOnce is forced to false, because
                // index is still 0; every other kind keeps the config's existing onlyOnce value.
                result = AccountName.copy(config, null, false,
                        triggerKind != TriggerKind.Time && triggerKind != TriggerKind.Every
                                && triggerKind != TriggerKind.Cron && triggerKind != TriggerKind.Webhook
                                ? config.onlyOnce : index != 0,
                        updated, input, false, false, adapted, null, null, false, 3811);
                return result;
            }
            case 2:
                // Builds an AppUpdateCoroutine from the gateway, the Boolean input, the callback
                // and the context, hands it to ur.L with the captured scope, and returns Unit
                // without using any result.
                CoroutineScope scope = (CoroutineScope) owner;
                AutomationGateway authService = (AutomationGateway) name;
                Mapper2 callback1 = (Mapper2) sink;
                Context context = (Context) holder;
                boolean booleanValue = ((Boolean) p0).booleanValue();
                ur.L(scope, null, new AppUpdateCoroutine(authService, booleanValue, callback1, context, null, 4), 3);
                return unit;
            case 3:
                // Decides which rows go into the receiver, in priority order: loading, error,
                // binary, empty, then one row per diff line with an optional trailing truncated
                // row. Each early return means only one of the first four ever appears.
                FileDiff diff = (FileDiff) owner;
                tu1 state = (tu1) name;
                RevisionCounter floatState = (RevisionCounter) sink;
                String string = (String) holder;
                le1 withItems = (le1) p0;
                withItems.getClass();
                // With no diff, a null state value means "loading". A non-null state value falls
                // through to the "error" row, whose RetryButtonContent is given the same state and
                // floatState.
                if (diff == null && ((String) state.getValue()) == null) {
                    le1.a(withItems, "loading", Objects2.loadingItem, 2);
                    return unit;
                }
                if (diff == null) {
                    RetryButtonContent retry = new RetryButtonContent(state, floatState, 1);
                    le1.a(withItems, "error", new e30(-1268489525, true, retry), 2);
                    return unit;
                }
                final ArrayList items = diff.lines;
                if (diff.binary) {
                    le1.a(withItems, "binary", Objects2.binaryItem, 2);
                    return unit;
                }
                if (items.isEmpty()) {
                    le1.a(withItems, "empty", Objects2.emptyItem, 2);
                    return unit;
                }
                int size = items.size();
                Repository keyFn = new Repository(5);
                ComposableContent2 composableContent2 = new ComposableContent2(0, diff, string);
                e30 lambda = new e30(1305319618, true, composableContent2);
                // Adds one entry per diff line, with keys from Repository(5) and content from
                // ComposableContent2 bound to the diff and the captured string; a 120-line diff
                // adds 120 entries.
                withItems.b(size, keyFn, ItemSpecs.contentType, lambda);
                // The truncated marker goes after all line entries and is keyed by an empty
                // string.
                if (diff.truncated) {
                    le1.a(withItems, "", Objects2.truncatedItem, 2);
                }
                return unit;
            case 10:
                // Formats R.string.wf_ask_said with four arguments in a fixed order: the captured
                // name, the question, the default answer and the given answer. The resource's
                // placeholders must follow that order, and the result is passed to
                // ActionDispatcher.send with the receiver.
                Context context1 = (Context) owner;
                Object[] args = new Object[4];
                args[0] = (String) name;
                RunAskStep ask = (RunAskStep) sink;
                String answer = (String) holder;
                Receiver receiver = (Receiver) p0;
                receiver.getClass();
                args[1] = ask.question;
                args[2] = ask.defaultAnswer;
                args[3] = answer;
                String string1 = context1.getString(R.string.wf_ask_said, args);
                string1.getClass();
                ActionDispatcher.send(receiver, string1);
                return unit;
            case 5: {
                // Starts a LazySequence at the captured time, stepped by a TimeFilter for the
                // trigger. That sequence is wrapped first in a RegexMatchSequence with a
                // TaggedFunction over the limit time, then in another with a LambdaDispatcher
                // holding the input date and zone, and the outer one is returned.
                LocalTime time = (LocalTime) owner;
                EveryItem trigger = (EveryItem) name;
                LocalTime limit = (LocalTime) sink;
                ZoneId zone = (ZoneId) holder;
                LocalDate date = (LocalDate) p0;
                LazySequence times = StreamUtils.generate(time, new TimeFilter(trigger, 3));
                TaggedFunction cutoff = new TaggedFunction(22, limit);
                RegexMatchSequence bounded = new RegexMatchSequence(times, cutoff, 5);
                LambdaDispatcher toInstant = new LambdaDispatcher(20, date, zone);
                return new RegexMatchSequence(bounded, toInstant, 6);
            }
            case 6:
                StarField stars = (StarField) owner;
                ScopedLayout layout = (ScopedLayout) name;
                nz2 onSelect = (tu1) sink;
                List list = (List) holder;
                long packedValue = ((Bounds2) p0).packedValue;
                // The base radius is layout.b() times 24, and each star accepts the larger of that
                // and 2.2 times its depth. For example, with b() at 2.5 the base is 60, so a star
                // of depth 30 accepts hits up to 66.
                float radius = layout.b() * 24.0f;
                float[] points = stars.points;
                int count = stars.count;
                float bestDist;
                // pick the nearest star within the touch radius
                for (bestDist = Float.MAX_VALUE; index < count; index++) {
                    // The position packs two float bit patterns, x in the high 32 bits and y in
                    // the low 32. points stores stars as consecutive x,y pairs, hence the offset
                    // of index*2.
                    float x = Float.intBitsToFloat((int) (packedValue >> 32));
                    int offset = index * 2;
                    float dx = x - points[offset];
                    float y = Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
                    float distance = (float) Math.hypot(dx, y - points[offset + 1]);
                    // Both tests must pass, so a nearer star outside its own threshold is ignored.
                    // The strict comparison keeps the earlier star when two distances are equal.
                    if (distance < Math.max(radius, stars.depths[index] * 2.2f) && distance < bestDist) {
                        bestIndex = Integer.valueOf(index);
                        result = bestIndex;
                        bestDist = distance;
                    }
                }
                // result is non-null only when some star matched, and nothing happens on a miss.
                // On a hit, the star's index selects an IndexedValue from list, so list must have
                // an entry for every star that can be hit, and its day goes to the Mapper2 held in
                // onSelect.
                if (result != null) {
                    int selected = bestIndex.intValue();
                    ((Mapper2) onSelect.getValue()).map(((IndexedValue) list.get(selected)).day);
                }
                return unit;
            case 0:
                // Copies the handle's state into animatedState.state, then clamps the handle's
                // current progress value with AnimatedValueState.clampToBounds.
                final AnimatedValueState animatedState = (AnimatedValueState) owner;
                td animationState = (td) name;
                Mapper2 callback = (Mapper2) sink;
                Flag flag = (Flag) holder;
                ActionHandle handle = (ActionHandle) p0;
                AppHelpers.copyAnimationState(handle, animatedState.state);
                k42 flow = handle.progress;
                Object next = AnimatedValueState.clampToBounds(animatedState, flow.getValue());
                boolean changed = Equality.areEqual(next, flow.getValue()) ^ true;
                td child = animatedState.state;
                // When clamping changes the value, it is written to both td states before the
                // callback runs, so the callback sees the clamped value. Only then is the handle
                // cancelled and flag.value set to true. The callback may be null in either path.
                if (changed) {
                    child.g.setValue(next);
                    animationState.g.setValue(next);
                    if (callback != null) {
                        callback.map(animatedState);
                    }
                    handle.cancel();
                    flag.value = true;
                } else {
                    if (callback != null) {
                        callback.map(animatedState);
                    }
                }
                return unit;
            case 4:
                // Does nothing for an inactive node. Otherwise it builds a Listener from the
                // node's builder, its value callback and a fresh ag2, attaches it through
                // slot.attacher, and records the resulting Link in slot.current, ref.f and
                // node.link. Skipped(2) is returned either way.
                PendingNode node = (PendingNode) owner;
                final SlotHolder slot = (SlotHolder) name;
                final z63 textFieldValue = (z63) sink;
                final Anchor anchor = (Anchor) holder;
                PointerScope scope2 = (PointerScope) p0;
                if (node.isActive()) {
                    final PreferenceBuilder builder = node.builder;
                    Mapper2 valueCallback = node.valueCallback;
                    Mapper2 attachCallback = node.attachCallback;
                    ag2 ref = new ag2();
                    final Listener listener = new Listener(builder, valueCallback, ref, 2);
                    Attacher attacher = slot.attacher;
                    attacher.attach(textFieldValue, anchor, listener, attachCallback);
                    final Link link = new Link(slot, attacher);
                    slot.current.set(link);
                    // ref was given to the Listener before the Link existed, so its f field is
                    // filled only now, after attach has already run.
                    ref.f = link;
                    node.link = link;
                }
                return new Skipped(2);
            case 7:
                // Advances every animation in the timeline to the current frame, scaling elapsed
                // time by a factor read from the scope's coroutine context.
                nz2 holderState = (tu1) owner;
                Timeline timeline = (Timeline) name;
                Ref.FloatRef scale = (Ref.FloatRef) sink;
                CoroutineScope scope3 = (CoroutineScope) holder;
                long now = (Long) p0;
                nz2 frameState = (nz2) holderState.getValue();
                // Uses the time held by the nz2 inside holderState when there is one, and the
                // incoming p0 otherwise.
                long frameTime = frameState != null ? ((Number) frameState.getValue()).longValue() : now;
                long start = timeline.startTime;
                RequestList list2 = timeline.animations;
                // Restarts when the timeline has never started, marked by startTime of
                // Long.MIN_VALUE, or when the context's scale factor no longer equals the cached
                // one. In that case startTime becomes now, every animation is flagged to restart,
                // and the new scale is cached.
                boolean invalidated = (start == Long.MIN_VALUE || scale.element != AppHelpers.getScaleFactor(scope3.getCoroutineContext()));
                if (invalidated) {
                    timeline.startTime = now;
                    Object[] elements = list2.elements;
                    int size2 = list2.size;
                    for (int k = 0; k < size2; k++) {
                        ItemAnimation itemAnimation = (ItemAnimation) elements[k];
                        itemAnimation.restart = true;
                    }
                    scale.element = AppHelpers.getScaleFactor(scope3.getCoroutineContext());
                }
                float scaleValue = scale.element;
                if (scaleValue == 0.0f) {
                    // animations disabled: jump straight to the target values
                    Object[] elements = list2.elements;
                    int size2 = list2.size;
                    for (int k = 0; k < size2; k++) {
                        ItemAnimation itemAnimation = (ItemAnimation) elements[k];
                        Object obj = itemAnimation.animation.targetValue;
                        itemAnimation.value.setValue(obj);
                        itemAnimation.restart = true;
                    }
                    return unit;
                } else {
                    // Elapsed time is divided by the scale and truncated to a long; for example, a
                    // frame at 1000 after a start at 400 with scale 2 gives 300.
                    long finalTime = (long) ((frameTime - timeline.startTime) / scaleValue);
                    Object[] elements = list2.elements;
                    int size2 = list2.size;
                    int k = 0;
                    boolean allFinished = true;
                    for (; k < size2; k++) {
                        ItemAnimation itemAnimation = (ItemAnimation) elements[k];
                        if (itemAnimation.finished) continue;
                        itemAnimation.parent.active.setValue(false);
                        // A restarted animation takes the current scaled time as its own zero, so
                        // its dT is 0 on that frame.
                        if (itemAnimation.restart) {
                            itemAnimation.restart = false;
                            itemAnimation.startOffset = finalTime;
                        }
                        long dT = finalTime - itemAnimation.startOffset;
                        Object current = itemAnimation.animation.valueAt(dT);
                        itemAnimation.value.setValue(current);
                        itemAnimation.finished = itemAnimation.animation.isFinishedAt(dT);
                        if (!itemAnimation.finished) allFinished = false;
                    }
                    // running stays true while any animation still reports unfinished. Animations
                    // that had already finished before this frame are skipped and count as
                    // finished.
                    timeline.running.setValue(!allFinished);
                    return unit;
                }
            case 8:
                // Builds an active ScopeState holding the spec holder, the slot holder and the
                // animation, and installs it as node2.currentNode, overwriting whatever was there,
                // before returning BoxedResult(9, node2).
                NodeQueue node2 = (NodeQueue) owner;
                final sd1 specHolder = (sd1) name;
                final SubcomposeSlotHolder slotHolder = (SubcomposeSlotHolder) sink;
                final Source animation = (Source) holder;
                DisposableScope pointerScope = (DisposableScope) p0;
                final ScopeState scopeState = new ScopeState();
                scopeState.lock = specHolder;
                scopeState.listeners = slotHolder;
                scopeState.pending = animation;
                scopeState.active = true;
                node2.currentNode = scopeState;
                return new BoxedResult(9, node2);
            case 9:
                // offset holds the progress already applied, and delta is the new progress since
                // then; for example, offset 10 and progress 25 give a delta of 15.
                Ref.FloatRef offset = (Ref.FloatRef) owner;
                SessionState state1 = (SessionState) name;
                final Curve curve = (Curve) sink;
                final DispatchLambda2 dispatch = (DispatchLambda2) holder;
                ActionHandle handle1 = (ActionHandle) p0;
                float progressValue = ((Number) handle1.progress.getValue()).floatValue();
                float delta = progressValue - offset.element;
                // A near-zero delta skips consume. Otherwise offset advances only if
                // state1.consume takes the whole delta within ButtonLayout.isNearZero; taking 9 of
                // 15 leaves 6 and cancels the handle.
                if (!ButtonLayout.isNearZero(delta)) {
                    float relDelta = state1.consume(curve, delta);
                    if (ButtonLayout.isNearZero(delta - relDelta)) {
                        offset.element += delta;
                    } else {
                        handle1.cancel();
                        return unit;
                    }
                }
                // Even after a successful advance, a true result from dispatch for the new offset
                // cancels the handle.
                if (((Boolean) dispatch.map(offset.element)).booleanValue()) {
                    handle1.cancel();
                    return unit;
                }
                return unit;
            default:
                // Handles kind 11 and any unmatched kind. It first sets dialogState to false, then
                // passes callback2 a copy of output whose path joins f13.R0 of the input and
                // f13.T0 of relPath with a slash.
                Mapper2 callback2 = (Mapper2) sink;
                FileOutput output = (FileOutput) owner;
                String relPath = (String) name;
                tu1 dialogState = (tu1) holder;
                String string2 = (String) p0;
                string2.getClass();
                dialogState.setValue(Boolean.FALSE);
                String parent = f13.R0(string2, '/');
                String stem = f13.T0(relPath, '/');
                // An empty result from f13.T0 is replaced by notes.md, so the new path then ends
                // in /notes.md.
                if (stem.length() == 0) {
                    stem = "notes.md";
                }
                callback2.map(FileOutput.copy(output, null, parent + "/" + stem, 3));
                return unit;
        }
    }
}
