package unnamed;

/** The vertical rulers one derived ruler merges: by the largest (pick 1) or the smallest (pick 0) of their positions. */
public final class RulerGroup {
    public final Ruler[] rulers;
    public final int pick;

    public RulerGroup(Ruler[] rulers, int pick) {
        this.rulers = rulers;
        this.pick = pick;
    }
}
