package unnamed;

/**
 * LabelComposableLambda's kinds whose composables exist nowhere (ChatComposables.renderLabel, Badges.ColorBadge,
 * StatusUi.UsageHeader, Equality.label) and that no file builds (only kinds 16, 17 and 18 are built, by
 * ContentLambda2), moved out of LabelComposableLambda.invoke unchanged (12:03 rule). In LabelComposableLambda their
 * numbers fall to the switch's default. They wait here.
 */
final class LabelComposableLambdaPart2 {
    public final int kind;
    public final String text;

    LabelComposableLambdaPart2(final int kind, final String text) {
        this.kind = kind;
        this.text = text;
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 12: {
                final Composer composer11 = (Composer)o;
                ((Integer)o2).getClass();
                ChatComposables.renderLabel(this.text, composer11, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            case 8: {
                final Composer composer15 = (Composer)o;
                final int intValue13 = (int)o2;
                if (composer15.shouldExecute(intValue13 & 0x1, (intValue13 & 0x3) != 0x2)) {
                    Badges.ColorBadge(this.text, null, null, 0L, composer15, 48);
                }
                else {
                    composer15.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 6: {
                final Composer composer17 = (Composer)o;
                ((Integer)o2).getClass();
                StatusUi.UsageHeader(this.text, composer17, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            case 3: {
                final Composer composer20 = (Composer)o;
                ((Integer)o2).getClass();
                Equality.label(this.text, composer20, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            default:
                return UnitSingleton.INSTANCE;
        }
    }
}
