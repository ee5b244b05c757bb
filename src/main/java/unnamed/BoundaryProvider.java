package unnamed;

/** An animated content's two ends (the state it leaves and the one it goes to): DelegatingSource is one, StatePatcher kind 0 builds their transition. */
public interface BoundaryProvider {
    Object first();

    Object second();
}
