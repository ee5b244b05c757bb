package unnamed;

/**
 * A window's bars controller (SystemBarsController from API 30, LightBarsWindowCallback from API
 * 35): whether the status and navigation bars draw light, i.e. with dark icons on a light
 * background.
 */
public abstract class UiCompat {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
