package unnamed;

/** The sun widget's layout by its size (WidgetViews.sunLayoutFor): tiny, square or wide. */
public enum SunLayout {
    Tiny,
    Square,
    Wide
}
