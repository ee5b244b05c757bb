package unnamed;

/**
 * MainViewModel.navigator: the screen that an intent asks for beside a selected session or automation
 * (MainActivity's OPEN_GLASSES and hypernova://glasses), kept in route for MainScreenContent to show.
 */
public final class Navigator {
    public static final String GLASSES = "glasses";

    /** The screen asked for, GLASSES, or null for the home screen. */
    public final MutableState<String> route = new MutableState<>(null);

    public void openGlasses() {
        route.setValue(GLASSES);
    }

    /** Back to the home screen (a finished pairing, MultiStepCoroutine case 18). */
    public void finish() {
        route.setValue(null);
    }
}
