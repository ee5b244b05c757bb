package unnamed;

/**
 * The scope HypernovaUiUtils.searchBeyondBounds hands its block on each pass: whether the node has items beyond
 * the interval the holder keeps now, in the direction (ConditionCheck asks it).
 */
public final class BeyondBoundsScope implements BeyondBoundsLayoutScope {
    private final ConditionCheck check;

    public BeyondBoundsScope(BeyondBoundsNode node, Holder interval, int direction) {
        this.check = new ConditionCheck(node, interval, direction);
    }

    @Override
    public boolean matches() {
        return check.matches();
    }
}
