package unnamed;

/**
 * A remembered click that flips a flag, by kind: 2 (ChatPanelKt's agent status, its onToggle) flips the error's
 * explicit expand while the status shown is an error, and the saved expanded flag otherwise; 7 (PanelContent's
 * toggle) flips its state. As a Mapper2, kind 11 (a webhook preset's chip, ComposeLambda4 22) switches the webhook
 * output to its preset (the service) and hands it to the editor's change.
 */
public final class ToggleLambda implements Callback0, Provider2, Mapper2 {
    public final int kind;
    public final State state;
    public final State errorExpanded;
    public final boolean isError;
    public final String preset;
    public final Webhook webhook;
    public final Mapper2 onChange;

    public ToggleLambda(int kind, State expandedState, State errorExpanded, boolean isError) {
        this.kind = kind;
        this.state = expandedState;
        this.errorExpanded = errorExpanded;
        this.isError = isError;
        this.preset = null;
        this.webhook = null;
        this.onChange = null;
    }

    public ToggleLambda(int kind, MutableState state) {
        this(kind, state, null, false);
    }

    public ToggleLambda(String preset, Webhook webhook, Mapper2 onChange, int kind) {
        this.kind = kind;
        this.state = null;
        this.errorExpanded = null;
        this.isError = false;
        this.preset = preset;
        this.webhook = webhook;
        this.onChange = onChange;
    }

    @Override
    public Object map(Object on) {
        return onChange.map(Webhook.copy$default(webhook, null, preset, null, null, null, null, null, 250));
    }

    @Override
    public Object invoke() {
        tu1 flag = (tu1) (kind == 2 && isError ? errorExpanded : state);
        flag.setValue(!(Boolean) flag.getValue());
        return UnitSingleton.INSTANCE;
    }
}
