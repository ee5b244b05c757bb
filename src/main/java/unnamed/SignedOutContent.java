package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The blocked banner's chips for a block other than a sign-out (DeviceInfoScreen's flow row): the way
 * on with another provider, as the sign-in section offers it after its chips (ScreenAction: continue
 * with the fallback provider, or add one). The block itself stands in the banner's lines above.
 */
public final class SignedOutContent implements ComposableLambda {
    public final BlockedState blocked;
    public final Session session;
    public final ServiceRepository repository;
    public final CoroutineScope scope;
    public final Mapper2 onResume;
    public final Mapper2 showMessage;
    public final ConfigHolder2 fallback;
    public final ThemeTokens navigator;
    public final MutableState2 inFlight;

    public SignedOutContent(BlockedState blocked, Session session, ServiceRepository repository, CoroutineScope scope, Mapper2 onResume, Mapper2 showMessage, ConfigHolder2 fallback, ThemeTokens navigator, MutableState2 inFlight) {
        this.blocked = blocked;
        this.session = session;
        this.repository = repository;
        this.scope = scope;
        this.onResume = onResume;
        this.showMessage = showMessage;
        this.fallback = fallback;
        this.navigator = navigator;
        this.inFlight = inFlight;
    }

    @Override
    public Object invoke(Object rowScope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            new ScreenAction(this.fallback, this.scope, this.onResume, this.showMessage, this.repository, this.session, this.navigator, this.inFlight).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
