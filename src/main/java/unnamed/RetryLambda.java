package unnamed;

import android.content.Context;

/**
 * The Tailscale panel's retry (kind 0; the sign-in chip, the retry section and the try-again chip share it): starts
 * the Tailscale node again for the control server shown.
 */
public final class RetryLambda implements Provider2 {
    public final int kind;
    public final Context context;
    public final String controlServer;

    public RetryLambda(int kind, Context context, String controlServer) {
        this.kind = kind;
        this.context = context;
        this.controlServer = controlServer;
    }

    @Override
    public Object invoke() {
        TsnetManager.start(this.context, this.controlServer);
        return UnitSingleton.INSTANCE;
    }
}
