package unnamed;

/**
 * A step of a walk over modifier nodes, by kind: 8 a haze source's visibility (HazeSourceNode.refresh, through the node
 * and then its enclosing sources): the source itself makes it visible; an enclosing source of the same haze state, which
 * records this content already, hides it and ends the walk.
 */
public final class SwitchTask2 implements Mapper2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object map(Object value) {
        BooleanHolder visible = (BooleanHolder) first;
        HazeSourceNode source = (HazeSourceNode) second;
        HazeSourceNode node = (HazeSourceNode) value;
        if (node == source) {
            visible.value = true;
            return true;
        }
        if (node.hazeState == source.hazeState) {
            visible.value = false;
            return false;
        }
        return true;
    }
}
