/*
 * A composable content lambda over a title, a label, an expanded flag and a click callback.
 * stateIndex 0 renders a change action with an expand icon built from expanded and label; any
 * other index renders a KeyValueRow from all four values.
 */
package unnamed;

public final class ScreenContentWrapper implements ContentLambda9 {
    public final String title;
    public final String label;
    public final boolean expanded;
    public final Provider2 onClick;

    /**
     * Sets stateIndex 1, which leads to the KeyValueRow branch.
     */
    public ScreenContentWrapper(String title, String label, boolean expanded, Provider2 onClick, int callSiteFlags) {
        super();
        this.stateIndex = 1;
        this.title = title;
        this.label = label;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    public final int stateIndex;

    /**
     * Sets stateIndex 0, which leads to the change-action branch.
     */
    public ScreenContentWrapper(Provider2 onClick, String title, String label, boolean expanded) {
        super();
        this.stateIndex = 0;
        this.title = title;
        this.onClick = onClick;
        this.expanded = expanded;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object composeState) {
        int this$0 = this.stateIndex;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Composer compBatch = (Composer) composer;
        switch (this$0) {
            case 0: {
                int flags = (Integer) composeState;
                // The composer reads the low bits of the changed flags to decide whether to run
                // the body; when it skips, skipToGroupEnd keeps the composition's groups aligned.
                if (compBatch.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ExpandIconLambda expandIcon = new ExpandIconLambda(this.expanded, this.label);
                    ComposableBlock icon = FocusTraversalUtils.composableLambda(-1403138884, expandIcon, compBatch);
                    PermissionModeScreens.renderChangeAction(this.title, this.onClick, null, null, icon, compBatch, 24576, 12);
                } else {
                    compBatch.skipToGroupEnd();
                }
                return unitSingleton;
            }
            default: {
                ((Integer) composeState).getClass();
                // Passes freshly computed changed flags to KeyValueRow instead of forwarding the
                // incoming ones.
                int nextValue = ComposeConstants2.updateChangedFlags(1);
                ComposeSessionUi.KeyValueRow(this.title, this.label, this.expanded, this.onClick, compBatch, nextValue);
                return unitSingleton;
            }
        }
    }
}
