package unnamed;

/** The third of HypernovaUiUtils' static composable bodies (kind 25), which nothing reads: a ContentLambdas as the other two. */
public final class SetterLambdas extends ContentLambdas {
    public SetterLambdas(int kind) {
        super(kind);
    }
}
