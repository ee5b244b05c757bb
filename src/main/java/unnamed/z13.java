package unnamed;

/**
 * A subcompose layout's state (ComposeLambdaHolder body 0, the lazy layout, makes one over its reuse policy): slots is
 * what the layout's node takes (l02.A); a() gives the subcompositions' state where one is held.
 */
public class z13 {
    public tc1 state;
    public final SubcomposeSlotHolder slots;

    public z13(ItemMatcher reusePolicy) {
        this.slots = new SubcomposeSlotHolder(reusePolicy);
    }

    public tc1 a() {
        return state;
    }
}
