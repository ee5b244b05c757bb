package unnamed;

/** TextUnit under the name MiscUtils gives its unit checks (`TextUnitTypes.sameType`). */
public abstract class TextUnitTypes extends TextUnit {
    private TextUnitTypes() {
        super(UNSPECIFIED);
    }
}
