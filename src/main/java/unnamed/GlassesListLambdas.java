package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import java.util.Set;

/**
 * The glasses screen's first card (HypernovaUiUtils.GlassesScreen): while nothing has come yet, the Lens section, whose
 * button opens the how-to dialog; else a row for each allowed pair of glasses (connected now when the bridge holds a
 * live session of its id), whose disconnect asks first (DispatchTask variant 1: the question goes to the dialog local,
 * the answer's message to the snackbar), or the waiting row while an allowed pairing has no glasses yet.
 */
public final class GlassesListLambdas implements ThreeArgFunction {
    public final boolean nothingYet;
    public final List devices;
    public final Set connected;
    public final Resources resources;
    public final Context context;
    public final Lambda1 dialogs;
    public final Lambda1 snackbar;
    public final MutableState showHow;

    public GlassesListLambdas(boolean nothingYet, List devices, Set connected, Resources resources, Context context, Lambda1 dialogs,
            Lambda1 snackbar, MutableState showHow) {
        this.nothingYet = nothingYet;
        this.devices = devices;
        this.connected = connected;
        this.resources = resources;
        this.context = context;
        this.dialogs = dialogs;
        this.snackbar = snackbar;
        this.showHow = showHow;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        if (nothingYet) {
            composer.startReplaceGroup(1310227409);
            Object onHow = composer.rememberedValue();
            if (onHow == EmptyMarker.EMPTY) {
                onHow = new FlagStateSetter(18, showHow);
                composer.updateRememberedValue(onHow);
            }
            HypernovaUiUtils.GlassesLensSection((Provider2) onHow, composer, 0);
            composer.end(false);
        } else if (devices.isEmpty()) {
            composer.startReplaceGroup(1310227410);
            HypernovaUiUtils.GlassesWaitingRow(1, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1310227411);
            for (Object item : devices) {
                GlassesDevice device = (GlassesDevice) item;
                boolean rebuild = composer.changed(device) | composer.changed(devices);
                Object onDisconnect = composer.rememberedValue();
                if (rebuild || onDisconnect == EmptyMarker.EMPTY) {
                    DispatchTask ask = new DispatchTask(devices, resources, context, device, (Mapper2) dialogs, snackbar, 1);
                    onDisconnect = (Lambda0) ask::invoke;
                    composer.updateRememberedValue(onDisconnect);
                }
                HypernovaUiUtils.GlassesDeviceRow(device, connected.contains(device.id), (Lambda0) onDisconnect, composer, 0);
            }
            composer.end(false);
        }
        return UnitSingleton.INSTANCE;
    }
}
