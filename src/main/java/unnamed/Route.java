package unnamed;

/** The home list's narrowing (AuthState) as ProviderListContent reads it: a Project (its browse row), or none (null). */
public interface Route extends Theme, SlotContent {
}
