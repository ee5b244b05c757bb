package unnamed;

/** The providers list's agent cards under their short name: HomeContentLambda's (3 Claude's note, 4 Codex's section). */
public final class jo implements ComposableLambda {
    private final HomeContentLambda content;

    public jo(g31 repository, int index) {
        this.content = new HomeContentLambda((ServiceRepository) repository, index);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
