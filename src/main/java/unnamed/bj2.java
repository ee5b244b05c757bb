package unnamed;

/** A rounded-corner shape under the short name some screens give it: cj2.a(radius) makes one, each corner of the radius. */
public final class bj2 extends RoundedCornerShape {
    public bj2(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
