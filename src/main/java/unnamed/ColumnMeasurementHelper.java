package unnamed;

/** A column's arrangement of the spacing given between its items, aligned by the lambda given (InnerCardContent's). */
public class ColumnMeasurementHelper extends SpacedAlignedArrangement {
    public ColumnMeasurementHelper(float spacing, kotlin.jvm.functions.Function2 alignment) {
        super(spacing, alignment);
    }
}
