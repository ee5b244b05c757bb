package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * TaskRunner2's variants that no file builds, moved out of TaskRunner2 unchanged (Dec 15, 21:25), with the constructor
 * of 1: 0 (AgentComposables.AgentSessionPanel, which exists nowhere) and 1 (NodeBinding, NodeApplier.bindNode); 2 (a
 * drag handle's step), 3 (a box that keeps where it is placed) and 4 (the terminal menu's pick) are back in TaskRunner2.
 * HypernovaUtils.TransitionContent builds variant 5 and ChatPanelKt.t variant 6 (the default, back in TaskRunner2);
 * these numbers fall to that default. They wait here.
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
        }
    }
}
