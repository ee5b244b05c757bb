package unnamed;

/** What owns a LazyHolder's clients; no file reads a member of it. */
public final class ClientOwner {
}
