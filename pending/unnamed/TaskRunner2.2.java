package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * TaskRunner2's variants that no file builds, moved out of TaskRunner2 unchanged (Dec 15, 21:25), with the constructor
 * of 1: 0 (AgentComposables.AgentSessionPanel, which exists nowhere), 1 (NodeBinding, NodeApplier.bindNode) and 3
 * (Emitter, ValueSetter, NodeApplier.modifierWith); 2 (a drag handle's step, over xf2) and 4 (the terminal menu's pick)
 * are back in TaskRunner2. HypernovaUtils.TransitionContent builds variant 5 and ChatPanelKt.t variant 6 (the default,
 * back in TaskRunner2); these numbers fall to that default. They wait here.
 */
final class TaskRunner2Part2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * flags is ignored; the variant is always 1.
     */
    TaskRunner2Part2(NodeBinding binding, Mapper2 mapper, Provider2 provider, Modifier reducer, Mapper2 secondaryMapper, int flags) {
        this.variant = 1;
        this.second = binding;
        this.fifth = mapper;
        this.fourth = provider;
        this.first = reducer;
        this.third = secondaryMapper;
    }


    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object fifth = this.fifth;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
        switch (kind) {
            // Cases 0, 1, 5 and the default render with spreadBits(1) as flags. obj2 is only
            // null-checked.
            case 0: {
                ServiceRepository repo = (ServiceRepository) second;
                Session session = (Session) first;
                String name = (String) third;
                Mapper2 mapper = (Mapper2) fifth;
                Provider2 provider = (Provider2) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AgentComposables.AgentSessionPanel(repo, session, name, mapper, provider, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                NodeBinding binding = (NodeBinding) second;
                Mapper2 mapper = (Mapper2) fifth;
                Provider2 provider = (Provider2) fourth;
                Modifier reducer = (Modifier) first;
                Mapper2 secondaryMapper = (Mapper2) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NodeApplier.bindNode(binding, mapper, provider, reducer, secondaryMapper, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
            }
            // When the check on changed fails, the group is skipped through composer.skipToGroupEnd() and
            // nothing is emitted.
            case 3: {
                Modifier modifier = (Modifier) second;
                MutableState state = (MutableState) first;
                ComposableBlock content = (ComposableBlock) third;
                Emitter emitter = (Emitter) fifth;
                Provider2 provider = (Provider2) fourth;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The ValueSetter is created only when the slot is still EmptyMarker.EMPTY, so
                    // later passes reuse the stored instance.
                    if (remembered == EmptyMarker.EMPTY) {
                        remembered = new ValueSetter(23, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier combined = NodeApplier.modifierWith(modifier, (Mapper2) remembered);
                    mp1 policy = StyleDefaults2.measurePolicyOf(ChatRepository.SetModifier, true);
                    // hashCode and captured are read before composer.startReusableNode(). The steps from c0
                    // through p(true) must stay in this order.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap captured = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, combined);
                    ComposerDefaults.DEFAULT.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(ChatRepository.SetDensity, composer, policy);
                    ComposeUtils.applyWithWriter(composer, captured, ChatRepository.SetLayoutDirection, hashCode, composer);
                    Dimens.endUpdate(composer);
                    Applier.set(ChatRepository.SetMeasurePolicy, composer, materialized);
                    content.invoke(composer, 0);
                    emitter.emit(provider, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
