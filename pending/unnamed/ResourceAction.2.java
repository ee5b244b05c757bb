package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

/**
 * ResourceAction's kinds that no file builds, moved out of ResourceAction.invoke unchanged with the kind 1 and kind 4
 * constructors, which nothing calls (the move rule; data session, Dec 15): 0 (a time label over the carried clock cz1:
 * TimeLabels exists nowhere), 1 (a session's meta row: StatusUi.formatTimeAgo and SessionMeta exist nowhere or in
 * another sense) and the old default, 4 (a carried animation's render: zc0). Files build kinds 2 and 3; in
 * ResourceAction these numbers fall to the switch's default, which returns Unit. They wait here.
 */
final class ResourceActionPart2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long time;

    public ResourceActionPart2(Session session, long time, Resources resources) {
        this.kind = 1;
        this.first = session;
        this.time = time;
        this.second = resources;
    }

    public ResourceActionPart2(zc0 animation, long time, Modifier reducer, int i) {
        this.kind = 4;
        this.first = animation;
        this.time = time;
        this.second = reducer;
    }

    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                cz1 clock = (cz1) this.first;
                Modifier reducer = (Modifier) this.second;
                TimeLabels.TimeLabel(clock, reducer, this.time, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
            case 1:
                Session session = (Session) this.first;
                long updatedAt = session.updatedAt;
                Resources resources = (Resources) this.second;
                int flags = ((Integer) flagsArg).intValue();
                // When shouldCompose declines, skipGroup keeps the previous output and nothing
                // below runs.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String name = session.hex;
                    long now = this.time;
                    String formatTimeAgo = StatusUi.formatTimeAgo(updatedAt, now, composer);
                    resources.getClass();
                    TextStyle2 textStyle2 = SessionMeta.STYLE;
                    name.getClass();
                    // Whole elapsed seconds. An updatedAt later than time is clamped to 0.
                    long seconds = (now - updatedAt) / 1000;
                    if (seconds < 0) {
                        seconds = 0;
                    }
                    // Under 45 s it shows "now". Under an hour it shows minutes with a floor of 1
                    // (50 s gives 1, 150 s gives 2). Under a day it shows hours (7200 s gives 2),
                    // and otherwise days (90000 s gives 1). The plural quantity and the format
                    // argument are always the same count.
                    String string = seconds < 45 ? resources.getString(R.string.meta_ago_now) : seconds < 3600 ? resources.getQuantityString(R.plurals.meta_ago_minutes, (int) Math.max(1L, seconds / 60), new Object[]{(int) Math.max(1L, seconds / 60)}) : seconds < 86400 ? resources.getQuantityString(R.plurals.meta_ago_hours, (int) (seconds / 3600), new Object[]{(int) (seconds / 3600)}) : resources.getQuantityString(R.plurals.meta_ago_days, (int) (seconds / 86400), new Object[]{(int) (seconds / 86400)});
                    string.getClass();
                    // The spoken text combines the name with the relative time built above. The
                    // shown time comes separately from formatTimeAgo.
                    SessionMeta.MetaRow(name, formatTimeAgo, resources.getString(R.string.meta_session_said, new Object[]{name, string}), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                zc0 animation = (zc0) this.first;
                Modifier onError = (Modifier) this.second;
                gt2.renderAnimation(animation, this.time, onError, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
        }
        return null;
    }
}
