/*
 * A recomposition lambda that calls a chat composable again with the stored data, modifier and
 * changed flags. Bit 1 is forced on through updateChangedFlags. Kinds 0 and 1 both call notice;
 * any other kind calls showLimitRow.
 */
package unnamed;

public final class SpecCallback implements ContentLambda9 {

    public final int kind;
    public final NoticeData data;
    public final Modifier modifier;
    public final int changed;

    public SpecCallback(NoticeData noticeData, Modifier modifierArg2, int changedBits, int kind) {
        this.kind = kind;
        this.data = noticeData;
        this.modifier = modifierArg2;
        this.changed = changedBits;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitSingleton singleton = UnitSingleton.INSTANCE;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        NoticeData localContext = this.data;
        Composer composer = (Composer) obj;
        Integer bits = (Integer) obj2;
        switch (kind) {
            case 0:
                // The Integer argument is only null-checked, or unboxed in the default branch; its
                // value is never used.
                bits.getClass();
                ChatComposables.notice(localContext, modifier, composer, ComposeConstants2.updateChangedFlags(changed | 1));
                return singleton;
            case 1:
                bits.getClass();
                ChatComposables.notice(localContext, modifier, composer, ComposeConstants2.updateChangedFlags(changed | 1));
                return singleton;
            default:
                bits.intValue();
                ChatComposables.showLimitRow(localContext, modifier, composer, ComposeConstants2.updateChangedFlags(changed | 1));
                return singleton;
        }
    }
}
