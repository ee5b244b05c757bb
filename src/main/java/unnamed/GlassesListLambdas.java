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
        // The card's column, 16 dp in from its sides as the first commit's other card bodies are (ComposeLambda4 5).
        Modifier materialized = ModifierMaterializer.materialize(composer, LayoutUtils.paddingSymmetricDefaults(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2));
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.RECOMPOSE_HOOK);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, ColumnPolicies.of(Arrangements.top, LayoutConstants.startAlignment, composer, 0));
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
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
        composer.end(true);
        return UnitSingleton.INSTANCE;
    }
}
