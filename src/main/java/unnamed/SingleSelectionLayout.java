/*
 * A vp2 for a selection held within a single vo2. Every vo2 accessor returns info, m() reports 1,
 * a() reports isStartHandle, and b and c hold the start and end indices given to the constructor.
 * k, g and h derive the crossing state, the change test and the adjusted map from these fields.
 */
package unnamed;

public final class SingleSelectionLayout implements vp2 {
    public final int c;
    public final vo2 info;
    public final bp2 d;
    public final int b;
    public final boolean isStartHandle;

    public SingleSelectionLayout(boolean isStartHandle, int startIndex, int endIndex, bp2 selection, vo2 info) {
        this.isStartHandle = isStartHandle;
        this.b = startIndex;
        this.c = endIndex;
        this.d = selection;
        this.info = info;
    }

    @Override // unnamed.vp2
    public final void l(vs0 callback) {
    }

    @Override // unnamed.vp2
    public final vo2 b() {
        return this.info;
    }

    @Override // unnamed.vp2
    public final bp2 c() {
        return this.d;
    }

    @Override // unnamed.vp2
    public final int i() {
        return this.c;
    }

    @Override // unnamed.vp2
    public final int f() {
        return this.b;
    }

    @Override // unnamed.vp2
    public final j90 k() {
        // Start before end means not crossed, and start after end means crossed. When both indices
        // are equal, for example 4 and 4, info.b() decides.
        int start = this.b;
        int end = this.c;
        if (start < end) {
            return j90.NOT_CROSSED;
        }
        if (start > end) {
            return j90.CROSSED;
        }
        return this.info.b();
    }

    @Override // unnamed.vp2
    public final int m() {
        return 1;
    }

    @Override // unnamed.vp2
    public final vo2 d() {
        return this.info;
    }

    @Override // unnamed.vp2
    public final vo2 e() {
        return this.info;
    }

    @Override // unnamed.vp2
    public final vo2 j() {
        return this.info;
    }

    @Override // unnamed.vp2
    public final boolean g(vp2 other) {
        // Returns false only when d is non-null and other is a SingleSelectionLayout with equal b,
        // c and isStartHandle whose info matches this info's a, c and d. Every other case returns
        // true, including a null d.
        if (this.d != null && other != null && other instanceof SingleSelectionLayout) {
            SingleSelectionLayout singleSelectionLayout = (SingleSelectionLayout) other;
            if (this.b == singleSelectionLayout.b && this.c == singleSelectionLayout.c && this.isStartHandle == singleSelectionLayout.isStartHandle) {
                vo2 otherInfo = singleSelectionLayout.info;
                vo2 ownInfo = this.info;
                if (ownInfo.a == otherInfo.a && ownInfo.c == otherInfo.c && ownInfo.d == otherInfo.d) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + k() + ", info=\n\t" + this.info + ')';
    }

    @Override // unnamed.vp2
    public final boolean a() {
        return this.isStartHandle;
    }

    @Override // unnamed.vp2
    public final zt1 h(bp2 selection) {
        boolean crossed = selection.c;
        ap2 end = selection.b;
        ap2 start = selection.a;
        // If the crossed flag disagrees with the order of the anchors' b values, a copy with the
        // flag flipped is used. For example, not crossed with start.b 5 and end.b 2 becomes
        // crossed. The result is a new zt1 holding that selection under info.a.
        bp2 adjusted = (!crossed && start.b > end.b) || (crossed && start.b <= end.b) ? bp2.a(selection, null, null, !crossed, 3) : selection;
        long id = this.info.a;
        zt1 empty = ym1.a;
        zt1 result = new zt1();
        result.h(id, adjusted);
        return result;
    }
}
