package unnamed;

import android.content.Context;

/** Whether a status text fits the widget's status line (WidgetViews.fitsLabel with the line's budget). */
public final class StatusLineFits implements Mapper2 {
    public final Context context;
    public final float budget;

    public StatusLineFits(Context context, float budget) {
        this.context = context;
        this.budget = budget;
    }

    @Override
    public Object map(Object text) {
        return WidgetViews.fitsLabel(context, budget, text.toString());
    }
}
