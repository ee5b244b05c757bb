package unnamed;

/**
 * The type of SHARED_KEY (ColorUtilsStatics), whose values
 * ColorUtils' static initialisation sets; that initialisation is in no file, and no member is called.
 */
public final class KeyHolder {
}
