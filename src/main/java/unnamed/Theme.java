package unnamed;

/** The home list's narrowing (AuthState) as UsageStatusComposable hands it to the sky panel and its event handler. */
public interface Theme extends AuthState {
}
