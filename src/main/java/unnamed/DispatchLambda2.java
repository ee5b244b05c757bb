/*
 * Packs many unrelated callbacks into one Mapper2. A case id fixed at construction picks which
 * branch of map runs, and five untyped slots hold the values that branch captured. The typed
 * constructors set the case id and slot layout for cases 2, 5, 10, 11, 13 and 15; the generic
 * constructor takes any case id. map casts the slots back to the types its branch expects and
 * treats its own argument as that branch's input, such as a disposable scope, a lazy-list builder,
 * a draw scope or a chosen value. Most branches return the shared unit value, but 0 and 2 return
 * disposal handles and 7 returns a Boolean. ConfirmAction and DenyAction are the success and
 * refusal callbacks that branch 11 hands to the owner check.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.LruCache;
import android.view.View;

import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * All slots are final and set once. What each slot means depends on caseId, so a case id paired
 * with the wrong slot layout fails with a ClassCastException inside map, not at construction.
 */
public final class DispatchLambda2 implements Mapper2 {
    /**
     * Selects the branch in map. Ids 0 to 14 have branches of their own; 15 and any other id fall
     * to the default branch, which handles mode switching.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Case 2 layout: the launch properties go into fifth, the url into fourth and the layout
     * params into third, matching the casts in branch 2.
     */
    public DispatchLambda2(EmbeddedView androidEmbeddedFlutterView, EngineId engineId, LaunchProperties launchEngineProperties, String url, EmbedLayout layoutParams) {
        this.caseId = 2;
        this.first = androidEmbeddedFlutterView;
        this.second = engineId;
        this.fifth = launchEngineProperties;
        this.fourth = url;
        this.third = layoutParams;
    }

    /**
     * Case 5 layout: the repo-root cell goes into third and the changed-paths counter into second,
     * the reverse of the parameter order.
     */
    public DispatchLambda2(WorkChangesSummary summary, StateCell repoRoot, RevisionCounter allChangedFilePaths, Mapper2 onSelectionChange, StateCell showOnlyFavorites) {
        this.caseId = 5;
        this.first = summary;
        this.third = repoRoot;
        this.second = allChangedFilePaths;
        this.fourth = onSelectionChange;
        this.fifth = showOnlyFavorites;
    }

    public DispatchLambda2(Context context, ServiceRepository repository, StateCell isCheckingForUpdates, CoroutineScope scope, Mapper2 onDenied) {
        this.caseId = 11;
        this.first = context;
        this.second = repository;
        this.third = isCheckingForUpdates;
        this.fourth = scope;
        this.fifth = onDenied;
    }

    /**
     * Generic form for case ids without a typed constructor (0, 1, 3, 4, 6, 7, 8, 9, 12, 14). The
     * argument order is first, second, fourth, fifth, third, not field order, so callers must pass
     * values in that order for the casts in map to line up.
     */
    public DispatchLambda2(Object first, Object second, Object fourth, Object fifth, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Case 15 has no branch of its own, so map runs the default branch. toMode is stored in fourth
     * and the overlay cell in fifth.
     */
    public DispatchLambda2(String toMode, Context context, Mapper2 requestModeSwitch, StateCell vmCurrentMode, StateCell overlayActive) {
        this.caseId = 15;
        this.fourth = toMode;
        this.first = context;
        this.second = requestModeSwitch;
        this.third = vmCurrentMode;
        this.fifth = overlayActive;
    }

    /**
     * Case 10 layout: the anchor view goes into second and todayIso into fourth, matching the
     * casts in branch 10.
     */
    public DispatchLambda2(List dates, String todayIso, View anchor, StateCell anchorCoords, Mapper2 onSelect) {
        this.caseId = 10;
        this.first = dates;
        this.fourth = todayIso;
        this.second = anchor;
        this.third = anchorCoords;
        this.fifth = onSelect;
    }

    /**
     * Case 13 layout: connectionState goes into first and lastMessageAt into third, matching the
     * casts in branch 13.
     */
    public DispatchLambda2(StateCell lastMessageAt, RevisionCounter connectionState, StateCell lastHeartbeatAt, StateCell socket, RevisionCounter retryCount) {
        this.caseId = 13;
        this.third = lastMessageAt;
        this.first = connectionState;
        this.second = lastHeartbeatAt;
        this.fourth = socket;
        this.fifth = retryCount;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        // The fields are copied to locals once, so every branch reads the same values. obj6 is the
        // unit value that most branches return.
        int i = this.caseId;
        Object fifth = this.fifth;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object obj4 = this.first;
        Object obj5 = this.fourth;
        Object obj6 = UnitSingleton.INSTANCE;
        switch (i) {
            case 0:
                LauncherHolder this_with = (LauncherHolder) obj4;
                ResultRegistry parentSaveable = (ResultRegistry) obj2;
                String key = (String) obj5;
                ResultContract remembered = (ResultContract) fifth;
                StateCell restored = (StateCell) obj3;
                DisposableScope DisposableEffect = (DisposableScope) obj;
                // The callback reads restored at every result, so replacing the Mapper2 held in
                // that cell redirects later results without registering again.
                ResultCallback value = result -> ((Mapper2) restored.getValue()).map(result);
                Bundle bundle = parentSaveable.pendingResults;
                // The key is registered before its callback is stored. Any result that arrived
                // while no callback existed is then delivered just below.
                parentSaveable.registerKey(key);
                parentSaveable.keyToCallback.put(key, new ServicePair(value, remembered));
                LinkedHashMap linkedHashMap = parentSaveable.parsedPendingResults;
                // A result already parsed for this key is delivered once and then removed, so a
                // later registration does not receive it again.
                if (linkedHashMap.containsKey(key)) {
                    Object remove = linkedHashMap.get(key);
                    linkedHashMap.remove(key);
                    value.onResult(remove);
                }
                // A raw result saved in the bundle under the same key is removed first, then
                // parsed by the contract from its code and data, then delivered.
                ResultRecord pending = (ResultRecord) AgentComposables.getParcelableFromBundle(key, bundle);
                if (pending != null) {
                    bundle.remove(key);
                    value.onResult(remembered.parseResult(pending.code, pending.data));
                }
                this_with.launcher = new ResultLauncher(parentSaveable, key, remembered, 1);
                // The launcher is set on the holder before the disposal handle for this scope is
                // returned.
                return new DisposeActions(0, this_with);
            case 1:
                TextValue pagerState = (TextValue) obj4;
                NodeHolder animationSpec = (NodeHolder) obj2;
                DensityValue density = (DensityValue) obj5;
                SnapProvider snapLayoutInfoProvider = (SnapProvider) fifth;
                Mapper2 initialVelocitySign = (Mapper2) obj3;
                FlingConfig SnapFlingBehavior = (FlingConfig) obj;
                ModifierNode modifierNode = animationSpec.node;
                SnapFlingBehavior.state = pagerState;
                SnapFlingBehavior.density = density;
                SnapFlingBehavior.provider = snapLayoutInfoProvider;
                SnapFlingBehavior.callback = initialVelocitySign;
                // The primary state, secondary state and config come from the animation spec's
                // node. When no node is set, all three become null rather than keeping older
                // values.
                SnapFlingBehavior.primaryState = modifierNode != null ? modifierNode.primaryState : null;
                SnapFlingBehavior.secondaryState = modifierNode != null ? modifierNode.secondaryState : null;
                SnapFlingBehavior.config = modifierNode != null ? (ConfigValue) Equality.currentValueOf(modifierNode, Locals.configLocal) : null;
                return obj6;
            case 2:
                EmbeddedView this_addView = (EmbeddedView) obj4;
                EngineId engineId = (EngineId) obj2;
                LaunchProperties launchProperties = (LaunchProperties) fifth;
                String url = (String) obj5;
                EmbedLayout layoutParams = (EmbedLayout) obj3;
                DisposableScope it = (DisposableScope) obj;
                // The view is added to its container with its own layout params before attach runs
                // with the engine id, launch properties, url and layout params.
                this_addView.container.addView(this_addView, this_addView.layoutParams);
                this_addView.attach(engineId, launchProperties, url, layoutParams);
                return new DisposableResult(2, this_addView);
            case 3:
                Mapper2 onTimeSelected = (Mapper2) obj4;
                DialogState dialogState = (DialogState) obj2;
                ZonedDateTime zonedDateTime = (ZonedDateTime) obj5;
                Trigger trigger = (Trigger) fifth;
                ZoneId zoneId = (ZoneId) obj3;
                String hhmm = (String) obj;
                // With no dialog state, the existing trigger is copied with only the new hhmm
                // time. Otherwise hhmm is combined with zonedDateTime's local date in zoneId to
                // build a new trigger time.
                onTimeSelected.map((Object) (dialogState == null ? Time.copyWith((Time) trigger, hhmm, null, 2) : AutomationScreens.toTriggerTime(zoneId, zonedDateTime.toLocalDate(), hhmm)));
                return obj6;
            case 4:
                CoroutineScope scope = (CoroutineScope) obj4;
                AuthService authService = (AuthService) obj2;
                Mapper2 onStarted = (Mapper2) obj5;
                Resources resources = (Resources) fifth;
                Mapper2 onDone = (Mapper2) obj3;
                AccountName account = (AccountName) obj;
                // The work is launched on scope and map returns unit at once. onStarted and onDone
                // are handed to the coroutine rather than called here.
                LaunchHelpers.launch(scope, null, new ActionCoroutine((Object) authService, (Object) account, (Object) onStarted, (Object) resources, (Object) onDone, (kotlin.coroutines.Continuation) null, 3), 3);
                return obj6;
            case 5:
                WorkChangesSummary workChangesSummary = (WorkChangesSummary) obj4;
                StateCell repoRootId = (StateCell) obj3;
                RevisionCounter allChangedFilePaths = (RevisionCounter) obj2;
                Mapper2 onSelectionChange = (Mapper2) obj5;
                StateCell showOnlyFavorites = (StateCell) fifth;
                LazyItems LazyColumn = (LazyItems) obj;
                // Picks which items the list shows. With no summary and no repo root it shows
                // "loading". With no summary but a root it shows "error" with a retry. A non-git
                // summary shows "nogit", and an empty file list shows "clean".
                if (workChangesSummary != null || ((String) repoRootId.getValue()) != null) {
                    if (workChangesSummary == null) {
                        RetryButtonContent block = new RetryButtonContent(repoRootId, allChangedFilePaths, 0);
                        LazyItems.item(LazyColumn, "error", new ContentFunction(-298656869, true, block), 2);
                    } else if (!workChangesSummary.isGit) {
                        // Reached only with a non-null summary, so every branch below can read its
                        // fields.
                        LazyItems.item(LazyColumn, "nogit", new ComposableBlock(1163640101, false, new ComposeLambda5(5)), 2);
                    } else if (workChangesSummary.files.isEmpty()) {
                        LazyItems.item(LazyColumn, "clean", new ComposableBlock(-1786346970, false, new ComposeLambda5(6)), 2);
                    } else {
                        // A git summary with files shows "summary" and "files", then "more" if
                        // more is set, then at most one of "others" or "only", then "hidden" if
                        // hidden is above zero.
                        SummaryContent summaryContent = new SummaryContent(workChangesSummary, 0);
                        LazyItems.item(LazyColumn, "summary", new ContentFunction(-2083247109, true, summaryContent), 2);
                        FileListContent fileListContent = new FileListContent(workChangesSummary, onSelectionChange, 0);
                        LazyItems.item(LazyColumn, "files", new ContentFunction(1836059236, true, fileListContent), 2);
                        if (workChangesSummary.more) {
                            LazyItems.item(LazyColumn, "more", new ComposableBlock(-440306617, false, new ComposeLambda5(7)), 2);
                        }
                        boolean scoped = workChangesSummary.scoped;
                        // For example, a scoped summary with others = 3 adds "others". An unscoped
                        // summary with the favorites filter on adds "only". A scoped summary with
                        // others = 0 adds neither.
                        if (scoped && workChangesSummary.others > 0) {
                            ComposeLambda4 composeLambda4 = new ComposeLambda4(2, workChangesSummary, showOnlyFavorites);
                            LazyItems.item(LazyColumn, "others", new ContentFunction(2059016937, true, composeLambda4), 2);
                        } else if (!scoped && ((Boolean) showOnlyFavorites.getValue()).booleanValue()) {
                            ToggleContent toggleContent = new ToggleContent(1, showOnlyFavorites);
                            LazyItems.item(LazyColumn, "only", new ContentFunction(-967389728, true, toggleContent), 2);
                        }
                        if (workChangesSummary.hidden > 0) {
                            SummaryContent hiddenContent = new SummaryContent(workChangesSummary, 1);
                            LazyItems.item(LazyColumn, "hidden", new ContentFunction(1922989640, true, hiddenContent), 2);
                        }
                    }
                } else {
                    LazyItems.item(LazyColumn, "loading", new ComposableBlock(905643748, false, new ComposeLambda5(4)), 2);
                }
                return obj6;
            case 8:
                List dates2 = (List) obj4;
                LocalDate earliestTrialDate = (LocalDate) obj2;
                LocalDate latestTrialDate = (LocalDate) obj5;
                LocalizedContext texts2 = (LocalizedContext) fifth;
                Mapper2 onResolve = (Mapper2) obj3;
                LazyItems LazyColumn2 = (LazyItems) obj;
                ValueSpec fn = new ValueSpec(19);
                // One row per date. Keys come from the ValueSpec function applied through
                // ItemKeyMapper, and item types come from ItemTypeMapper over the same list.
                int size = dates2.size();
                ItemKeyMapper keyMapper = new ItemKeyMapper(16, fn, dates2);
                ItemTypeMapper content2 = new ItemTypeMapper(10, dates2);
                // Each row gets the earliest and latest trial dates, the localized texts and
                // onResolve.
                DateRowRenderer itemContent = new DateRowRenderer(dates2, earliestTrialDate, latestTrialDate, texts2, onResolve, 0);
                LazyColumn2.items(size, keyMapper, content2, new ContentFunction(802480018, true, itemContent));
                return obj6;
            case 9:
                LongState radius$delegate = (LongState) obj4;
                LongState sweepAngle$delegate = (LongState) obj2;
                BreathingSampler tailScale2 = (BreathingSampler) obj5;
                float[] phaseAngle = (float[]) fifth;
                LongState alpha$delegate = (LongState) obj3;
                DrawScope Canvas = (DrawScope) obj;
                // Canvas.size() packs the width's float bits in the high 32 bits and the height's
                // in the low 32. center packs half of each the same way.
                float halfWidth = Float.intBitsToFloat((int) (Canvas.size() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (Canvas.size() & 4294967295L)) / 2.0f;
                long center = (((long) Float.floatToRawIntBits(halfWidth)) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
                // Half the smaller side, less 0.6 converted to pixels. For a 100 by 80 px canvas
                // at density 1 this gives 40 − 0.6 = 39.4.
                float strokeSize = (Size2.minDimension(Canvas.size()) / 2.0f) - Canvas.toPx(0.6f);
                float floatValue = ((Number) radius$delegate.getValue()).floatValue();
                float floatValue2 = ((Number) sweepAngle$delegate.getValue()).floatValue();
                // phaseAngle persists across frames: [0] is the accumulated phase and [1] the
                // previous breathing sample, or NaN when idle. While either value is positive, the
                // phase advances by the sample change times floatValue times 2π/3.
                if (floatValue > 0.0f || floatValue2 > 0.0f) {
                    float sample = tailScale2.sample(AnimationStyle.Calm);
                    if (!Float.isNaN(phaseAngle[1])) {
                        float previousPhase = phaseAngle[0];
                        // The change is clamped to 0..0.2, so a long gap between frames or a
                        // backward step cannot jump the phase. For example, a change of 0.1 with
                        // floatValue 1 adds 0.1 × 2π/3 ≈ 0.209.
                        phaseAngle[0] = FloatMath.clamp(sample - phaseAngle[1], 0.0f, 0.2f) * floatValue * 2.0f * 3.1415927f / 3.0f + previousPhase;
                    }
                    phaseAngle[1] = sample;
                } else {
                    // When both values are zero, NaN marks the previous sample as stale, so the
                    // first active frame records a sample without advancing the phase.
                    phaseAngle[1] = Float.NaN;
                }
                // With floatValue2 = 1 and sampleAt returning 0.6, tailFactor is 1 − 0.4 × 0.45 =
                // 0.82. When floatValue2 is not positive it stays 1.
                float tailFactor = floatValue2 > 0.0f ? 1.0f - ((1.0f - BreathingSampler.sampleAt(tailScale2, 1.4f)) * (floatValue2 * 0.45f)) : 1.0f;
                ArcDrawing.drawArc(Canvas, center, strokeSize, ((ColorValue) alpha$delegate.getValue()).value, phaseAngle[0], tailFactor, Canvas.toPx(0.7f), false, 144);
                return obj6;
            case 10:
                List dates3 = (List) obj4;
                String todayIso = (String) obj5;
                View anchor = (View) obj2;
                StateCell anchorCoords = (StateCell) obj3;
                Mapper2 onSelect = (Mapper2) fifth;
                LazyItems LazyColumn3 = (LazyItems) obj;
                // Same row setup as case 8, but each row gets todayIso, the anchor view, its
                // coordinate cell and onSelect.
                ActionDispatcher5 keySource = new ActionDispatcher5(11);
                int size2 = dates3.size();
                ItemKeyMapper keyMapper2 = new ItemKeyMapper(19, keySource, dates3);
                ItemTypeMapper typeMapper = new ItemTypeMapper(13, dates3);
                DateRowRenderer itemContent2 = new DateRowRenderer(dates3, todayIso, anchor, anchorCoords, onSelect, 1);
                LazyColumn3.items(size2, keyMapper2, typeMapper, new ContentFunction(2039820996, true, itemContent2));
                return obj6;
            case 11:
                Context context2 = (Context) obj4;
                ServiceRepository repository2 = (ServiceRepository) obj2;
                StateCell isCheckingForUpdates = (StateCell) obj3;
                CoroutineScope scope3 = (CoroutineScope) obj5;
                Mapper2 onDenied = (Mapper2) fifth;
                boolean z3 = (Boolean) obj;
                // While a check is running, input is ignored. Turning the switch on first asks for
                // owner authentication using three string resources and the repository's auth
                // options; turning it off skips authentication.
                if (!((Boolean) isCheckingForUpdates.getValue()).booleanValue()) {
                    if (z3) {
                        String string = context2.getString(R.string.st_browse_check_title);
                        String string2 = context2.getString(R.string.st_browse_check_sub);
                        String string3 = context2.getString(R.string.st_browse_no_lock);
                        // ConfirmAction runs only after authentication succeeds. DenyAction
                        // receives the refusal message.
                        HypernovaUiHelpers.authenticateOwner(context2, string, string2, string3, repository2.authOptions(), new ConfirmAction(scope3, isCheckingForUpdates, repository2, onDenied), new DenyAction(onDenied, 17));
                    } else {
                        // The flag is set before the launch, so another toggle made while the
                        // coroutine starts is caught by the check above.
                        isCheckingForUpdates.setValue(Boolean.TRUE);
                        LaunchHelpers.launch(scope3, null, new AppUpdateCoroutine(repository2, false, onDenied, isCheckingForUpdates, (kotlin.coroutines.Continuation) null, 6), 3);
                    }
                }
                return obj6;
            case 12:
                List recents = (List) obj4;
                List projects2 = (List) obj2;
                Mapper2 onRecent = (Mapper2) obj5;
                ShareActivity onSearch = (ShareActivity) fifth;
                Mapper2 onProject = (Mapper2) obj3;
                LazyItems LazyColumn4 = (LazyItems) obj;
                int ignored = ShareActivity.NONE;
                NewItemContent newItemContent = new NewItemContent(onRecent, 1);
                // "new" always comes first. Each section's header and rows appear only when its
                // list is non-empty, and "none" appears only when both lists are empty.
                LazyItems.item(LazyColumn4, "new", new ContentFunction(355034141, true, newItemContent), 2);
                if (!recents.isEmpty()) {
                    SectionHeader recentHeader = new SectionHeader(onSearch, 0);
                    LazyItems.item(LazyColumn4, "recent-h", new ContentFunction(-1027550, true, recentHeader), 2);
                    ProjectRows recentRows = new ProjectRows(recents, onProject, 1);
                    LazyItems.item(LazyColumn4, "recent", new ContentFunction(-875297141, true, recentRows), 2);
                }
                if (!projects2.isEmpty()) {
                    SectionHeader projectsHeader = new SectionHeader(onSearch, 1);
                    LazyItems.item(LazyColumn4, "projects-h", new ContentFunction(-557164405, true, projectsHeader), 2);
                    ProjectRows projectRows = new ProjectRows(projects2, onRecent, 2);
                    LazyItems.item(LazyColumn4, "projects", new ContentFunction(1083348660, true, projectRows), 2);
                }
                if (recents.isEmpty() && projects2.isEmpty()) {
                    LazyItems.item(LazyColumn4, "none", ResultContract.noneItem, 2);
                }
                return obj6;
            case 13:
                StateCell lastMessageAt = (StateCell) obj3;
                RevisionCounter connectionState = (RevisionCounter) obj4;
                StateCell lastHeartbeatAt = (StateCell) obj2;
                LongState socket = (StateCell) obj5;
                RevisionCounter retryCount = (RevisionCounter) fifth;
                ((Integer) obj).getClass();
                // The argument must be an Integer, and its value is not read. If a message was
                // seen more than 10 000 ms ago, connectionState is reset to 0, so a connection
                // that stayed up for a while gets a fresh retry budget.
                if (((Number) lastMessageAt.getValue()).longValue() > 0 && System.currentTimeMillis() - ((Number) lastMessageAt.getValue()).longValue() > 10000) {
                    connectionState.setInt(0);
                }
                // Cleared on every call, so the reset above happens only again after a new message
                // time is recorded.
                lastMessageAt.setValue(0L);
                // Retries happen only when the state is not Ended and the socket flag is true.
                // Counts 0, 1 and 2 each allow one more Connecting attempt and bump retryCount; at
                // 3 the state becomes Lost.
                if (((ConnectionState4) lastHeartbeatAt.getValue()) != ConnectionState4.Ended && ((Boolean) socket.getValue()).booleanValue()) {
                    if (connectionState.getInt() < 3) {
                        connectionState.setInt(connectionState.getInt() + 1);
                        lastHeartbeatAt.setValue(ConnectionState4.Connecting);
                        retryCount.setInt(retryCount.getInt() + 1);
                    } else {
                        lastHeartbeatAt.setValue(ConnectionState4.Lost);
                    }
                }
                return obj6;
            case 6:
                CoroutineScope scope2 = (CoroutineScope) obj4;
                ThemeTokens sessionKey = (ThemeTokens) obj2;
                Mapper2 onOpened = (Mapper2) obj5;
                Context context = (Context) fifth;
                ServiceRepository repository = (ServiceRepository) obj3;
                SessionFrame frame2 = (SessionFrame) obj;
                ProjectCache projectCache = SessionRegistry.entries;
                String str = frame2.id;
                // The session is registered with its info before its entries are appended, so the
                // lookups below find it.
                SessionRegistry.register(str, frame2.info);
                for (FrameItem frameItem : (List<FrameItem>) frame2.items) {
                    String itemName;
                    // The counter is incremented before use, so each entry gets an id one above
                    // the last one issued. The title is resolved from the item's payload and name.
                    FrameEntry content = new FrameEntry(SessionRegistry.counter += 1L, itemName = frameItem.name, ItemTitles.resolve(frameItem.payload, itemName));
                    content.item.setValue(frameItem);
                    LruCache lruCache = PreviewCache.cache;
                    String cacheKey = frameItem.cacheKey;
                    // LruCache.get returns null on a miss, so an item without a cached preview
                    // stores null.
                    t8 preview = (t8) PreviewCache.cache.get(cacheKey);
                    content.preview.setValue(preview);
                    // The session's list is rebuilt with the new entry appended, so entries keep
                    // item order.
                    SessionRegistry.entries.put(str, CollectionUtils.plus(SessionRegistry.get(str), content));
                }
                // The task is launched only after every entry is registered.
                LaunchHelpers.launch(scope2, null, new DeviceRewindTask(sessionKey, frame2, onOpened, context, repository, null), 3);
                return obj6;
            case 14:
                CursorAnimation padding = (CursorAnimation) obj4;
                OffsetMapper offsetMapping = (OffsetMapper) obj2;
                TextFieldValue textFieldValue = (TextFieldValue) obj5;
                LayoutResultHolder textLayoutResult = (LayoutResultHolder) fifth;
                CursorBrush cursorBrush = (CursorBrush) obj3;
                ContentCanvas drawWithContent = (ContentCanvas) obj;
                // Content is drawn first so the cursor line is painted over it.
                drawWithContent.drawContent();
                float h = padding.alphaState.getFloatValue();
                // At zero alpha nothing is drawn, not even the cursor rect lookup.
                if (h != 0.0f) {
                    long j = textFieldValue.selection;
                    int i3 = SelectionRange.ZERO;
                    // The selection start sits in the high 32 bits and is mapped back through
                    // offsetMapping to an offset in the layout.
                    int transformInverse = offsetMapping.transformInverse((int) (j >> 32));
                    TextLayout layout = textLayoutResult.layoutResult();
                    // Without a layout, the cursor rect is all zeros.
                    RectF2 b = layout != null ? layout.paragraph.getCursorRect(transformInverse) : new RectF2(0.0f, 0.0f, 0.0f, 0.0f);
                    // The width is 2 converted to pixels, floored, with a minimum of 1 px.
                    float floor = (float) Math.floor(drawWithContent.toPx(2.0f));
                    float f3 = floor < 1.0f ? 1.0f : floor;
                    float f4 = b.left;
                    float f5 = f3 / 2.0f;
                    // The line's center is set half a width right of the cursor's left edge, then
                    // clamped so the line stays inside the canvas.
                    float f6 = f4 + f5;
                    float intBitsToFloat = Float.intBitsToFloat((int) (drawWithContent.delegate.size() >> 32)) - f5;
                    if (f6 > intBitsToFloat) {
                        f6 = intBitsToFloat;
                    }
                    if (f6 < f5) {
                        f6 = f5;
                    }
                    // An odd width is centered on x.5 and an even width on a whole pixel, so the
                    // line covers whole pixels. For example, width 3 at 10.3 moves to 10.5, and
                    // width 2 at 10.6 moves to 11.
                    if (((int) f3) % 2 == 1) {
                        f6 = ((float) Math.floor(f6)) + 0.5f;
                    } else {
                        f6 = (float) Math.rint(f6);
                    }
                    // The two points are packed with x in the high 32 bits and y in the low 32,
                    // running from the rect's top to its bottom at the same x.
                    CanvasScope.drawLine(drawWithContent, cursorBrush, (4294967295L & Float.floatToRawIntBits(b.top)) | ((4294967295L & Float.floatToRawIntBits(f6)) << 32), (Float.floatToRawIntBits(b.bottom) & 4294967295L) | ((Float.floatToRawIntBits(f6) & 4294967295L) << 32), f3, h, 432);
                }
                return obj6;
            case 7:
                SessionState owner = (SessionState) obj4;
                AttachState this_swipeableV2 = (AttachState) obj2;
                FloatHolder targetOffset = (FloatHolder) obj5;
                DeltaConverter anchors = (DeltaConverter) fifth;
                BooleanHolder settled = (BooleanHolder) obj3;
                float initialVelocity = (Float) obj;
                // At most one delta is taken per call. When one is taken, it is consumed, added to
                // the accumulated delta and converted into the new target offset.
                WheelDelta collect = SessionState.poll((DeltaChannel) owner.channel);
                if (collect != null) {
                    owner.consume(collect);
                    WheelDelta accumulate = ((WheelDelta) this_swipeableV2.accumulated).plus(collect);
                    this_swipeableV2.accumulated = accumulate;
                    // settled is true when the new target offset minus the argument is not
                    // negligible.
                    settled.value = !FloatChecks.isNegligible((targetOffset.value = anchors.toFloat(anchors.convert(accumulate.value))) - initialVelocity);
                }
                // Returns true only when a delta was taken.
                return Boolean.valueOf(collect != null);
            default:
                String toMode = (String) obj5;
                Context context3 = (Context) obj4;
                Mapper2 requestModeSwitch2 = (Mapper2) obj2;
                StateCell vmCurrentMode = (StateCell) obj3;
                StateCell closeMenuRequests = (StateCell) fifth;
                String targetMode = (String) obj;
                // Choosing the current mode, or any mode other than "auto" or "bypassPermissions",
                // switches directly. For example, toMode "plan" with target "plan" switches.
                if (targetMode.equals(toMode) || (!targetMode.equals("auto") && !targetMode.equals("bypassPermissions"))) {
                    requestModeSwitch2.map(targetMode);
                } else {
                    // Moving into "auto" or "bypassPermissions" first picks an incident. With no
                    // incident it switches directly; otherwise the incident details go into
                    // vmCurrentMode and the target mode into the other cell, and no switch is
                    // requested here.
                    Incident incident = ChatRepository.selectRandomIncident(context3);
                    if (incident == null) {
                        requestModeSwitch2.map(targetMode);
                    } else {
                        vmCurrentMode.setValue(incident.details);
                        closeMenuRequests.setValue(targetMode);
                    }
                }
                return obj6;
        }
    }
    /**
     * The files switch's go-ahead once the owner is checked (kind 11, turning the switch on): the check is marked as
     * running and the computer is asked to offer its files (AppUpdateCoroutine 6, setActive), whose failure goes to onDenied.
     */
    static final class ConfirmAction implements Provider2 {
        private final CoroutineScope scope;
        private final StateCell checking;
        private final ServiceRepository repository;
        private final Mapper2 onDenied;

        ConfirmAction(CoroutineScope scope, StateCell checking, ServiceRepository repository, Mapper2 onDenied) {
            this.scope = scope;
            this.checking = checking;
            this.repository = repository;
            this.onDenied = onDenied;
        }

        @Override
        public Object invoke() {
            // The flag is set before the launch, so branch 11 ignores further toggles while the
            // check runs. The coroutine receives true, where branch 11's direct path passes false.
            checking.setValue(Boolean.TRUE);
            LaunchHelpers.launch(scope, null, new AppUpdateCoroutine(repository, true, onDenied, checking, (kotlin.coroutines.Continuation) null, 6), 3);
            return UnitSingleton.INSTANCE;
        }
    }

    /** The owner check's refusal (kind 11): its message goes to onDenied; a cancelled prompt reports none. */
    static final class DenyAction implements Mapper2 {
        private final Mapper2 onDenied;

        DenyAction(Mapper2 onDenied, int kind) {
            this.onDenied = onDenied;
        }

        @Override
        public Object map(Object message) {
            if (message != null) {
                onDenied.map(message);
            }
            return UnitSingleton.INSTANCE;
        }
    }
}
