package unnamed;

/** A marker object that equals only itself: ConstantHolder.EMPTY is the one made. */
public final class ConstantMarker {
}
