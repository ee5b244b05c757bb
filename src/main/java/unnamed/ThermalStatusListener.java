/*
 * Thermal listener that stores each new status in target, then calls
 * FlowUpdater.updateThermalLevel with target, scope and callback.
 */
package unnamed;

import android.os.PowerManager;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    public final IntHolder target;
    public final ResultHolder scope;
    public final MutableState callback;

    public ThermalStatusListener(IntHolder target, ResultHolder scope, MutableState callback) {
        this.target = target;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final void onThermalStatusChanged(int status) {
        // Stored first so that the update reads the new status.
        this.target.value = status;
        FlowUpdater.updateThermalLevel(this.target, this.scope, this.callback);
    }
}
