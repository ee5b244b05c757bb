/*
 * Dispatches one value to one of four actions, chosen by the kind fixed at construction. Each
 * branch casts the argument to the type it expects and returns the unit singleton. Kind 0
 * publishes a device history event into the view model's state. Kind 1 dismisses a notice and may
 * launch a task. Kind 2 applies a boolean setting to the connection controller. Every other kind
 * updates a flag on the view model and refreshes its controller.
 */
package unnamed;

public final class ActionDispatcher4 implements Mapper2 {
    public final int kind;
    public final MainViewModel viewModel;

    @Override
    public final Object map(Object obj) {
        int kind = this.kind;
        MainViewModel painter2 = this.viewModel;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (kind) {
            case 0:
                // A kind paired with an argument of the wrong type throws ClassCastException here,
                // and likewise in the other branches.
                DeviceHistoryEvent deviceHistoryEvent = (DeviceHistoryEvent) obj;
                painter2.state.setValue(deviceHistoryEvent);
                return unitSingleton;
            case 1:
                Notice stateEvent = (Notice) obj;
                painter2.dismissNotice();
                // The notice is dismissed for every event; only "extend" launches the task, and only when a
                // service exists.
                if (Equality.areEqual(stateEvent.action, "extend")) {
                    // This reference lets the launched task call the view model's showToast with a
                    // string.
                    FunctionReference showToastReference = new FunctionReference(1, painter2, MainViewModel.class, "showToast", "showToast(Ljava/lang/String;)V", 0, 0, 5);
                    ServiceRepository service = painter2.getService();
                    if (service != null) {
                        LaunchHelpers.launch(ConnectionController.scope, null, new SuspendTaskContinuation(service, showToastReference, null, 10), 3);
                    }
                }
                return unitSingleton;
            case 2:
                Boolean bool = (Boolean) obj;
                boolean boolValue = bool.booleanValue();
                ConnectionController connectionController = ConnectionController.INSTANCE;
                // The value is first published to observers, then saved under "background" with
                // apply().
                ConnectionController.enabledState.setValue(bool);
                ConnectionController.getStore().prefs.edit().putBoolean("background", boolValue).apply();
                // Only true clears the paused flag; false leaves it as it was when updateService
                // runs.
                if (boolValue) {
                    ConnectionController.paused = false;
                }
                ConnectionController.updateService();
                return unitSingleton;
            default:
                // Any kind other than 0, 1 or 2 lands here, and the flag is updated before the
                // controller refresh.
                painter2.updateFlag((Boolean) obj);
                painter2.controller.refresh();
                return unitSingleton;
        }
    }

    public ActionDispatcher4(MainViewModel painter2, int i) {
        this.kind = i;
        this.viewModel = painter2;
    }
}
