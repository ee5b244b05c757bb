package unnamed;

/**
 * A layout direction as the popup code and the measure policies name it (Kotlin files import LayoutDirection as
 * MeasureScope): LayoutDirection is one, and Ltr and Rtl are its values.
 */
public interface MeasureScope {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;
}
