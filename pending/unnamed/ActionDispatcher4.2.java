package unnamed;

/**
 * ActionDispatcher4's kinds that nothing builds, moved out of ActionDispatcher4.map unchanged (the lead's rule for kinded
 * lambdas): 0 (a history event into the view model's state) and the default, 3 (a flag and a refresh): MainViewModel's
 * state, updateFlag and controller and DeviceHistoryEvent exist nowhere. In ActionDispatcher4 their numbers fall to the
 * switch's default. They wait here.
 */
final class ActionDispatcher4Part2 {

    static Object map(int kind, MainViewModel painter2, Object obj) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (kind) {
            case 0:
                DeviceHistoryEvent deviceHistoryEvent = (DeviceHistoryEvent) obj;
                painter2.state.setValue(deviceHistoryEvent);
                return unitSingleton;
            default:
                painter2.updateFlag((Boolean) obj);
                painter2.controller.refresh();
                return unitSingleton;
        }
    }
}
