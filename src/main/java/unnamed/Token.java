package unnamed;

/**
 * The type of primaryToken, secondaryToken, tertiaryToken and accentToken (ColorUtilsStatics), whose values
 * ColorUtils' static initialisation sets; that initialisation is in no file, and no member is called.
 */
public final class Token {
}
