/*
 * Restart lambda that calls WorkflowEditorKt.SecretSummary again for the captured webhook, using
 * the captured changed flags.
 */
package unnamed;

public final class ContentLambda5 implements ContentLambda9 {
    public final int switchId;
    public final Webhook $hook;
    public final int $$changed;

    public ContentLambda5(Webhook hook, int _changed, int switchId) {
        this.switchId = switchId;
        this.$hook = hook;
        this.$$changed = _changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, so switchId does not change the result.
        switch (this.switchId) {
            case 0:
                // Bit 0 is ORed into the captured flags before they go through updateChangedFlags.
                WorkflowEditorKt.SecretSummary(this.$hook, $composer, ComposeConstants2.updateChangedFlags(this.$$changed | 1));
                return UnitSingleton.INSTANCE;
            default:
                WorkflowEditorKt.SecretSummary(this.$hook, $composer, ComposeConstants2.updateChangedFlags(this.$$changed | 1));
                return UnitSingleton.INSTANCE;
        }
    }
}
