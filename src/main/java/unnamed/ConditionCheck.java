/*
 * Answers matches() by reading the Interval currently in the shared Holder and asking the
 * BeyondBoundsNode whether content remains beyond it at the stored index.
 */
package unnamed;

public final class ConditionCheck implements BeyondBoundsLayoutScope {
    public final BeyondBoundsNode source;
    public final Holder state;
    public final int index;

    public ConditionCheck(BeyondBoundsNode source, Holder state, int index) {
        this.source = source;
        this.state = state;
        this.index = index;
    }

    @Override
    public boolean matches() {
        Interval request = (Interval) this.state.value;
        return this.source.hasMoreContent(request, this.index);
    }
}
