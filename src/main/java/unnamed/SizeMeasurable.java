package unnamed;

/**
 * The content of IntrinsicSizeModifier (the height node) as it asks it: measureMinWidth and measureMaxWidth are the
 * content's min and max intrinsic height for the size given.
 */
public interface SizeMeasurable extends IntrinsicMeasurable {
    int measureMinWidth(int size);

    int measureMaxWidth(int size);
}
