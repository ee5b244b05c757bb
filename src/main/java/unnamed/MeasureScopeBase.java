package unnamed;

/** A measure scope as the carried lazy list hands its result on from it: whether this is a lookahead pass. */
public interface MeasureScopeBase {
    boolean isLookahead();
}
