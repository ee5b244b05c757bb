/*
 * Packs several unrelated callbacks into one Mapper2. kind is fixed by the constructor and picks
 * which branch map runs, while the six object slots hold that branch's captured values. Each
 * constructor stores its values in its own slot order, and the matching map branch casts each slot
 * back to the same type, so a change on one side needs the same change on the other. The branches
 * build lazy-column items, switch a session mode behind owner authentication, place measured
 * children, and attach previous and next accessibility actions. Others launch a toggle coroutine,
 * route text into one of four states, register a page observer, or append an output step.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiStepHandler implements Mapper2 {
    /**
     * Selects the branch in map; any kind without a case of its own, 8 included, runs the default
     * branch.
     */
    public final int kind;
    /**
     * Slot meaning and type depend on kind; see the constructor for that kind and the casts at the
     * top of its branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;

    public MultiStepHandler(ModelSlot target, MutableState input, MutableState teamInput, MutableState channelInput, MutableState mentionInput, MutableState error) {
        this.kind = 5;
        this.primary = target;
        this.quaternary = input;
        this.quinary = teamInput;
        this.secondary = channelInput;
        this.tertiary = mentionInput;
        this.senary = error;
    }

    /**
     * Kind 6 puts the error state in quaternary and showGalaxy in quinary, unlike the order of its
     * parameters.
     */
    public MultiStepHandler(UsageStats stats, MutableState error, RevisionCounter onRetry, ServiceRepository localFlow, AgentChoice agent, MutableState showGalaxy) {
        this.kind = 6;
        this.primary = stats;
        this.quaternary = error;
        this.secondary = onRetry;
        this.tertiary = localFlow;
        this.senary = agent;
        this.quinary = showGalaxy;
    }

    public MultiStepHandler(Context context, Session session, ServiceRepository service, MutableState pendingState, MutableState modeState, MutableState promptState) {
        this.kind = 1;
        this.primary = context;
        this.secondary = session;
        this.tertiary = service;
        this.quaternary = pendingState;
        this.quinary = modeState;
        this.senary = promptState;
    }

    /**
     * Kind 2 stores children in primary and placeables in secondary.
     */
    public MultiStepHandler(PointOffset[] placeables, List children, LayoutFactory layoutScope, IntHolder columnWidth, IntHolder columnHeight, BoxMeasurePolicy alignment) {
        this.kind = 2;
        this.secondary = placeables;
        this.primary = children;
        this.quaternary = layoutScope;
        this.quinary = columnWidth;
        this.tertiary = columnHeight;
        this.senary = alignment;
    }

    /**
     * Parameters run primary, secondary, quaternary, quinary, tertiary, senary, with kind last;
     * this is the only constructor that can build kinds 0 and 7.
     */
    public MultiStepHandler(Object primary, Object secondary, MutableState quaternary, MutableState quinary, Object tertiary, Object senary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.senary = senary;
    }

    public MultiStepHandler(String description, List days, LocalDate date, String previousLabel, Mapper2 onSelect, String nextLabel) {
        this.kind = 3;
        this.senary = description;
        this.primary = days;
        this.secondary = date;
        this.quaternary = previousLabel;
        this.quinary = onSelect;
        this.tertiary = nextLabel;
    }

    public MultiStepHandler(CoroutineScope scope, MutableState busy, MutableState requested, ServiceRepository service, Mapper2 callback, Context context) {
        this.kind = 4;
        this.primary = scope;
        this.quaternary = busy;
        this.quinary = requested;
        this.tertiary = service;
        this.secondary = callback;
        this.senary = context;
    }

    public MultiStepHandler(List steps, String taskId, Mapper2 onOutputChange, Mapper2 onApprovalIdChange, MutableState assigningIds, LocalizedContext strings) {
        this.kind = 8;
        this.primary = steps;
        this.senary = taskId;
        this.secondary = onOutputChange;
        this.quinary = onApprovalIdChange;
        this.quaternary = assigningIds;
        this.tertiary = strings;
    }

    @Override
    public final Object map(final Object argument) {
        int kind = this.kind;
        // nextAction and result are set only on some paths; most branches return unit.
        LabeledAction nextAction = null;
        Object result = null;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object quinary = this.quinary;
        Object secondary = this.secondary;
        Object senary = this.senary;
        Object primary = this.primary;
        int index = 0;
        switch (kind) {
            case 0: {
                List items = (List) primary;
                List others = (List) secondary;
                MutableState firstState = (MutableState) quaternary;
                MutableState secondState = (MutableState) quinary;
                ServiceRepository service = (ServiceRepository) tertiary;
                String label = (String) senary;
                LazyColumnScope scope = (LazyColumnScope) argument;
                scope.getClass();
                // An empty list adds an "empty" item first; the items block is still added after
                // it, with a count of zero.
                if (items.isEmpty()) {
                    ComposeLambda3 emptyContent = new ComposeLambda3(others, firstState, secondState, 1);
                    LazyColumnScope.item(scope, "empty", new ComposeBlock(-1554639943, true, emptyContent), 2);
                }
                IndexedLambda itemKey = new IndexedLambda(21);
                int size = items.size();
                IndexedKeyLambda key = new IndexedKeyLambda(0, itemKey, items);
                ContentTypeLambda contentType = new ContentTypeLambda(0, items);
                AttachmentListContent content = new AttachmentListContent(items, service, label, 0);
                // One block of items.size() entries, keyed and typed by lambdas over the same list
                // and drawn by AttachmentListContent.
                scope.items(size, key, contentType, new ComposeBlock(2039820996, true, content));
                return unit;
            }
            case 1: {
                Context context = (Context) primary;
                Session session = (Session) secondary;
                ServiceRepository service = (ServiceRepository) tertiary;
                MutableState pendingState = (MutableState) quaternary;
                MutableState modeState = (MutableState) quinary;
                MutableState promptState = (MutableState) senary;
                String mode = (String) argument;
                mode.getClass();
                // The pending value is cleared on every call, before the mode is checked.
                pendingState.setValue(null);
                // Only a change into bypassPermissions needs owner authentication; choosing it
                // again while it is already active, or choosing any other mode, sets modeState at
                // once.
                if (mode.equals("bypassPermissions") && !mode.equals((String) modeState.getValue())) {
                    String title = context.getString(R.string.check_bypass_title);
                    title.getClass();
                    String sessionName = session.name;
                    String message = context.getString(R.string.check_no_lock);
                    message.getClass();
                    // The mode is not set here; it is handed with modeState to a SetStateLambda
                    // passed to authenticateOwner, alongside a FlagStateLambda over promptState.
                    HypernovaUiHelpers.authenticateOwner(context, title, sessionName, message, service.authOptions(), new SetStateLambda(0, modeState, mode), new FlagStateLambda(1, promptState));
                } else {
                    modeState.setValue(mode);
                }
                return unit;
            }
            case 2: {
                PointOffset[] placeables = (PointOffset[]) secondary;
                List children = (List) primary;
                DirectionalScope layoutScope = (LayoutFactory) quaternary;
                IntHolder columnWidth = (IntHolder) quinary;
                IntHolder columnHeight = (IntHolder) tertiary;
                BoxMeasurePolicy alignment = (BoxMeasurePolicy) senary;
                OffsetWriter writer = (OffsetWriter) argument;
                int length = placeables.length;
                int childIndex = 0;
                // index walks placeables and childIndex walks children in step, so placeables[i]
                // is placed with children.get(i), using the shared column width and height and the
                // policy's alignment.
                while (index < length) {
                    PointOffset placeable = placeables[index];
                    placeable.getClass();
                    // The layout direction is read from the scope for each placeable.
                    StyleDefaults2.applyStyle(writer, placeable, (MeasuredChild) children.get(childIndex), layoutScope.getLayoutDirection(), columnWidth.value, columnHeight.value, alignment.alignment);
                    index++;
                    childIndex++;
                }
                return unit;
            }
            case 3: {
                String description = (String) senary;
                List days = (List) primary;
                LocalDate date = (LocalDate) secondary;
                String previousLabel = (String) quaternary;
                Mapper2 onSelect = (Mapper2) quinary;
                String nextLabel = (String) tertiary;
                Receiver receiver = (Receiver) argument;
                receiver.getClass();
                ActionDispatcher.setContentDescription(receiver, description);
                Iterator iterator = days.iterator();
                int position = 0;
                // Finds the position of the first day whose date equals date; the loop leaves
                // position at -1 when none match.
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (Equality.areEqual(((DayActivity) iterator.next()).date, date)) {
                        break;
                    }
                    position++;
                }
                // Neighbours are looked up by position: a match at 2 asks for days 1 and 3, and no
                // match asks for -2 and 0.
                DayActivity previous = (DayActivity) CollectionUtils.getOrNull(position - 1, days);
                LabeledAction previousAction = previous != null ? new LabeledAction(previousLabel, new SelectEntryLambda(onSelect, previous, 0)) : null;
                DayActivity following = (DayActivity) CollectionUtils.getOrNull(position + 1, days);
                if (following != null) {
                    nextAction = new LabeledAction(nextLabel, new SelectEntryLambda(onSelect, following, 1));
                    result = nextAction;
                }
                // listOfNotNull drops whichever neighbour action was not built, so a missing
                // neighbour adds no action.
                ActionDispatcher.setCustomActions(receiver, ListFactory.listOfNotNull(new LabeledAction[]{previousAction, nextAction}));
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) primary;
                MutableState busy = (MutableState) quaternary;
                MutableState requested = (MutableState) quinary;
                ServiceRepository service = (ServiceRepository) tertiary;
                Mapper2 callback = (Mapper2) secondary;
                Context context = (Context) senary;
                Boolean enabled = (Boolean) argument;
                boolean enabledValue = enabled;
                // While busy is true, further toggles are ignored, so only one request runs at a
                // time.
                if (!(Boolean) busy.getValue()) {
                    busy.setValue(Boolean.TRUE);
                    // requested takes the new value before the request is launched, so it shows
                    // the chosen position while the request is in flight.
                    requested.setValue(enabled);
                    AudioDispatcher.launch(scope, null, new SuspendTaskLambda(service, enabledValue, callback, context, requested, busy, null), 3);
                }
                return unit;
            }
            case 5: {
                ModelSlot target = (ModelSlot) primary;
                MutableState input = (MutableState) quaternary;
                MutableState teamInput = (MutableState) quinary;
                MutableState channelInput = (MutableState) secondary;
                MutableState mentionInput = (MutableState) tertiary;
                MutableState error = (MutableState) senary;
                String text = (String) argument;
                text.getClass();
                // Ordinals 0 to 3 go to input, teamInput, channelInput and mentionInput in that
                // order; any other ordinal reaches Unreachable.noWhenBranchMatched and returns
                // null.
                int ordinal = target.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.noWhenBranchMatched();
                                return result;
                            }
                            mentionInput.setValue(text);
                        } else {
                            channelInput.setValue(text);
                        }
                    } else {
                        teamInput.setValue(text);
                    }
                } else {
                    input.setValue(text);
                }
                // The error is cleared after each routed text.
                error.setValue(null);
                result = unit;
                return result;
            }
            case 6: {
                UsageStats stats = (UsageStats) primary;
                MutableState error = (MutableState) quaternary;
                RevisionCounter onRetry = (RevisionCounter) secondary;
                ServiceRepository localFlow = (ServiceRepository) tertiary;
                AgentChoice agent = (AgentChoice) senary;
                MutableState showGalaxy = (MutableState) quinary;
                LazyColumnScope scope = (LazyColumnScope) argument;
                scope.getClass();
                // Without stats, the list shows only a retry item when an error is present, or
                // only a loading item otherwise.
                if (stats == null && (ApiException) error.getValue() != null) {
                    RetryButtonContent retryContent = new RetryButtonContent(error, onRetry, 2);
                    LazyColumnScope.item(scope, "error", new ComposeBlock(-1845612047, true, retryContent), 2);
                } else if (stats == null) {
                    HomeContentLambda loadingContent = new HomeContentLambda(localFlow, 9);
                    LazyColumnScope.item(scope, "loading", new ComposeBlock(-282296088, true, loadingContent), 2);
                } else {
                    // With stats present, an error adds a "stale" card first, and the stats still
                    // show below it.
                    if ((ApiException) error.getValue() != null) {
                        StatsCardContent staleContent = new StatsCardContent(stats, 0);
                        LazyColumnScope.item(scope, "stale", new ComposeBlock(-766154547, true, staleContent), 2);
                    }
                    // Hero, galaxy, records and footer are always added, in that order, around the
                    // optional projects and work cards.
                    AgentStatsContent heroContent = new AgentStatsContent(stats, agent, 0);
                    LazyColumnScope.item(scope, "hero", new ComposeBlock(-374974136, true, heroContent), 2);
                    ComposeLambda3 galaxyContent = new ComposeLambda3(stats, showGalaxy, agent, 16);
                    LazyColumnScope.item(scope, "galaxy", new ComposeBlock(1372646513, true, galaxyContent), 2);
                    if (!stats.projects.isEmpty()) {
                        StatsCardContent projectsContent = new StatsCardContent(stats, 1);
                        LazyColumnScope.item(scope, "projects", new ComposeBlock(-889573706, true, projectsContent), 2);
                    }
                    AgentStatsContent recordsContent = new AgentStatsContent(stats, agent, 1);
                    LazyColumnScope.item(scope, "records", new ComposeBlock(-2021252848, true, recordsContent), 2);
                    // The work card appears when at least one of prompts, toolCalls or approvals
                    // is positive; counts of 0, 0 and 1 still show it.
                    if (stats.prompts > 0 || stats.toolCalls > 0 || stats.approvals > 0) {
                        StatsCardContent workContent = new StatsCardContent(stats, 2);
                        LazyColumnScope.item(scope, "work", new ComposeBlock(11494229, true, workContent), 2);
                    }
                    ComposeLambda4 footerContent = new ComposeLambda4(19, localFlow, agent);
                    LazyColumnScope.item(scope, "footer", new ComposeBlock(-1120184913, true, footerContent), 2);
                }
                return unit;
            }
            case 7: {
                TooltipHost host = (TooltipHost) primary;
                PageListener listener = (PageListener) secondary;
                MutableState isError = (MutableState) quaternary;
                MutableState isLoading = (MutableState) quinary;
                RevisionCounter onPageFinished = (RevisionCounter) tertiary;
                RevisionCounter progress = (RevisionCounter) senary;
                ((DisposableScope) argument).getClass();
                CloseWebViewOnEvent observer = new CloseWebViewOnEvent(listener, isError, isLoading, onPageFinished, progress);
                host.addObserver(observer);
                // This branch returns a DisposeLambda holding host and observer rather than unit.
                return new DisposeLambda(3, host, observer);
            }
            default: {
                List steps = (List) primary;
                String taskId = (String) senary;
                Mapper2 onOutputChange = (Mapper2) secondary;
                Mapper2 onApprovalIdChange = (Mapper2) quinary;
                MutableState assigningIds = (MutableState) quaternary;
                LocalizedContext strings = (LocalizedContext) tertiary;
                OutputKind type = (OutputKind) argument;
                type.getClass();
                // assigningIds is set to false before the step is built.
                assigningIds.setValue(Boolean.FALSE);
                ApprovalSteps approvalSteps = ApprovalSteps.INSTANCE;
                // Each step's id is collected and passed with the prefix "ou_" to
                // ApprovalSteps.uniqueStepId.
                ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(steps, 10));
                Iterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    ids.add(((IdentifiedText) iterator.next()).getId());
                }
                String uniqueStepId = ApprovalSteps.uniqueStepId("ou_", ids);
                // The ordinal picks the config: 0 a NotifyEvent, 1 a SayMessage2, 2 a Webhook, 3 a
                // FileOutput, each taking the new id; any other ordinal returns null.
                int ordinal = type.ordinal();
                Object outputConfig;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.noWhenBranchMatched();
                                return result;
                            }
                            String digestPath;
                            if (taskId != null) {
                                // The digest path joins the part of taskId before its last '/', a
                                // slash, and the localized digest file name.
                                digestPath = Helpers.concatThree(StringUtils.substringBeforeLast(taskId, '/'), "/", strings.getString(R.string.wf_t_digest_file));
                            } else {
                                digestPath = null;
                            }
                            // A null task id gives an empty path.
                            String digest = digestPath == null ? "" : digestPath;
                            outputConfig = new FileOutput(uniqueStepId, null, digest);
                        } else {
                            outputConfig = new Webhook(uniqueStepId, null, "slack", null, null, 250);
                        }
                    } else {
                        outputConfig = new SayMessage2(uniqueStepId, null);
                    }
                } else {
                    outputConfig = new NotifyEvent(uniqueStepId, null, false);
                }
                // The new config goes at the end of a list built by CollectionUtils.plus and
                // handed to onOutputChange; the same id then goes to onApprovalIdChange.
                onOutputChange.map(CollectionUtils.plus(steps, outputConfig));
                onApprovalIdChange.map(uniqueStepId);
                result = unit;
                return result;
            }
        }
    }
    /**
     * The Codex switch's change (kind 4), under the name this file launches it by: asks the computer to turn Codex on or
     * off (setEnabled); a failure clears the requested value, so that the switch shows the state as it is, and its
     * message goes to callback; the switch is free again either way.
     */
    static final class SuspendTaskLambda implements kotlin.jvm.functions.Function2 {
        private final ServiceRepository service;
        private final boolean enabled;
        private final Mapper2 callback;
        private final MutableState requested;
        private final MutableState busy;

        SuspendTaskLambda(ServiceRepository service, boolean enabled, Mapper2 callback, Context context, MutableState requested, MutableState busy, Object continuation) {
            this.service = service;
            this.enabled = enabled;
            this.callback = callback;
            this.requested = requested;
            this.busy = busy;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ServiceRepositorySuspendKt.useCodex(service, enabled, callback, requested, busy, (kotlin.coroutines.Continuation) continuation);
        }
    }
}
