/*
 * Draws the option controls for one automation trigger inside a composition. render takes the
 * composer from p1 and the change flags from p2, and it skips the whole body when the composer
 * says no work is needed. When the panel is enabled, the code branches on the runtime type of
 * item. Time and OnceTrigger go to a shared time editor. Interval, rate-limit reset, window limit,
 * session, plugged-in, battery, cron, webhook, file watch, GitHub and hook triggers each get their
 * own controls. UnknownPayload draws nothing, and any other type throws. Each control's callback
 * is kept in the composer's remembered slots and is rebuilt only when onAction or the trigger
 * instance changes. The fromState and toState pair is shared by every time-editing callback.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import com.pelritra.hypernova.R;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every input is a final field set once in the constructor, so showing different values takes a
 * new instance. render only reads these fields and never writes them.
 */
public final class UsagePanelContent implements ComposeFunction {
    /**
     * When false, render draws nothing and still returns Unit.
     */
    public final boolean enabled;
    public final Trigger item;
    public final ZoneId zone;
    /**
     * This value and zone are passed on unchanged to the time editor, the cron and webhook
     * sections and the next-run preview, which is where "now" comes from.
     */
    public final long nowMillis;
    public final LocalizedContext resources;
    /**
     * Every edit callback captures this, together with the trigger and a numeric code. A change to
     * this reference causes those callbacks to be rebuilt on the next render.
     */
    public final Mapper2 onAction;
    public final Palette palette;
    public final Mapper2 onDismiss;
    /**
     * This set may be null. It is only checked for the "trigger.after" entry, which decides
     * whether the delay selector appears for session triggers.
     */
    public final Set features;
    public final ProjectStore projects;
    /**
     * Passed only to the cron, file watch and GitHub sections.
     */
    public final String label;
    /**
     * Read only by the webhook section.
     */
    public final String userName;
    /**
     * This field and toState are given to every TimeEditAction and to the NavigationAction, so the
     * interval, night-window and time-editor branches all edit the same pair of states.
     */
    public final MutableState fromState;
    public final MutableState toState;

    public UsagePanelContent(boolean enabled, Trigger item, ZoneId zone, long nowMillis, LocalizedContext resources,
            Mapper2 onAction, Palette palette, Mapper2 onDismiss, Set features, ProjectStore projects, String label,
            String userName, MutableState fromState, MutableState toState) {
        this.enabled = enabled;
        this.item = item;
        this.zone = zone;
        this.nowMillis = nowMillis;
        this.resources = resources;
        this.onAction = onAction;
        this.palette = palette;
        this.onDismiss = onDismiss;
        this.features = features;
        this.projects = projects;
        this.label = label;
        this.userName = userName;
        this.fromState = fromState;
        this.toState = toState;
    }

    @Override
    public final Object render(final Object p0, final Object p1, final Object p2) {
        // These node updaters and the start alignment are read once and then reused by both column
        // nodes that this method can emit.
        NodeUpdater setModifier = ComposerConstants.setModifier;
        NodeUpdater setCompositeKeyHash = ComposerConstants.setCompositeKeyHash;
        PolicySetter setMeasurePolicy = ComposerConstants.setMeasurePolicy;
        // p0 is not read. p1 must be the Composer and p2 a boxed Integer of change flags, or the
        // casts fail.
        final Composer composer = (Composer) p1;
        final int flags = (Integer) p2;
        HorizontalAlignment alignStart = ComposerConstants.start;
        // The second argument is false only when bit 4 of flags is set and bit 0 is clear: flags
        // 16 gives false, while 0 or 17 give true. When the composer declines, the group is
        // skipped at the end.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            if (this.enabled) {
                final Trigger trigger = this.item;
                // A Time trigger and a OnceTrigger both fail the test below and fall through to
                // the shared TimeTriggerEditor branch.
                boolean isDaily = trigger instanceof Time;
                ZoneId zone = this.zone;
                long nowMillis = this.nowMillis;
                LocalizedContext resources = this.resources;
                Mapper2 onAction = this.onAction;
                MutableState fromState = this.fromState;
                MutableState toState = this.toState;
                // The EMPTY marker is what rememberedValue returns when nothing has been stored
                // yet. Every cached callback below is built the first time it sees this marker.
                EmptyMarker empty = RememberMarker.EMPTY;
                if (!isDaily && !(trigger instanceof OnceTrigger)) {
                    boolean isEvery = trigger instanceof EveryItem;
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    // Interval trigger: an hour-step selector, then start/end or first-run rows,
                    // an "around" toggle, weekday chips and a preview of the next run.
                    if (isEvery) {
                        composer.startReplaceableGroup(1318373938);
                        ComposeConstants2.UppercaseLabel(StringResources.stringResource(R.string.au_every_label, composer), null, composer, 0, 2);
                        // Each step value becomes a (value, text) pair, so a step of 3 becomes
                        // Pair(3, "3"). The list is presized to the source's size, or to 10 when
                        // that size cannot be told.
                        Iterable intervals = ListConstants.stepOptions;
                        ArrayList intervalOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(intervals, 10));
                        for (Number number : (Iterable<Number>) intervals) {
                            int value = number.intValue();
                            Integer boxed = value;
                            String text = String.valueOf(value);
                            intervalOptions.add(new Pair(boxed, text));
                        }
                        EveryItem every = (EveryItem) trigger;
                        int interval = every.hours;
                        String startTime = every.from;
                        String endTime = every.to;
                        Integer boxedInterval = interval;
                        // The non-short-circuit | makes both checks run on every render. With || a
                        // true first check would skip comparing the trigger.
                        boolean intervalChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                        Object intervalAction = composer.rememberedValue();
                        if (intervalChanged || intervalAction == empty) {
                            // The last constructor argument tells the shared EditAction type which
                            // control it serves. Each control in this method uses its own code: 3
                            // here, 8, 9, 10, 11, 12, 4, 5, 6 and 7 elsewhere.
                            intervalAction = new EditAction(onAction, trigger, 3);
                            composer.updateRememberedValue(intervalAction);
                        }
                        // The boxed current interval is the selected key and is matched against
                        // the keys of the pairs built above.
                        AgentComposables.SelectableList(intervalOptions, boxedInterval, (Mapper2) intervalAction, null, null, composer, 0, 24);
                        Spacers.spacer(composer, Padding.create(modifier, 12.0F));
                        // Emits a column node holding the time rows.
                        MeasurePolicy measurePolicy = ColumnPolicies.rememberColumnPolicy(new SpacedAlignedArrangement(10.0F, new NodeLambda(8)), alignStart, composer, 6);
                        // The hash is folded from the composer's 64-bit compound key to an int for
                        // the node's composite key hash.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        // On first insertion a fresh layout node is created from the factory. On
                        // later renders the existing node is reused, so the setters below must run
                        // in both cases.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals with key hash, a node sync and then the modifier
                        // are applied in this order to the node just started.
                        Applier.set(setMeasurePolicy, composer, measurePolicy);
                        ComposeHelpers.applyLocalsAndHash(composer, localMap, setCompositeKeyHash, keyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, materialized);
                        // With an end time, two rows are shown for start and end. Without one,
                        // only a single "first at" row is shown, computed from the interval.
                        if (endTime != null) {
                            composer.startReplaceableGroup(-1175597695);
                            Object[] fromArgs = new Object[1];
                            fromArgs[0] = TimeText.format(resources, startTime);
                            String fromText = StringResources.formattedStringResource(R.string.au_from, fromArgs, composer);
                            boolean fromChanged = composer.changedInstance(trigger) | composer.changed(onAction);
                            Object fromAction = composer.rememberedValue();
                            if (fromChanged || fromAction == empty) {
                                // TimeEditAction codes 1 and 2 mark the start and end rows of an
                                // interval trigger. The night-window rows use codes 3 and 0.
                                fromAction = new TimeEditAction(trigger, onAction, fromState, toState, 1);
                                composer.updateRememberedValue(fromAction);
                            }
                            ComposeConstants2.TimeRow(fromText, (Provider2) fromAction, null, null, false, composer, 0, 28);
                            Object[] toArgs = new Object[1];
                            toArgs[0] = TimeText.format(resources, endTime);
                            String toText = StringResources.formattedStringResource(R.string.au_to, toArgs, composer);
                            boolean toChanged = composer.changedInstance(trigger) | composer.changed(onAction);
                            Object toAction = composer.rememberedValue();
                            if (toChanged || toAction == empty) {
                                toAction = new TimeEditAction(trigger, onAction, fromState, toState, 2);
                                composer.updateRememberedValue(toAction);
                            }
                            ComposeConstants2.TimeRow(toText, (Provider2) toAction, null, null, false, composer, 0, 28);
                            composer.end(false);
                        } else {
                            Object[] firstArgs = new Object[1];
                            composer.startReplaceableGroup(-1175183473);
                            // The first run time is computed from the interval and the start time
                            // on every render. Because the callback captures it, its change is
                            // part of the rebuild check below.
                            String firstTime = Equality.shiftTime(interval, startTime);
                            firstArgs[0] = TimeText.format(resources, firstTime);
                            String firstText = StringResources.formattedStringResource(R.string.au_first_at, firstArgs, composer);
                            boolean firstChanged = composer.changed(firstTime) | composer.changed(onAction) | composer.changedInstance(trigger);
                            Object firstAction = composer.rememberedValue();
                            if (firstChanged || firstAction == empty) {
                                firstAction = new StartTimeEditAction(firstTime, onAction, trigger, fromState, toState, 4);
                                composer.updateRememberedValue(firstAction);
                            }
                            ComposeConstants2.TimeRow(firstText, (Provider2) firstAction, null, null, false, composer, 0, 28);
                            composer.end(false);
                        }
                        // end(true) closes the column node opened above. The group ends passed
                        // false close only replaceable groups.
                        composer.end(true);
                        String aroundText = StringResources.stringResource(R.string.au_around, composer);
                        // The "around" card shows as on exactly when there is no end time, which
                        // is the case that renders the single "first at" row.
                        boolean around = endTime == null;
                        boolean aroundChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                        Object aroundAction = composer.rememberedValue();
                        if (aroundChanged || aroundAction == empty) {
                            aroundAction = new EditAction(onAction, trigger, 8);
                            composer.updateRememberedValue(aroundAction);
                        }
                        AgentComposables.StatusCard(aroundText, null, around, (Mapper2) aroundAction, null, composer, 48, 16);
                        List days = every.days;
                        boolean daysChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                        Object daysAction = composer.rememberedValue();
                        if (daysChanged || daysAction == empty) {
                            daysAction = new EditAction(onAction, trigger, 9);
                            composer.updateRememberedValue(daysAction);
                        }
                        ComposeConstants2.WeekdayPicker(days, (Mapper2) daysAction, null, composer, 0);
                        // The preview gets only the zone, start time and resources, not the
                        // interval or days.
                        AutomationScreens.NextRunPreview(zone, startTime, resources, composer, 0);
                        // Closes the interval group opened with key 1318373938.
                        composer.end(false);
                    } else {
                        boolean isRateLimit = trigger instanceof ResetState;
                        Palette palette = this.palette;
                        Mapper2 onDismiss = this.onDismiss;
                        // Rate-limit reset trigger: a usage-window selector, a "reset after limit"
                        // card and an optional night window with its own start and end rows.
                        if (isRateLimit) {
                            ComposeHelpers.startGroupWithSpacer(4.0F, 1319843028, composer, composer, modifier);
                            // Options store the fixed keys "five_hour" and "seven_day" and show
                            // localized labels. The trigger's window string is matched against
                            // those keys, not against the labels.
                            Pair[] windows = new Pair[2];
                            String fiveHourText = StringResources.stringResource(R.string.au_window_five, composer);
                            windows[0] = new Pair("five_hour", fiveHourText);
                            String weekText = StringResources.stringResource(R.string.au_window_week, composer);
                            windows[1] = new Pair("seven_day", weekText);
                            List windowOptions = ListUtils.asList(windows);
                            ResetState rateLimit = (ResetState) trigger;
                            String nightEnd = rateLimit.to;
                            String nightStart = rateLimit.from;
                            String window = rateLimit.window;
                            boolean windowChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                            Object windowAction = composer.rememberedValue();
                            if (windowChanged || windowAction == empty) {
                                windowAction = new EditAction(onAction, trigger, 10);
                                composer.updateRememberedValue(windowAction);
                            }
                            AgentComposables.SelectableList(windowOptions, window, (Mapper2) windowAction, null, null, composer, 0, 24);
                            String resetAfterText = StringResources.stringResource(R.string.au_reset_after, composer);
                            String resetAfterBody = StringResources.stringResource(R.string.au_reset_after_body, composer);
                            boolean resetAfter = rateLimit.afterLimit;
                            boolean resetAfterChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                            Object resetAfterAction = composer.rememberedValue();
                            if (resetAfterChanged || resetAfterAction == empty) {
                                resetAfterAction = new EditAction(onAction, trigger, 11);
                                composer.updateRememberedValue(resetAfterAction);
                            }
                            AgentComposables.StatusCard(resetAfterText, resetAfterBody, resetAfter, (Mapper2) resetAfterAction, null, composer, 0, 16);
                            boolean nightWindow;
                            // The night window counts as on only when both ends are set. If either
                            // is null the card is off and no time rows are drawn.
                            if (nightStart != null && nightEnd != null) {
                                nightWindow = true;
                            } else {
                                nightWindow = false;
                            }
                            String nightText = StringResources.stringResource(R.string.au_reset_night, composer);
                            boolean nightChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                            Object nightAction = composer.rememberedValue();
                            if (nightChanged || nightAction == empty) {
                                nightAction = new EditAction(onAction, trigger, 12);
                                composer.updateRememberedValue(nightAction);
                            }
                            AgentComposables.StatusCard(nightText, null, nightWindow, (Mapper2) nightAction, null, composer, 48, 16);
                            if (nightWindow) {
                                composer.startReplaceableGroup(1320518146);
                                // Emits a padded column node holding the night window rows.
                                SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0F, new NodeLambda(8));
                                // Only the bottom edge is padded by 6: the trailing mask 7 leaves
                                // the first three padding values at their defaults.
                                Modifier padded = Padding.padding(modifier, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                                MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignStart, composer, 6);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                                Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Applier.set(setMeasurePolicy, composer, measurePolicy);
                                ComposeHelpers.applyLocalsAndHash(composer, localMap, setCompositeKeyHash, keyHash, composer);
                                Applier.syncNode(composer);
                                Applier.set(setModifier, composer, materialized);
                                Object[] fromArgs = new Object[1];
                                fromArgs[0] = TimeText.format(resources, nightStart);
                                String fromText = StringResources.formattedStringResource(R.string.au_from, fromArgs, composer);
                                boolean fromChanged = composer.changedInstance(trigger) | composer.changed(onAction);
                                Object fromAction = composer.rememberedValue();
                                if (fromChanged || fromAction == empty) {
                                    fromAction = new TimeEditAction(trigger, onAction, fromState, toState, 3);
                                    composer.updateRememberedValue(fromAction);
                                }
                                ComposeConstants2.TimeRow(fromText, (Provider2) fromAction, null, null, false, composer, 0, 28);
                                String toText = StringResources.formattedStringResource(R.string.au_to, new Object[]{TimeText.format(resources, nightEnd)}, composer);
                                boolean toChanged = composer.changedInstance(trigger) | composer.changed(onAction);
                                Object toAction = composer.rememberedValue();
                                if (toChanged || toAction == empty) {
                                    toAction = new TimeEditAction(trigger, onAction, fromState, toState, 0);
                                    composer.updateRememberedValue(toAction);
                                }
                                ComposeConstants2.TimeRow(toText, (Provider2) toAction, null, null, false, composer, 0, 28);
                                // The first end closes the padded column node and the second
                                // closes group 1320518146. This leaves the same nesting as the
                                // empty else branch.
                                composer.end(true);
                                composer.end(false);
                            } else {
                                // An empty group with its own key is opened and closed, so both
                                // sides of the night-window choice leave one replaceable group.
                                composer.startReplaceableGroup(1320935778);
                                composer.end(false);
                            }
                            AutomationScreens.OptionsFooter(palette.enabled, onDismiss, composer, 0);
                            composer.end(false);
                        } else if (trigger instanceof WindowLimit) {
                            ComposeHelpers.startGroupWithSpacer(4.0F, 1321041178, composer, composer, modifier);
                            Pair[] windows = new Pair[2];
                            String fiveHourText = StringResources.stringResource(R.string.au_window_five, composer);
                            windows[0] = new Pair("five_hour", fiveHourText);
                            String weekText = StringResources.stringResource(R.string.au_window_week, composer);
                            windows[1] = new Pair("seven_day", weekText);
                            List windowOptions = ListUtils.asList(windows);
                            String window = ((WindowLimit) trigger).window;
                            boolean windowChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                            Object windowAction = composer.rememberedValue();
                            if (windowChanged || windowAction == empty) {
                                windowAction = new EditAction(onAction, trigger, 4);
                                composer.updateRememberedValue(windowAction);
                            }
                            AgentComposables.SelectableList(windowOptions, window, (Mapper2) windowAction, null, null, composer, 0, 24);
                            // The helper adds an 8-unit spacer and returns the note string, which
                            // is then drawn in the blue-gray color.
                            TextComposables.text(ComposeHelpers.spacerThenString(8.0F, R.string.au_limit_note, composer, composer, modifier), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                            AutomationScreens.OptionsFooter(palette.enabled, onDismiss, composer, 0);
                            composer.end(false);
                        } else {
                            boolean isSession = trigger instanceof SessionEvent;
                            ProjectStore projects = this.projects;
                            if (isSession) {
                                composer.startReplaceableGroup(1321586530);
                                // Stored once with no dependency check, so the picker's open flag
                                // survives changes to the trigger and onAction. It starts closed.
                                Object pickerState = composer.rememberedValue();
                                if (pickerState == empty) {
                                    pickerState = StateFactory.mutableStateOf(Boolean.FALSE);
                                    composer.updateRememberedValue(pickerState);
                                }
                                MutableState pickerOpen = (MutableState) pickerState;
                                String projectTitle = StringResources.stringResource(R.string.au_project, composer);
                                SessionEvent session = (SessionEvent) trigger;
                                Integer afterMinutes = session.after;
                                String projectPath = session.projectPath;
                                String projectName;
                                // The project list is scanned for the first entry whose path
                                // equals the trigger's path. If the list runs out, found is left
                                // null.
                                if (projectPath != null) {
                                    Iterator iterator = projects.getProjects().iterator();
                                    Object found;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                    } while (!((Project2) found).path.equals(projectPath));
                                    Project2 project = (Project2) found;
                                    // If no project matches or the matching one has a null name,
                                    // the text after the last '/' is used, so "/home/u/app" shows
                                    // as "app". A path without a slash shows whole.
                                    if (project == null || (projectName = project.name) == null) {
                                        projectName = StringHelpers.substringAfterLast(projectPath, '/', projectPath);
                                    }
                                } else {
                                    projectName = null;
                                }
                                // A null project path shows the "any project" label inside its own
                                // group. Otherwise an empty group with another key is opened and
                                // closed to keep the structure even.
                                if (projectName == null) {
                                    projectName = StringResources.stringInGroup(composer, 596826503, R.string.au_any_project, composer, false);
                                } else {
                                    composer.startReplaceableGroup(596823155);
                                    composer.end(false);
                                }
                                Object openAction = composer.rememberedValue();
                                if (openAction == empty) {
                                    // Codes 24 and 25 of SelectAction are the two callbacks given
                                    // the picker state. Both are remembered once and never
                                    // rebuilt, since they capture only pickerOpen.
                                    openAction = new SelectAction(24, pickerOpen);
                                    composer.updateRememberedValue(openAction);
                                }
                                Provider2 openCallback = (Provider2) openAction;
                                Pair[] sources = new Pair[3];
                                ComposeConstants2.TitleWithSubtitle(projectTitle, projectName, openCallback, null, composer, 384, 8);
                                ComposeConstants2.UppercaseLabel(StringResources.stringResource(R.string.au_sessions_from, composer), null, composer, 0, 2);
                                String mineText = StringResources.stringResource(R.string.au_from_mine, composer);
                                sources[0] = new Pair("mine", mineText);
                                String automatedText = StringResources.stringResource(R.string.au_from_auto, composer);
                                sources[1] = new Pair("automated", automatedText);
                                String anyText = StringResources.stringResource(R.string.au_from_any, composer);
                                sources[2] = new Pair("any", anyText);
                                // Options store the keys "mine", "automated" and "any". The
                                // trigger's from value must equal one of them to show as selected.
                                List sourceOptions = ListUtils.asList(sources);
                                String source = session.from;
                                boolean sourceChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                                Object sourceAction = composer.rememberedValue();
                                if (sourceChanged || sourceAction == empty) {
                                    sourceAction = new EditAction(onAction, trigger, 5);
                                    composer.updateRememberedValue(sourceAction);
                                }
                                AgentComposables.SelectableList(sourceOptions, source, (Mapper2) sourceAction, null, null, composer, 0, 24);
                                // The delay controls are considered only for the "needs_you"
                                // event. Other events take the empty group below.
                                if (Equality.matches(session.event, "needs_you")) {
                                    Set features = this.features;
                                    // This parses as (features != null && contains) ||
                                    // afterMinutes != null. A trigger that already has a delay
                                    // shows the selector even when features is null or lacks
                                    // "trigger.after".
                                    if (features != null && features.contains("trigger.after") || afterMinutes != null) {
                                        composer.startReplaceableGroup(1322423933);
                                        ComposeConstants2.UppercaseLabel(StringResources.stringResource(R.string.au_after_label, composer), null, composer, 0, 2);
                                        // The presets 5, 10 and 30 are merged with the current
                                        // delay, de-duplicated and sorted. A delay of 15 gives 5,
                                        // 10, 15, 30, a delay of 10 gives 5, 10, 30, and null adds
                                        // nothing.
                                        Iterable minuteValues = CollectionUtils.sorted(CollectionUtils.distinct(CollectionUtils.plus(ListUtils.asList(new Integer[]{5, 10, 30}),
                                                ListUtils.listOfNullable(afterMinutes))));
                                        String nowText = StringResources.stringResource(R.string.au_after_now, composer);
                                        // The "now" option has a null key, so it shows as selected
                                        // exactly when the trigger's after value is null.
                                        List nowOption = ListUtils.listOf(new Pair(null, nowText));
                                        composer.startReplaceableGroup(596857397);
                                        ArrayList minuteOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(minuteValues, 10));
                                        Iterator minuteIterator = minuteValues.iterator();
                                        while (minuteIterator.hasNext()) {
                                            Object[] minuteArgs = new Object[1];
                                            int minutes = ((Number) minuteIterator.next()).intValue();
                                            Integer boxedMinutes = minutes;
                                            minuteArgs[0] = minutes;
                                            // Each minute value is used both as the option key and
                                            // as the argument of the formatted label.
                                            String minutesText = StringResources.formattedStringResource(R.string.wf_minutes, minuteArgs, composer);
                                            minuteOptions.add(new Pair(boxedMinutes, minutesText));
                                        }
                                        composer.end(false);
                                        // The null "now" option comes first, followed by the
                                        // sorted minute options.
                                        ArrayList afterOptions = CollectionUtils.plus(nowOption, minuteOptions);
                                        Integer selectedMinutes = session.after;
                                        boolean afterChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                                        Object afterAction = composer.rememberedValue();
                                        if (afterChanged || afterAction == empty) {
                                            afterAction = new EditAction(onAction, trigger, 6);
                                            composer.updateRememberedValue(afterAction);
                                        }
                                        AgentComposables.SelectableList(afterOptions, selectedMinutes, (Mapper2) afterAction, null, null, composer, 0, 24);
                                        Spacers.spacer(composer, Padding.create(modifier, 8.0F));
                                        // The note switches to its "now" wording when no delay is
                                        // set.
                                        TextComposables.text(StringResources.stringResource(afterMinutes == null ? R.string.au_after_now_note : R.string.au_after_note, composer),
                                                null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceableGroup(1323074530);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceableGroup(1323074530);
                                    composer.end(false);
                                }
                                AutomationScreens.OptionsFooter(palette.enabled, onDismiss, composer, 0);
                                // The project picker dialog is drawn only while pickerOpen holds
                                // true. It starts false and is changed only through the callbacks
                                // that capture it.
                                if ((Boolean) pickerOpen.getValue()) {
                                    composer.startReplaceableGroup(1323162136);
                                    String anyProject = StringResources.stringResource(R.string.au_any_project, composer);
                                    String pickerTitle = StringResources.stringResource(R.string.au_project, composer);
                                    // The first choice has a null key meaning any project. Each
                                    // project then contributes its path as key, its name as title
                                    // and an abbreviated path as subtitle.
                                    List anyOption = ListUtils.listOf(new ChoiceItem(null, anyProject, null, null, null, 28));
                                    Iterable projectList = projects.getProjects();
                                    ArrayList projectOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(projectList, 10));
                                    for (Project2 project : (Iterable<Project2>) projectList) {
                                        String path = project.path;
                                        projectOptions.add(new ChoiceItem(path, project.name, PathFormat.abbreviateHome(path), null, null, 24));
                                    }
                                    ArrayList pickerOptions = CollectionUtils.plus(anyOption, projectOptions);
                                    String selectedPath = session.projectPath;
                                    boolean selectChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                                    Object selectAction = composer.rememberedValue();
                                    if (selectChanged || selectAction == empty) {
                                        // Unlike the plain EditAction callbacks, this one also
                                        // captures pickerOpen as well as onAction and the trigger.
                                        selectAction = new ProjectSelectAction(onAction, trigger, pickerOpen, 6);
                                        composer.updateRememberedValue(selectAction);
                                    }
                                    Mapper2 onSelect = (Mapper2) selectAction;
                                    Object closeAction = composer.rememberedValue();
                                    if (closeAction == empty) {
                                        closeAction = new SelectAction(25, pickerOpen);
                                        composer.updateRememberedValue(closeAction);
                                    }
                                    ComposeConstants2.PickerDialog(pickerTitle, pickerOptions, selectedPath, onSelect, (Provider2) closeAction, null, null, composer, 24576, 96);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceableGroup(1323663778);
                                    composer.end(false);
                                }
                                composer.end(false);
                            } else if (Equality.matches(trigger, PluggedInTrigger.INSTANCE)) {
                                composer.startReplaceableGroup(596889660);
                                AutomationScreens.OptionsFooter(palette.enabled, onDismiss, composer, 0);
                                composer.end(false);
                            } else if (trigger instanceof BatteryItem) {
                                composer.startReplaceableGroup(1323782570);
                                Object[] batteryArgs = new Object[1];
                                BatteryItem battery = (BatteryItem) trigger;
                                // The threshold is used both as the label argument and as the
                                // slider's starting value.
                                batteryArgs[0] = battery.below;
                                String batteryText = StringResources.formattedStringResource(R.string.au_battery_at, batteryArgs, composer);
                                ComposeConstants2.UppercaseLabel(batteryText, null, composer, 0, 2);
                                int level = battery.below;
                                // The slider covers 5 through 50 in steps of 1.
                                IntStepRange range = new IntStepRange(5, 50, 1);
                                boolean levelChanged = composer.changed(onAction) | composer.changedInstance(trigger);
                                Object levelAction = composer.rememberedValue();
                                if (levelChanged || levelAction == empty) {
                                    levelAction = new EditAction(onAction, trigger, 7);
                                    composer.updateRememberedValue(levelAction);
                                }
                                ComposeConstants2.BatteryThresholdSlider(level, range, (Mapper2) levelAction, batteryText, null, composer, 384);
                                AutomationScreens.OptionsFooter(palette.enabled, onDismiss, composer, 0);
                                composer.end(false);
                            } else {
                                boolean isCron = trigger instanceof CronTrigger;
                                String label = this.label;
                                if (isCron) {
                                    composer.startReplaceableGroup(596900758);
                                    // The cron and webhook sections get no OptionsFooter here. The
                                    // file watch, GitHub and hook sections below are each followed
                                    // by one.
                                    TriggerSections.CronSection(projects, (CronTrigger) trigger, zone, nowMillis, resources, label, onAction, composer, 0);
                                    composer.end(false);
                                } else if (trigger instanceof WebhookTrigger) {
                                    composer.startReplaceableGroup(596903596);
                                    TriggerSections.WebhookSection(projects, (WebhookTrigger) trigger, this.userName, resources, zone, nowMillis, composer, 0);
                                    composer.end(false);
                                } else if (trigger instanceof FileWatch) {
                                    composer.startReplaceableGroup(1324223731);
                                    TriggerSections.FileWatchSection(projects, (FileWatch) trigger, label, onAction, composer, 0);
                                    AutomationScreens.OptionsFooter(palette.enabled, onDismiss, composer, 0);
                                    composer.end(false);
                                } else if (trigger instanceof GithubSource) {
                                    composer.startReplaceableGroup(1324335734);
                                    TriggerSections.GitHubSection(projects, (GithubSource) trigger, label, onAction, composer, 0);
                                    AutomationScreens.OptionsFooter(palette.enabled, onDismiss, composer, 0);
                                    composer.end(false);
                                } else if (trigger instanceof Hook) {
                                    composer.startReplaceableGroup(1324442436);
                                    TriggerSections.HookEventSection(projects, (Hook) trigger, onAction, composer, 0);
                                    AutomationScreens.OptionsFooter(palette.enabled, onDismiss, composer, 0);
                                    composer.end(false);
                                } else {
                                    // UnknownPayload draws an empty group. Any trigger type not
                                    // handled above throws the error from unexpectedBranch instead
                                    // of drawing.
                                    if (!(trigger instanceof UnknownPayload)) {
                                        throw ComposeHelpers.unexpectedBranch(596717965, composer, false);
                                    }
                                    composer.startReplaceableGroup(596916324);
                                    composer.end(false);
                                }
                            }
                        }
                    }
                } else {
                    composer.startReplaceableGroup(596713489);
                    // Stored once with no dependency check. It is built from the fromState and
                    // toState seen on first composition.
                    Object rangeCallback = composer.rememberedValue();
                    if (rangeCallback == empty) {
                        rangeCallback = new NavigationAction(fromState, toState);
                        composer.updateRememberedValue(rangeCallback);
                    }
                    // The remembered callback is cast to TimeRangeCallback and then to the
                    // TimeRangeHandler type the editor takes. Both casts must hold for
                    // NavigationAction.
                    AutomationScreens.TimeTriggerEditor(trigger, zone, nowMillis, resources, (TimeRangeHandler) (TimeRangeCallback) rangeCallback, onAction, composer, 24576);
                    composer.end(false);
                }
            }
        } else {
            // Reached when shouldExecute returns false. Nothing inside is drawn or changed, and
            // previous output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
