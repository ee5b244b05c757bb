package unnamed;

/**
 * The terminal page's bridge, which Continuation2 2 hands to the page's script as "HN". No first-commit file gives the
 * page or says which calls it makes on the bridge, so the bridge offers none.
 */
public final class JsBridge {
}
