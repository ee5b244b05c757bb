package unnamed;

import kotlin.Unit;

/** The Tailscale panel's callbacks, by kind. 20: the sign-out chip, which signs the device out (TsnetManager.signOut). */
public final class DefaultStateFactory implements Provider2 {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TsnetManager.signOut();
        return Unit.INSTANCE;
    }
}
