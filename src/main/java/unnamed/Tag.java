package unnamed;

/**
 * The type of primaryTag and secondaryTag (ColorUtilsStatics), whose values
 * ColorUtils' static initialisation sets; that initialisation is in no file, and no member is called.
 */
public final class Tag {
}
