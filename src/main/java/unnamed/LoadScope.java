package unnamed;

/**
 * Where HypernovaUiHelpers.measureByMode reads a layout's place: in the window (WINDOW, and AUTO, which picks it), or
 * on the screen (SCREEN), in that order of ordinals.
 */
public enum LoadScope {
    AUTO,
    SCREEN,
    WINDOW
}
