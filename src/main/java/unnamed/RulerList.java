package unnamed;

/** The horizontal rulers one derived ruler merges: by the largest (pick 1) or the smallest (pick 0) of their positions. */
public final class RulerList {
    public final Ruler[] rulers;
    public final int pick;

    public RulerList(Ruler[] rulers, int pick) {
        this.rulers = rulers;
        this.pick = pick;
    }
}
