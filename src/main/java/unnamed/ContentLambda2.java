/*
 * Packs four arguments and an integer tag into one object whose h method, given a Composer and an
 * Integer of flags, dispatches on the tag to one piece of UI. Each branch casts the four slots
 * back to the types its composable takes, so the constructor used to build an instance decides
 * which value sits in which slot and must match the branch for its tag. Four constructors fix the
 * tag themselves (4, 2, 12 and 5); the others take it from the caller. Tags 2, 4 and 12 build
 * their UI inline with remembered values and a skip check, and the rest forward to a single
 * composable.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.util.List;

public final class ContentLambda2 implements zs0 {
    /**
     * Selects the branch h runs. Nothing checks it, and any value outside 0 to 14 falls to the
     * default branch, which renders HypernovaUiHelpers.ProjectPicker.
     */
    public final int tag;
    /**
     * The four slots are untyped and their names do not follow meaning. Each branch of h casts
     * them to its own types, so a constructor and the tag it is used with must agree on which
     * value sits in which slot, or the cast fails with ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Stores the repository in firstArg and the other three values in order. flags is accepted but
     * not stored, and the tag comes from the caller.
     */
    public ContentLambda2(ServiceRepository serviceRepository, Object second, Object third, Object fourth, int flags, int tag) {
        this.tag = tag;
        this.firstArg = serviceRepository;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * The first two parameters are swapped on storage: the first parameter lands in secondArg and
     * the second in firstArg. flags is not stored.
     */
    public ContentLambda2(Object second, Object first, Object third, Object fourth, int flags, int tag) {
        this.tag = tag;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override // unnamed.zs0
    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.tag) {
            case 1:
                AccountName automationItem = (AccountName) this.secondArg;
                Mapper2 action22 = (Mapper2) this.thirdArg;
                String str = (String) this.firstArg;
                String str2 = (String) this.fourthArg;
                Composer composer22 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AutomationScreens.automationSection(automationItem, action22, str, str2, composer22, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 4:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.secondArg;
                Mapper2 action24 = (Mapper2) this.thirdArg;
                ServiceRepository serviceRepository3 = (ServiceRepository) this.firstArg;
                MutableState mutableState2 = (MutableState) this.fourthArg;
                Composer composer25 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                // The low bit of the flags goes in as the first argument. The second argument is
                // false only when the two low bits equal 2, for example flags 2 or 6. When
                // shouldExecute returns false the branch calls skipToGroupEnd instead of emitting
                // anything.
                if (composer25.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String cancelLabel = ResourceImage.stringOf(R.string.cancel, composer25);
                    // The non-short-circuit | makes all three change checks run on every pass.
                    // With ||, a change in the scope would skip the checks on the action and the
                    // repository.
                    boolean anyChanged = composer25.changedInstance(coroutineScope2) | composer25.changed(action24) | composer25.changedInstance(serviceRepository3);
                    Object remembered3 = composer25.rememberedValue();
                    // The ActionLauncher is rebuilt when any of its three inputs changed or when
                    // nothing has been stored yet (EMPTY). Otherwise the stored one is reused, so
                    // the button labelled by R.string.cancel keeps one callback across passes
                    // whose inputs are unchanged.
                    if (anyChanged || remembered3 == EmptyMarker.EMPTY) {
                        ActionLauncher actionLauncher = new ActionLauncher(serviceRepository3, coroutineScope2, mutableState2, action24, 0);
                        composer25.updateRememberedValue(actionLauncher);
                        remembered3 = actionLauncher;
                    }
                    LinkComposablesKt.button(cancelLabel, (Provider2) remembered3, null, ButtonStyle.Ghost, 36.0f, null, false, composer25, 27648, 100);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 7:
                String str3 = (String) this.secondArg;
                Mapper2 action26 = (Mapper2) this.thirdArg;
                Provider2 provider23 = (Provider2) this.firstArg;
                Provider2 provider24 = (Provider2) this.fourthArg;
                Composer composer28 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AwakeUiKt.QuickPhraseEditDialog(str3, action26, provider23, provider24, composer28, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 9:
                String str7 = (String) this.secondArg;
                Provider2 provider25 = (Provider2) this.firstArg;
                Provider2 provider26 = (Provider2) this.thirdArg;
                Provider2 provider27 = (Provider2) this.fourthArg;
                Composer composer210 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                SessionUiKt.sessionActions(str7, provider25, provider26, provider27, composer210, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 13:
                ServiceRepository serviceRepository5 = (ServiceRepository) this.firstArg;
                FileWatch fileWatch = (FileWatch) this.secondArg;
                String str12 = (String) this.fourthArg;
                Mapper2 action29 = (Mapper2) this.thirdArg;
                Composer composer214 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                HypernovaUiHelpers.FileWatchEditor(serviceRepository5, fileWatch, str12, action29, composer214, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 14:
                ServiceRepository serviceRepository6 = (ServiceRepository) this.firstArg;
                GithubSource githubSource = (GithubSource) this.secondArg;
                String str13 = (String) this.fourthArg;
                Mapper2 action210 = (Mapper2) this.thirdArg;
                Composer composer215 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                HypernovaUiHelpers.GithubTriggerEditor(serviceRepository6, githubSource, str13, action210, composer215, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 0:
                List list = (List) this.secondArg;
                ServiceRepository serviceRepository = (ServiceRepository) this.firstArg;
                Mapper2 action2 = (Mapper2) this.thirdArg;
                Modifier modifier = (Modifier) this.fourthArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ServiceListKt.serviceList(list, serviceRepository, action2, modifier, composer2, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 3:
                ServiceRepository serviceRepository2 = (ServiceRepository) this.firstArg;
                Session session = (Session) this.secondArg;
                Provider2 provider2 = (Provider2) this.fourthArg;
                Mapper2 action23 = (Mapper2) this.thirdArg;
                Composer composer24 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ChangesViewKt.changesView(serviceRepository2, session, provider2, action23, composer24, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 6:
                // The date in secondArg is passed before the one in firstArg, so the constructor
                // used for tag 6 must place them in that order.
                LocalDate localDate = (LocalDate) this.secondArg;
                LocalDate localDate2 = (LocalDate) this.firstArg;
                Mapper2 action25 = (Mapper2) this.thirdArg;
                Modifier modifier4 = (Modifier) this.fourthArg;
                Composer composer27 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AppHelpers.dateRange(localDate, localDate2, action25, modifier4, composer27, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 10:
                d03 usageStats = (d03) this.secondArg;
                LocalDate localDate3 = (LocalDate) this.firstArg;
                Mapper2 action27 = (Mapper2) this.thirdArg;
                AgentChoice agentChoice = (AgentChoice) this.fourthArg;
                Composer composer211 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                StatsScreenKt.statsContent(usageStats, localDate3, action27, agentChoice, composer211, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 8:
                String str4 = (String) this.secondArg;
                String str5 = (String) this.firstArg;
                String str6 = (String) this.thirdArg;
                Modifier modifier5 = (Modifier) this.fourthArg;
                Composer composer29 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                LabeledTextKt.labeledText(str4, str5, str6, modifier5, composer29, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 11:
                ServiceRepository serviceRepository4 = (ServiceRepository) this.firstArg;
                Session session2 = (Session) this.secondArg;
                AgentState agentState = (AgentState) this.thirdArg;
                Modifier modifier6 = (Modifier) this.fourthArg;
                Composer composer212 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ChatPanelKt.chatPanel(serviceRepository4, session2, agentState, modifier6, composer212, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 12:
                String str8 = (String) this.secondArg;
                String str9 = (String) this.firstArg;
                String str10 = (String) this.thirdArg;
                String str11 = (String) this.fourthArg;
                Composer composer213 = (Composer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                // Same skip rule as tag 4: flags whose two low bits are 2 pass false as the second
                // argument.
                if (composer213.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    boolean textChanged = composer213.changed(str8);
                    Object remembered4 = composer213.rememberedValue();
                    // The ScopedInvoker passed to IdentityModifier.clickableOrNull is rebuilt only
                    // when the secondArg text changes or nothing is stored yet.
                    if (textChanged || remembered4 == EmptyMarker.EMPTY) {
                        remembered4 = new ScopedInvoker(4, str8);
                        composer213.updateRememberedValue(remembered4);
                    }
                    Mapper2 action28 = (Mapper2) remembered4;
                    Modifier clickableOrNull = IdentityModifier.clickableOrNull(ModifierCompanion.INSTANCE, action28);
                    // Items run in order: a label from thirdArg, an optional label from firstArg,
                    // then a label from fourthArg. With firstArg null the list holds two items
                    // instead of three.
                    List firstItems = ListFactory.ofArray(new zs0[]{FocusTraversalUtils.lambdaOf(-1343698374, new LabelComposableLambda(16, str10), composer213)});
                    List middleItems;
                    // The middle entry only exists when its text is present
                    if (str9 != null) {
                        composer213.startReplaceGroup(2049087079);
                        middleItems = ListFactory.ofArray(new zs0[]{FocusTraversalUtils.lambdaOf(469708822, new LabelComposableLambda(17, str9), composer213)});
                        composer213.end(false);
                    } else {
                        // This branch still opens and closes a group under its own key, so start
                        // and end calls stay balanced on both paths.
                        composer213.startReplaceGroup(2049088486);
                        composer213.end(false);
                        middleItems = EmptyList.INSTANCE;
                    }
                    List items = ListUtils.concat(new List[]{firstItems, middleItems, ListFactory.ofArray(new zs0[]{FocusTraversalUtils.lambdaOf(-1220416708, new LabelComposableLambda(18, str11), composer213)})});
                    int[] weights = {1, 0};
                    n71.b(items, weights, clickableOrNull, 10.0f, false, composer213, 3072, 16);
                } else {
                    composer213.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.fourthArg;
                MutableState mutableState = (MutableState) this.secondArg;
                ComposableBlock contentFunction = (ComposableBlock) this.firstArg;
                CallbackContent callbackContent = (CallbackContent) this.thirdArg;
                Composer composer23 = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                if (composer23.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike tag 4, this value is only compared with EMPTY. The StateAction is
                    // built on the first pass and reused afterwards, even if mutableState is a
                    // different object.
                    Object remembered = composer23.rememberedValue();
                    Object spriteFactory = EmptyMarker.EMPTY;
                    if (remembered == spriteFactory) {
                        remembered = new StateAction(6, mutableState);
                        composer23.updateRememberedValue(remembered);
                    }
                    Modifier actionModifier = Padding2.withAction(modifier2, (Mapper2) remembered);
                    mp1 measurePolicy = es.d(ChatRepository.DEFAULT_ALIGNMENT, true);
                    // compoundKeyHash is a long; Long.hashCode folds it to the int that
                    // applyNodeState receives.
                    int compositeHash = Long.hashCode(composer23.compoundKeyHash);
                    CompositionLocalMap locals = composer23.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer23, actionModifier);
                    ComposerDefaults.COMPANION.getClass();
                    // Emit the node, creating it on first insertion and reusing it afterwards
                    composer23.startNode();
                    if (composer23.inserting) {
                        composer23.buildNode(NodeConstructors.DEFAULT);
                    } else {
                        composer23.reuseNode();
                    }
                    // Node setup runs in this order: measure policy, composition locals with the
                    // key hash, syncNode, then the materialized modifier. contentFunction and
                    // callbackContent then render inside the node until end(true) closes it.
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer23, measurePolicy);
                    ComposeUtils.applyNodeState(composer23, locals, ComposeConstants.SET_COMPOSITION_LOCALS, compositeHash, composer23);
                    Applier.syncNode(composer23);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer23, materialized);
                    contentFunction.render(composer23, 0);
                    Object remembered2 = composer23.rememberedValue();
                    if (remembered2 == spriteFactory) {
                        // Like the action above, the StateProvider over mutableState is created
                        // once and handed to callbackContent on every later pass.
                        remembered2 = new StateProvider(26, mutableState);
                        composer23.updateRememberedValue(remembered2);
                    }
                    callbackContent.render((Provider2) remembered2, composer23, 6);
                    composer23.end(true);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 5:
                Provider2 provider22 = (Provider2) this.secondArg;
                Modifier modifier3 = (Modifier) this.fourthArg;
                NodeQueue nodeQueue = (NodeQueue) this.firstArg;
                NodeOptions nodeOptions = (NodeOptions) this.thirdArg;
                Composer composer26 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AppHelpers.queueView(provider22, modifier3, nodeQueue, nodeOptions, composer26, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            default:
                ServiceRepository serviceRepository7 = (ServiceRepository) this.firstArg;
                String str14 = (String) this.secondArg;
                Mapper2 action211 = (Mapper2) this.thirdArg;
                Provider2 provider28 = (Provider2) this.fourthArg;
                Composer composer216 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // This branch passes 3073 to updateChangedFlags instead of the 1 used by the other
                // forwarding branches.
                HypernovaUiHelpers.ProjectPicker(serviceRepository7, str14, action211, provider28, composer216, ComposeConstants2.updateChangedFlags(3073));
                return UnitSingleton.INSTANCE;
        }
    }

    /**
     * The Mapper2 goes to the third slot and the third parameter to the fourth. flags is not
     * stored.
     */
    public ContentLambda2(ServiceRepository serviceRepository, Object second, Object fourth, Mapper2 action2, int flags, int tag) {
        this.tag = tag;
        this.firstArg = serviceRepository;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = action2;
    }

    /**
     * The Mapper2 goes to the third slot and the third parameter to the first. flags is not
     * stored.
     */
    public ContentLambda2(Object second, Mapper2 action2, Object first, Object fourth, int flags, int tag) {
        this.tag = tag;
        this.secondArg = second;
        this.thirdArg = action2;
        this.firstArg = first;
        this.fourthArg = fourth;
    }

    /**
     * Fixes tag 4 and fills the slots the way that branch reads them: scope in secondArg, action
     * in thirdArg, repository in firstArg and state in fourthArg.
     */
    public ContentLambda2(CoroutineScope coroutineScope2, ServiceRepository serviceRepository, MutableState mutableState, Mapper2 action2) {
        this.tag = 4;
        this.secondArg = coroutineScope2;
        this.thirdArg = action2;
        this.firstArg = serviceRepository;
        this.fourthArg = mutableState;
    }

    /**
     * Fixes tag 2 and places the modifier in fourthArg, the state in secondArg, the content in
     * firstArg and the callback content in thirdArg.
     */
    public ContentLambda2(Modifier modifier, MutableState mutableState, ComposableBlock contentFunction, CallbackContent callbackContent) {
        this.tag = 2;
        this.fourthArg = modifier;
        this.secondArg = mutableState;
        this.firstArg = contentFunction;
        this.thirdArg = callbackContent;
    }

    /**
     * Fixes tag 12. str is the text whose change rebuilds the click action, str2 is the optional
     * middle label, and str3 and str4 are the first and last labels.
     */
    public ContentLambda2(String str, String str2, String str3, String str4) {
        this.tag = 12;
        this.secondArg = str;
        this.firstArg = str2;
        this.thirdArg = str3;
        this.fourthArg = str4;
    }

    /**
     * Fixes tag 5 for AppHelpers.queueView; flags is not stored.
     */
    ContentLambda2(Provider2 provider2, Modifier modifier, NodeQueue nodeQueue, NodeOptions nodeOptions, int flags) {
        this.tag = 5;
        this.secondArg = provider2;
        this.fourthArg = modifier;
        this.firstArg = nodeQueue;
        this.thirdArg = nodeOptions;
    }
}
