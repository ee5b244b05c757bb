package unnamed;

/**
 * A modal sheet's saved state as AppHelpers.rememberSheetState remembers it: h the density its swipe is measured in.
 * j saves it across a recreation, after which the sheet's state starts anew.
 */
public final class tl2 {
    public Density h;

    public static final Saver j = new Saver((scope, sheet) -> Boolean.TRUE, saved -> new tl2());
}
