package unnamed;

/**
 * The lazy layout's prefetch effect under the name ComposeLambdaHolder body 0 builds it by; kind 8 hands on to StepRunner's
 * kind 8: while the layout stays, the prefetch state holds the handle (the item factory, the subcompose slots, the
 * scheduler), and it loses it when the layout leaves.
 */
public final class cc implements vs0 {
    private final StepRunner effect;

    public cc(be1 prefetchState, sd1 items, z13 state, ea2 scheduler, int kind) {
        this.effect = new StepRunner(prefetchState, items, state.slots, scheduler, kind);
    }

    @Override
    public Object j(Object scope) {
        return effect.map(scope);
    }
}
