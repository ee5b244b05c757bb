package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * The sessions header's counts (MetricLabelLambda 1's trailing content): how many sessions need you and how many work,
 * in SkyStatusUi's words ("2 need you · 1 working"); nothing while both are 0.
 */
public final class CountsLambda implements ContentLambda9 {
    public final int needsYou;
    public final int working;

    public CountsLambda(int needsYou, int working) {
        this.needsYou = needsYou;
        this.working = working;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        Resources resources = ((Context) composer.consume(CompositionLocals.LocalContext)).getResources();
        String text = needsYou > 0 ? SkyStatusUi.formatStatus(resources, AgentStatus2.NeedsYou, needsYou, 0L) : "";
        if (working > 0) {
            String counted = SkyStatusUi.formatStatus(resources, AgentStatus2.Working, working, 0L);
            text = text.isEmpty() ? counted : text + " · " + counted;
        }
        if (!text.isEmpty()) {
            TextComposables.text(text, null, Typography.caption, needsYou > 0 ? ColorPalette.warning : ColorPalette.textMuted, 1, 2, composer, 0, 2);
        }
        return UnitSingleton.INSTANCE;
    }
}
