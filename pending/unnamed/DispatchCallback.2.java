package unnamed;

/**
 * DispatchCallback's type 0 (FileTypes.showFilePreview) and its old default (FocusTraversalUtils.showScreen), moved out
 * of DispatchCallback unchanged (lead rule of Dec 15): only MainScreenContent.kt builds a DispatchCallback, of type 1
 * (the session's chat screen), and these stand on names found nowhere. In DispatchCallback their numbers fall to the
 * default, which now returns. They wait here.
 */
final class DispatchCallbackPart2 implements ContentLambda9 {
    public final int type;
    public final ServiceRepository owner;
    public final String tag;
    public final Provider2 callback;

    DispatchCallbackPart2(final ServiceRepository owner, final String tag, final Provider2 callback, int i, final int type) {
        this.type = type;
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (this.type) {
            case 0:
            {
                Composer $composer = (Composer)p1;

                // spreadBits always receives 1 here, whatever the branch.
                FileTypes.showFilePreview(this.owner, this.tag, this.callback, $composer, ComposeConstants2.updateChangedFlags(1 | 0));
                return Knob.INSTANCE;
            }
            default:
            {
                Composer $composer = (Composer)p1;

                FocusTraversalUtils.showScreen(this.owner, this.tag, this.callback, $composer, ComposeConstants2.updateChangedFlags(1 | 0));
                return Knob.INSTANCE;
            }
        }
    }
}
