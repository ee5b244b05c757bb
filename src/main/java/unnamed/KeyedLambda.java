/*
 * A composable lambda that draws a row's label as one line of small, normal-coloured text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A text cell of a row, by kind: 20 the agent card's label (AgentItemContent's detail row). */
public final class KeyedLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object item;
    public final String label;

    public KeyedLambda(int kind, Object item, String label) {
        this.kind = kind;
        this.item = item;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Passes bit 0 of changed, and whether its low two bits differ from 2; with changed 2
        // these are 0 and false, and then skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            TextComposables.text(label, null, Typography.small, ColorPalette.normal, 1, 2, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
