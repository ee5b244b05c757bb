package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * TaskRunner2's variant 1, with its constructor, moved out of TaskRunner2 unchanged (Dec 15, 21:25): the restart of
 * NodeApplier.bindNode over a NodeBinding, which no file holds, built by no file. Variants 0 (the agent's page), 2, 3
 * and 4 are back in TaskRunner2; HypernovaUtils.TransitionContent builds 5 and ChatPanelKt.t 6 (the default). Its
 * number falls to that default. It waits here.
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
