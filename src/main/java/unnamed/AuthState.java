package unnamed;

/**
 * What the home's sessions list is narrowed to, as the sky panel's events change it (AuthEventHandler: a star picked,
 * SelectedAccountState; the sky reset, NoAccountState); the sky panel is drawn in it (its TvState).
 */
public interface AuthState extends TvState {
}
