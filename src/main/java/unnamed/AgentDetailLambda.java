package unnamed;

import kotlin.jvm.functions.Function2;

/** A cell of the agent card's detail row: kind 0 how long ago its time was, kind 1 a dot, lit while it is live. */
public final class AgentDetailLambda implements Function2<Object, Object, Object> {
    public final AgentEntry entry;
    public final int kind;

    public AgentDetailLambda(AgentEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            String ago = RelativeTimes.relativeTime(TimeFormat.convert(entry.timeValue), System.currentTimeMillis(), composer);
            TextComposables.text(ago, null, Typography.small, ColorPalette.subtle, 1, 2, composer, 0, 2);
        } else {
            StatusViews.dot(7.0F, 0, 2, entry.isLive() ? ColorPalette.highlight : ColorPalette.subtle, composer, null);
        }
        return UnitSingleton.INSTANCE;
    }
}
