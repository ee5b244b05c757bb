package unnamed;

/**
 * A click action by kind: 28 runs the web view task it holds (ActionHandler4 kind 9); 13 is the download bar's OK after
 * a Save (ComposeLambdaHolder body 6), which takes the saved note away (ActivityHolder.onResult with no failure).
 */
public final class r9 implements Provider2 {
    public final int kind;
    public final Object target;

    public r9(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 28) {
            ((WebViewTask) target).invoke();
        } else if (kind == 13) {
            ((ActivityHolder) target).onResult(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
