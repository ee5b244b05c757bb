package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * HypernovaUiUtils' constant composable bodies, kinds 15 and 16 (two of its three static ComposableBlocks, which nothing
 * reads). Their bodies are in no file of the first commit, so they emit nothing (13:20 decision: their plainest form).
 */
public class ContentLambdas implements Function2 {
    public final int kind;

    public ContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitSingleton.INSTANCE;
    }
}
