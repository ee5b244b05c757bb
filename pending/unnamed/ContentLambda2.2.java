package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * ContentLambda2's restart kinds that no file builds, moved out of ContentLambda2.h unchanged (lead decisions, Dec 15
 * 12:03, and 18:30 for ComposableLambda2's kinds of the same sort): 5 (AppHelpers.queueView over a NodeQueue and
 * NodeOptions, a lazy layout's prefetch and options) whose composables exist nowhere; 2 (CallbackContent,
 * StateProvider), with the constructors of tags 2 and 5, which nothing calls. In ContentLambda2 their numbers fall to
 * the switch's default. Kinds 0, 3, 6-13 are back in ContentLambda2 (their composables under the names the build
 * gives them).
 */
final class ContentLambda22 {
    int tag;
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    Object fourthArg;

    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.tag) {
            case 5:
                Provider2 provider22 = (Provider2) this.secondArg;
                Modifier modifier3 = (Modifier) this.fourthArg;
                NodeQueue nodeQueue = (NodeQueue) this.firstArg;
                NodeOptions nodeOptions = (NodeOptions) this.thirdArg;
                Composer composer26 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AppHelpers.queueView(provider22, modifier3, nodeQueue, nodeOptions, composer26, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.fourthArg;
                MutableState mutableState = (MutableState) this.secondArg;
                ComposableBlock contentFunction = (ComposableBlock) this.firstArg;
                CallbackContent callbackContent = (CallbackContent) this.thirdArg;
                Composer composer23 = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // The body runs only when shouldRender allows it. Otherwise skipGroup is called in
                // its place.
                if (composer23.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Built once while the slot still holds the empty marker. The same instance is
                    // reused on later passes.
                    Object remembered = composer23.rememberedValue();
                    Object spriteFactory = EmptyMarker.EMPTY;
                    if (remembered == spriteFactory) {
                        remembered = new StateAction(6, mutableState);
                        composer23.updateRememberedValue(remembered);
                    }
                    Modifier actionModifier = Padding2.withAction(modifier2, (Mapper2) remembered);
                    mp1 measurePolicy = es.d(ChatRepository.DEFAULT_ALIGNMENT, true);
                    // Taken before the node is started and later handed to applyNodeState.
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
                    // The policy, the key state and the modifier are applied to the node before
                    // its content renders.
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer23, measurePolicy);
                    ComposeUtils.applyNodeState(composer23, locals, ComposeConstants.SET_COMPOSITION_LOCALS, compositeHash, composer23);
                    Applier.syncNode(composer23);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer23, materialized);
                    contentFunction.render(composer23, 0);
                    // Like the action above, this is built once from mutableState and then reused.
                    Object remembered2 = composer23.rememberedValue();
                    if (remembered2 == spriteFactory) {
                        remembered2 = new StateProvider(26, mutableState);
                        composer23.updateRememberedValue(remembered2);
                    }
                    callbackContent.render((Provider2) remembered2, composer23, 6);
                    composer23.end(true);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            default:
                return UnitSingleton.INSTANCE;
        }
    }

    /**
     * Always tag 2, and the slots match the reads in case 2.
     */
    ContentLambda22(Modifier modifier, MutableState mutableState, ComposableBlock contentFunction, CallbackContent callbackContent) {
        this.tag = 2;
        this.fourthArg = modifier;
        this.secondArg = mutableState;
        this.firstArg = contentFunction;
        this.thirdArg = callbackContent;
    }

    /**
     * Always tag 5. flags is not stored.
     */
    ContentLambda22(Provider2 provider2, Modifier modifier, NodeQueue nodeQueue, NodeOptions nodeOptions, int flags) {
        this.tag = 5;
        this.secondArg = provider2;
        this.fourthArg = modifier;
        this.firstArg = nodeQueue;
        this.thirdArg = nodeOptions;
    }
}
