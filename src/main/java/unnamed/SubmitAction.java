package unnamed;

/**
 * The onboarding's paste field actions (ComposeLambda4 13): kind 1 is the keyboard's action, kind 2 the Pair button.
 * Both hand the pasted link, trimmed, to the pair callback (MainViewModel.handlePairCode); blank text is not sent.
 */
public final class SubmitAction implements Provider2 {
    public final Mapper2 onPair;
    public final MutableState pasted;
    public final int kind;

    public SubmitAction(Mapper2 onPair, MutableState pasted, int kind) {
        this.onPair = onPair;
        this.pasted = pasted;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String text = (String) pasted.getValue();
        if (text != null && !StringUtils.isBlank(text)) {
            onPair.map(text.trim());
        }
        return kotlin.Unit.INSTANCE;
    }
}
