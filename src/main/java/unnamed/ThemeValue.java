package unnamed;

/** The type of ColorUtils' theme fields AccentColor and SpacingSmall, which the first commit declares and nothing assigns or reads. */
public interface ThemeValue {
}
