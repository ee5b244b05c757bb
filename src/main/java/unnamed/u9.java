package unnamed;

/**
 * The type of specPrimary, specSecondary and specTertiary (ColorUtilsStatics), whose values
 * ColorUtils' static initialisation sets; that initialisation is in no file, and no member is called.
 */
public final class u9 {
}
