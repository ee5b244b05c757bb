package unnamed;

import kotlin.Unit;

/** Numbered actions without arguments. Kind 14 is the settings' Tailscale prompt's "Use" chip. */
public final class SimpleLambda implements Provider2 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14: {
                // The pairing is stored again with its control server confirmed, published, and
                // connected anew, so that connect() now uses the saved tailnet state.
                Pairing pairing = ConnectionController.getConfig();
                if (pairing != null) {
                    Pairing confirmed = Pairing.copy(pairing, null, null, null, true, 0x700);
                    ConnectionController.getStore().saveSession(confirmed);
                    ConnectionController.configState.setValue(confirmed);
                    ConnectionController.INSTANCE.connect(confirmed);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
