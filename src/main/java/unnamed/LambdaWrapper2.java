/*
 * Compose callback that calls AutomationScreens.PromptTextField again with the arguments it
 * captured. Both kind branches make the same call, and changedArg is not read.
 */
package unnamed;

public final class LambdaWrapper2 implements ContentLambda9 {
    public final int kind;

    public final PromptAction state;

    public final String label;

    public final boolean enabled;

    public final boolean selected;

    public final Mapper2 onAction;

    public final int flags;

    public final int tag;

    /**
     * Parameters map onto fields as onSubmit to state, placeholder to selected, isError to
     * onAction, v to flags, i to tag, and error to kind.
     */
    public LambdaWrapper2(PromptAction onSubmit, String label, boolean enabled, boolean placeholder, Mapper2 isError, int v, int i, int error) {
        this.kind = error;
        this.state = onSubmit;
        this.label = label;
        this.enabled = enabled;
        this.selected = placeholder;
        this.onAction = isError;
        this.flags = v;
        this.tag = i;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        int kind = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                // Bit 0 of the stored flags is forced on before
                // ComposeConstants2.updateChangedFlags adjusts them; for example, flags 6 become
                // 7. tag is passed through unchanged.
                final int changedFlags = flags | 1;
                final int updatedFlags = ComposeConstants2.updateChangedFlags(changedFlags);
                AutomationScreens.PromptTextField(this.state, this.label, this.enabled, this.selected, this.onAction, composer,
                        updatedFlags, this.tag);
                break;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                final int changedFlags = flags | 1;
                // Same steps as kind 0, so any kind value produces an identical PromptTextField
                // call.
                final int updatedFlags = ComposeConstants2.updateChangedFlags(changedFlags);
                AutomationScreens.PromptTextField(this.state, this.label, this.enabled, this.selected, this.onAction, composer,
                        updatedFlags, this.tag);
                break;
            }
        }
        return unit;
    }
}
