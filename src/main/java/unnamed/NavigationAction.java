package unnamed;

/**
 * The trigger options panel's time sheet opener (UsagePanelContent) over the panel's two states: the first holds the
 * time the sheet shows (null while no sheet is open), the second what a picked time does. The trigger card composes the
 * sheet from them (AutomationScreens.showTriggerCard).
 */
public final class NavigationAction implements TimeRangeCallback {
    public final MutableState timeState;
    public final MutableState pickState;

    public NavigationAction(MutableState timeState, MutableState pickState) {
        this.timeState = timeState;
        this.pickState = pickState;
    }

    @Override
    public Object open(String time, Mapper2 onPick) {
        pickState.setValue(onPick);
        timeState.setValue(time);
        return UnitSingleton.INSTANCE;
    }
}
