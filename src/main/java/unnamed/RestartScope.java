package unnamed;

/**
 * A restart scope as the carried slot table keeps it, in its group's first slot: RecomposeScope is one. Its owner is
 * what MiscUtils.setRecomposeScope hands the scopes of moved groups to.
 */
public abstract class RestartScope {
    public ComposeCallback owner;
}
