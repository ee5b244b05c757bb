package unnamed;

/**
 * SessionInfo2's kind that no file builds, moved out of SessionInfo2.invoke unchanged (Dec 15, 21:20): 10 cancels a node
 * on the carried pointer-input hit-path tracker (InvalidationTracker), which nothing constructs and whose tree (HitNode,
 * HitNodeParent, LongKeyedMap, ElementList) exists nowhere. Files build a SessionInfo2 with kinds 3, 15, 18, 19 and 29;
 * in SessionInfo2 this number falls to the switch's default. It waits here.
 */
final class SessionInfo2Part2 {
    public final Object fn1;
    public final Object fn2;
    public final int kind;

    SessionInfo2Part2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.fn1 = obj;
        this.fn2 = obj2;
    }

    public final Object invoke() {
        int i = this.kind;
        boolean z = false;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object obj2 = this.fn2;
        Object obj3 = this.fn1;
        switch (i) {
            case 10:
                ((InvalidationTracker) obj3).cancel((ModifierNode) obj2);
                return unitSingleton;
        }
        return unitSingleton;
    }
}
