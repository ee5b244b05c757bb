package unnamed;

import kotlin.Unit;

/**
 * A chip of the chat panel's context bar (ChatPanelKt), by kind: 19 the cost, 20 the tokens, 21 the model, 22 the
 * model's family. Each shows its text on one line in the mono style, muted, cut with an ellipsis.
 */
public final class ChipContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;

    public ChipContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComposables.text(text, null, Typography.mono, ColorPalette.secondaryText, 1, 2, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * A row of chips under its header (DispatchingLambda 0 runs it again): its body is in no file of the first commit,
     * and its model and request have no members, so it composes the header over the model.
     */
    public static void renderChips(ChipModel config, Provider2 onValueChange, ChipRenderer request, ComposableLambda header,
            Composer composer, int changed, int defaults) {
        header.invoke(config, composer, 0);
    }
}
