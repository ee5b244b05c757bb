package unnamed;

/**
 * One function class serves two bodies chosen by switchIndex. Index 0 renders one diff line for an
 * item index, and any other value renders a decision-status card. The captured objects are cast
 * per branch, so they must match the index used.
 */
public final class ComposableContent2 implements FourArgFunction {
    public final int switchIndex;
    public final Object captured1;
    public final Object captured2;

    public ComposableContent2(int i, Object first, Object second) {
        this.switchIndex = i;
        this.captured1 = first;
        this.captured2 = second;
    }

    @Override
    public final Object invoke(Object scope, Object item, Object composerArg, Object changedFlags) {
        Object first = this.captured1;
        Object unit = UnitSingleton.INSTANCE;
        Object second = this.captured2;
        switch (this.switchIndex) {
            case 0:
                FileDiff fileDiff = (FileDiff) first;
                String str = (String) second;
                int intValue = ((Number) item).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedFlags).intValue();
                // When neither bit of mask 48 is set, the item's change state is unknown. It is
                // then filled in as 32 if composer.changed reports a change, or 16 if not.
                int i2 = intValue2 & 48;
                if (i2 == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when flags & 145 equals 144. For example, flags 144
                // skip the body and flags 160 run it.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    // The item is an index into fileDiff.lines.
                    ChangesViewKt.DiffLine((DiffLineItem) fileDiff.lines.get(intValue), str, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                return unit;
        }
    }
}
