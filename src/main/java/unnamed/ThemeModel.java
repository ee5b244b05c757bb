package unnamed;

/** A theme that ScreenHelpers.ThemeOption shows by its name (StyledTextLambda's kind 1); no member of it is called. */
public interface ThemeModel {
}
