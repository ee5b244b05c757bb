package unnamed;

/** TextUnit under the name MiscUtils gives its unit checks (`TextUnitTypes.sameType`). */
public abstract class TextUnitTypes extends TextUnit {
    /** TextUnit.types under the name HypernovaUtils.mergeTextStyle reads. */
    public static final TextUnitType[] values = types;

    private TextUnitTypes() {
        super(UNSPECIFIED);
    }
}
