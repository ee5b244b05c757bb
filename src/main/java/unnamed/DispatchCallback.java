/*
 * Runs one of three Compose screen functions for the same owner, tag and callback, chosen by type.
 * Types 1 and 2 both call SessionUiKt.SessionScreen, type 0 calls FileTypes.showFilePreview, and
 * any other value calls FocusTraversalUtils.showScreen.
 */
package unnamed;

public final class DispatchCallback implements ContentLambda9 {

    /**
     * Set once by the constructor. Values other than 0, 1 and 2 go to the default branch.
     */
    public final int type;

    public final ServiceRepository owner;
    public final String tag;
    public final Provider2 callback;

    public DispatchCallback(final ServiceRepository owner, final String tag, final Provider2 callback, int i, final int type) {
        this.type = type;
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Each branch casts p1 to Composer and ignores p2, so a p1 of another type throws
        // ClassCastException. Every branch passes updateChangedFlags(1) and returns Knob.INSTANCE.
        switch (this.type) {
            case 1:
            {
                Composer $composer = (Composer)p1;

                SessionUiKt.SessionScreen(this.owner, this.tag, this.callback, $composer, ComposeConstants2.updateChangedFlags(1 | 0));
                return Knob.INSTANCE;
            }
            case 2:
            {
                Composer $composer = (Composer)p1;

                SessionUiKt.SessionScreen(this.owner, this.tag, this.callback, $composer, ComposeConstants2.updateChangedFlags(1 | 0));
                return Knob.INSTANCE;
            }
            case 0:
            {
                Composer $composer = (Composer)p1;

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
