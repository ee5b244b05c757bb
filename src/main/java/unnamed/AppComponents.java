package unnamed;

/**
 * Each instance owns fresh stores, and the theme starts at ThemeMode.Auto.
 */
public final class AppComponents {
    public final HiddenSessionsFlow themeMode = AwakeUiKt.createMutableState(ThemeMode.Auto);
    public final ObservableItemList firstStore = new ObservableItemList();
    public final Bounds secondStore = new Bounds();
}
