/*
 * Composable lambda whose kind field picks one of five UI pieces, each built from two stored
 * objects and a time value: a time label, a session metadata row, a metric item, a labelled
 * tailnet icon or an animation. Two constructors fix the kind and argument types for kinds 1 and
 * 4, and the general one takes the kind directly. Only kind 1 reads the flags argument, and it
 * uses it to decide whether to skip its group.
 */
package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

public final class ResourceAction implements ContentLambda9 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long time;

    public ResourceAction(Session session, long time, Resources resources) {
        this.kind = 1;
        this.first = session;
        this.time = time;
        this.second = resources;
    }

    public ResourceAction(Object first, Object second, long time, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    public ResourceAction(zc0 animation, long time, Reducer reducer, int i) {
        this.kind = 4;
        this.first = animation;
        this.time = time;
        this.second = reducer;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                cz1 clock = (cz1) this.first;
                Reducer reducer = (Reducer) this.second;
                TimeLabels.TimeLabel(clock, reducer, this.time, composer, AppHelpers.spreadBits(1));
                return unit;
            case 1:
                Session session = (Session) this.first;
                long updatedAt = session.updatedAt;
                Resources resources = (Resources) this.second;
                int flags = ((Integer) flagsArg).intValue();
                // The low two bits of flags decide, through shouldExecute, whether to emit the
                // row; otherwise the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String name = session.hex;
                    long now = this.time;
                    String formatTimeAgo = StatusUi.formatTimeAgo(updatedAt, now, composer);
                    // getClass() here and below throws NullPointerException early if resources or
                    // name is null.
                    resources.getClass();
                    TextStyle2 textStyle2 = SessionMeta.STYLE;
                    name.getClass();
                    // Age in whole seconds between updatedAt and now, both in milliseconds; a
                    // future timestamp clamps to 0.
                    long seconds = (now - updatedAt) / 1000;
                    if (seconds < 0) {
                        seconds = 0;
                    }
                    // Buckets: under 45 s reads "now", under an hour gives minutes with a floor of
                    // 1, under a day gives hours, and anything older gives days. For example, 50 s
                    // gives 1 minute, 7200 s gives 2 hours and 90000 s gives 1 day.
                    String string = seconds < 45 ? resources.getString(R.string.meta_ago_now) : seconds < 3600 ? resources.getQuantityString(R.plurals.meta_ago_minutes, (int) Math.max(1L, seconds / 60), new Object[]{(int) Math.max(1L, seconds / 60)}) : seconds < 86400 ? resources.getQuantityString(R.plurals.meta_ago_hours, (int) (seconds / 3600), new Object[]{(int) (seconds / 3600)}) : resources.getQuantityString(R.plurals.meta_ago_days, (int) (seconds / 86400), new Object[]{(int) (seconds / 86400)});
                    string.getClass();
                    // The row shows the session name, the formatted time and a sentence built from
                    // the name and the relative age.
                    SessionMeta.MetaRow(name, formatTimeAgo, resources.getString(R.string.meta_session_said, new Object[]{name, string}), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                String label = (String) this.first;
                String value = (String) this.second;
                StatsScreenKt.MetricItem(label, value, this.time, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
            case 3:
                ShareTarget target = (ShareTarget) this.first;
                String text = (String) this.second;
                TailscaleHelpers.TailnetIconWithLabel(target, text, this.time, composer, ComposeConstants2.updateChangedFlags(7));
                return unit;
            default:
                zc0 animation = (zc0) this.first;
                Reducer onError = (Reducer) this.second;
                gt2.renderAnimation(animation, this.time, onError, composer, AppHelpers.spreadBits(1));
                return unit;
        }
    }
}
