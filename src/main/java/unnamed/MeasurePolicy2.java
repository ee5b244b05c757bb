package unnamed;

/** A Column's measure policy under the type name DeviceInfoScreen declares it with (ColumnMeasurePolicy implements it). */
public interface MeasurePolicy2 {
}
