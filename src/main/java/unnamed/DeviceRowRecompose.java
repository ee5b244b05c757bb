package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.GlassesDeviceRow's restart: composes it again with the arguments it was called with and changed | 1 (the kind says which of its groups stored it). */
public final class DeviceRowRecompose implements Function2 {
    public final GlassesDevice device;
    public final boolean connected;
    public final Lambda0 onDisconnect;
    public final int changed;
    public final int kind;

    public DeviceRowRecompose(GlassesDevice device, boolean connected, Lambda0 onDisconnect, int changed, int kind) {
        this.device = device;
        this.connected = connected;
        this.onDisconnect = onDisconnect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.GlassesDeviceRow(device, connected, onDisconnect, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
