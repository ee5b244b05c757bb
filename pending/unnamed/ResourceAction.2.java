package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

/**
 * ResourceAction's kinds that no file builds, moved out of ResourceAction.invoke unchanged with the kind 4
 * constructor, which nothing calls (the move rule; data session, Dec 15): 0 (a time label over the carried clock cz1:
 * TimeLabels exists nowhere) and the old default, 4 (a carried animation's render: zc0). Kind 1 (a session's meta row)
 * is back in ResourceAction. Files build kinds 2 and 3; in
 * ResourceAction these numbers fall to the switch's default, which returns Unit. They wait here.
 */
final class ResourceActionPart2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long time;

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
            default:
                zc0 animation = (zc0) this.first;
                Modifier onError = (Modifier) this.second;
                gt2.renderAnimation(animation, this.time, onError, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
        }
        return null;
    }
}
