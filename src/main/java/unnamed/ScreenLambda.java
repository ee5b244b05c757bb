/*
 * A two-argument lambda keyed by kind, carrying a value and a flag. Kinds 0, 1 and any other kind
 * above 2 hand both to another composable function. Kind 2 composes a session summary from its
 * running-agent and queued counts.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class ScreenLambda implements ContentLambda9 {

    public final int kind;
    public final Object value;
    public final boolean flag;

    /**
     * The kind comes from the fourth argument, and the third is dropped.
     */
    public ScreenLambda(Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.flag = z;
    }

    public ScreenLambda(Session session, boolean z) {
        this.kind = 2;
        this.flag = z;
        this.value = session;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int k = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        boolean flag = this.flag;
        Object obj = this.value;
        switch (k) {
            case 0:
                ((Integer) p2).intValue();
                ColorUtils.drawRangeHandles((Source2) obj, flag, (Composer) p1, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            case 1:
                ((Integer) p2).intValue();
                ProviderUiKt.showCheckResult((ProviderSummary) obj, flag, (Composer) p1, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            case 2:
                Session session = (Session) obj;
                // Unboxed once here and used by both count branches.
                int v = session.agentsRunning;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String str = null;
                    // When flag is true, the running-agents text is formatted with the count even
                    // when it is 0.
                    if (flag) {
                        composer.startReplaceGroup(-113000521);
                        String string = StringResources.getString(R.string.agents_running, new Object[]{Integer.valueOf(v)}, composer);
                        composer.end(false);
                        str = string;
                    } else {
                        composer.startReplaceGroup(792122701);
                        Integer num = v;
                        // The count is null when it is 0 or less or the session has ended. For
                        // example, 3 agents in a live session give the plural for 3, and 3 in an
                        // ended session give no text.
                        Integer count = v <= 0 || session.phase == SessionPhase.Ended ? null : num;
                        if (count == null) {
                            // This inner group is empty and only marks the no-count path.
                            composer.startReplaceGroup(792122700);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(792122701);
                            str = StringResources.getPlural(R.plurals.agents_count, count.intValue(), new Object[]{count.intValue()}, composer);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    String str2 = null;
                    Integer num2 = session.queued;
                    // The queued text appears only for a positive count. Unboxing a null queued
                    // value would throw here.
                    Integer num3 = num2 > 0 ? num2 : null;
                    if (num3 == null) {
                        composer.startReplaceGroup(792249149);
                    } else {
                        composer.startReplaceGroup(792249150);
                        str2 = StringResources.getString(R.string.queued, new Object[]{num3.intValue()}, composer);
                    }
                    composer.end(false);
                    // Both entries go into the list even when null.
                    SessionUiKt.FileListSummary(ListFactory.listOf(new String[]{str, str2}), session.model, session.mode, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitSingleton;
            default:
                ((Integer) p2).intValue();
                TodoItemUi.render((Todo) obj, flag, (Composer) p1, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
        }
    }
}
