package unnamed;

/**
 * Constants declared in the order Local, Screen, Auto, giving ordinals 0, 1 and 2.
 */
public enum ThemeMode {
    Local,
    Screen,
    Auto
}
