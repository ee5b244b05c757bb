package unnamed;

/** The kind of node a session shows as (AppHelpers.resolveNodeKind): the sun, Codex, or a companion provider's. */
public enum aw2 {
    Sun,
    Codex,
    Companion
}
