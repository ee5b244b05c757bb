package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * HypernovaUiUtils' constant composable bodies, kinds 15 and 16 (two of its three static ComposableBlocks, which nothing
 * reads). Their bodies are in no file of the first commit, so they emit nothing (13:20 decision: their plainest form).
 * ByteStreamsKt's unread companion constants are such kinded lambdas too (its ContentLambda 2, 3 and 22-26, SearchBar
 * 18, BlurredEdgeTreatment 2, CaretManager 25, EmptyHorizontalPadding 2, by import alias): no file holds their bodies.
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
