package unnamed;

/** Reading direction of a layout: left to right or right to left. */
public enum LayoutDirection implements MeasureScope, yq0, MeasureScopeLayout,
        ToggleStyle,
        LayoutDirectionMode {
    Ltr,
    Rtl
}
