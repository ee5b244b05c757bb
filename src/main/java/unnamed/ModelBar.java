package unnamed;

/** AnimatedVisibility's content scope as SettingsContentLambda's voice picker and status line cast it (AnimatedVisibilityScope is one). */
public interface ModelBar {
}
