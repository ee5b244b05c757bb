package unnamed;

/** A baseline shift as TextStyleSpec.letterSpacing holds it (HypernovaUtils.mergeTextStyle's name for it). */
public final class SpacingValue extends BaselineShiftValue {
    public SpacingValue(float value) {
        super(value);
    }

    /** The shift given, as a SpacingValue (null stays null). */
    public static SpacingValue of(BaselineShiftValue shift) {
        return shift == null || shift instanceof SpacingValue ? (SpacingValue) shift : new SpacingValue(shift.value);
    }
}
