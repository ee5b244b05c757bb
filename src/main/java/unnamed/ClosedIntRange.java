package unnamed;

/** An int range from first to last, both included, by step (GraphicsLayerEffect's bands when they run upward). */
public final class ClosedIntRange extends IntRange {
    public ClosedIntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
