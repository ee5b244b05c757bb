/*
 * Holds the arguments for one BlockedBanner call and, when invoked with a Composer and an Integer,
 * renders the banner with them. The Integer must be non-null, but its value is not read, and the
 * changed flags are always computed from 1.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendCallback implements BinaryCallback {
    public final int classId;
    public final BlockedState info;
    public final Mapper2 onBuildWorkerHash;
    public final ServiceRepository onDismissBlock;
    public final Session openWorkerSettings;

    public SuspendCallback(ServiceRepository serviceRepository, Session session, BlockedState blockedState, Mapper2 action2, int i, int variant) {
        this.classId = variant;
        this.onDismissBlock = serviceRepository;
        this.openWorkerSettings = session;
        this.info = blockedState;
        this.onBuildWorkerHash = action2;
    }

    @Override // unnamed.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        // Both branches make the same BlockedBanner call, so classId does not change the result;
        // any value other than 0 takes the default branch.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                changedFlags = ComposeConstants2.updateChangedFlags(1);
                SessionUiKt.BlockedBanner(this.onDismissBlock, this.openWorkerSettings, this.info, this.onBuildWorkerHash, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                changedFlags = ComposeConstants2.updateChangedFlags(1);
                SessionUiKt.BlockedBanner(this.onDismissBlock, this.openWorkerSettings, this.info, this.onBuildWorkerHash, defaultComposer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
