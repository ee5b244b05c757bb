package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

/**
 * Composable lambda with five bodies chosen by kind. The two typed constructors fix kind 1 and
 * kind 4, and kind 4 runs the default branch.
 * Files build kinds 2 and 3; 0, 1 and 4, with their constructors, wait in ResourceAction.2.java.
 */
public final class ResourceAction implements ContentLambda9 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long time;

    public ResourceAction(Object first, Object second, long time, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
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
                // Kinds 0, 1 and 4 (the old default), which nothing builds, wait in ResourceAction.2.java.
                return unit;
        }
    }
}
