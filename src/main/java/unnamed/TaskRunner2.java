package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds five captured values. Each constructor stores them in a field order that differs from its
 * parameter order, and invoke reads them back by variant.
 */
public class TaskRunner2 implements ContentLambda9 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always creates variant 4.
     */
    public TaskRunner2(CoroutineScope scope, ServiceRepository repository, String name, TermMenu menu, Mapper2 callback) {
        this.variant = 4;
        this.first = scope;
        this.second = repository;
        this.third = name;
        this.fourth = menu;
        this.fifth = callback;
    }

    /**
     * flags is ignored; the variant is always 6.
     */
    public TaskRunner2(CardContainer container, Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, Modifier reducer, int flags) {
        this.variant = 6;
        this.second = container;
        this.fourth = firstProvider;
        this.first = secondProvider;
        this.third = thirdProvider;
        this.fifth = reducer;
    }

    /**
     * Argument order is second, first, third, fifth, fourth. Callers must keep that order to match
     * each case's casts.
     */
    public TaskRunner2(Object secondValue, Object firstValue, Object thirdValue, Object fifthValue, Object fourthValue, int variant) {
        this.variant = variant;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
        this.fifth = fifthValue;
        this.fourth = fourthValue;
    }

    /**
     * flags is ignored.
     */
    public TaskRunner2(Object secondValue, Object firstValue, Object thirdValue, Object fifthValue, Object fourthValue, int flags, int variant) {
        this.variant = variant;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
        this.fifth = fifthValue;
        this.fourth = fourthValue;
    }

    @Override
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
                wt0 composer = (wt0) obj;
                ((Integer) obj2).getClass();
                AgentComposables.AgentSessionPanel(repo, session, name, mapper, provider, composer, AppHelpers.spreadBits(1));
                return unit;
            }
            // Drag deltas only accumulate while enabled. The callback gets clamp(start + offset /
            // counter.current(), 0, 0.99). For example, start 0.2, offset 60 and current 200 give
            // 0.5.
            case 2: {
                nz2 enabled = (tu1) second;
                xf2 offset = (xf2) first;
                nz2 callbackState = (tu1) third;
                xf2 start = (xf2) fifth;
                RevisionCounter counter = (RevisionCounter) fourth;
                i92 change = (i92) obj;
                float delta = (Float) obj2;
                change.getClass();
                if (((Boolean) enabled.getValue()).booleanValue()) {
                    change.a();
                    offset.f += delta;
                    Mapper2 callback = (Mapper2) callbackState.getValue();
                    float startValue = start.f;
                    float offsetValue = offset.f;
                    TextStyle2 style = StatusUi.labelStyle;
                    callback.map(FloatMath.clamp(startValue + (offsetValue / counter.current()), 0.0f, 0.99f));
                }
                return unit;
            }
            // When the check on changed fails, the group is skipped through composer.skipToGroupEnd() and
            // nothing is emitted.
            case 3: {
                Reducer modifier = (Reducer) second;
                tu1 state = (tu1) first;
                ContentFunction content = (ContentFunction) third;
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
                    mp1 policy = StyleDefaults2.measurePolicyOf(ChatRepository.DEFAULT_ALIGNMENT, true);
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
                    Applier.set(ChatRepository.SetMeasurePolicy, composer, policy);
                    ComposeUtils.applyWithWriter(composer, captured, ChatRepository.SetDensity, hashCode, composer);
                    Dimens.endUpdate(composer);
                    Applier.set(ChatRepository.SetModifier, composer, materialized);
                    content.invoke(composer, 0);
                    emitter.emit(provider, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                eb3 transition = (eb3) second;
                ValueContext context = (ValueContext) first;
                Float from = (Float) third;
                Float to = (Float) fifth;
                ValueWrapper wrapper = (ValueWrapper) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HypernovaUtils.TransitionContent(transition, context, from, to, wrapper, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
            }
            // Starts the task and returns without waiting for it to finish.
            case 4: {
                CoroutineScope scope = (CoroutineScope) first;
                ServiceRepository repo = (ServiceRepository) second;
                String name = (String) third;
                TermMenu menu = (TermMenu) fourth;
                Mapper2 callback = (Mapper2) fifth;
                Integer index = (Integer) obj;
                boolean flag = ((Boolean) obj2).booleanValue();
                AudioDispatcher.launch(scope, null, new SuspendTaskLambda(repo, name, menu, index, flag, callback, null), 3);
                return unit;
            }
            default: {
                CardContainer container = (CardContainer) second;
                Provider2 firstProvider = (Provider2) fourth;
                Provider2 secondProvider = (Provider2) first;
                Provider2 thirdProvider = (Provider2) third;
                Modifier reducer = (Modifier) fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatPanelKt.renderCardContainer(container, firstProvider, secondProvider, thirdProvider, reducer, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
