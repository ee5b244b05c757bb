package unnamed;

/** The config that ColorUtils' attachElement hands to its element (a63); no member of it is called. */
public final class q63 {
}
