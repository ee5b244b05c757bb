package unnamed;

/**
 * Each instance owns fresh stores, and the theme starts at ThemeMode.Auto.
 */
public final class AppComponents implements HazeState {
    public final HiddenSessionsFlow themeMode = AwakeUiKt.createMutableState(ThemeMode.Auto);
    public final ObservableItemList firstStore = new ObservableItemList();
    public final Bounds secondStore = new Bounds();
    /** The haze sources' areas (HazeSourceNode adds its own while attached): the second store. */
    public final Bounds sources = secondStore;

    /** What a haze child blurs: the sources' areas. */
    @Override
    public Object getState() {
        return sources;
    }
}
