/*
 * Composable lambda bound to one session. Kind 0 shows the session's normalized model id as a
 * label; any other kind shows the session's task as text.
 */
package unnamed;

public final class SessionRowContent implements ContentLambda9 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Session session;

    public /* synthetic */ SessionRowContent(Session session, int i) {
        this.kind = i;
        this.session = session;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Session session = this.session;
        switch (i) {
            case 0:
                Composer wt = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Integer argument carries change flags. The body runs only when shouldExecute
                // accepts bit 0 together with whether the low two bits differ from 2; otherwise
                // the composer skips to the group's end.
                if (wt.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.label(ModelNames.normalizeModelId(session.model), null, false, wt, 0, 6);
                } else {
                    wt.skipToGroupEnd();
                }
                return unit;
            default:
                Composer wt2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (wt2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextComposables.text(session.task, null, null, 0L, wt2, 48);
                } else {
                    wt2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
