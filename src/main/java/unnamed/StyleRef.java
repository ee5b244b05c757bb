package unnamed;

/**
 * The type of SMALL_STYLE, MEDIUM_STYLE and LARGE_STYLE (ColorUtilsStatics), whose values
 * ColorUtils' static initialisation sets; that initialisation is in no file, and no member is called.
 */
public final class StyleRef {
}
