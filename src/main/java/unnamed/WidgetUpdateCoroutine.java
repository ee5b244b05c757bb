/*
 * Coroutine that saves one usage snapshot and then redraws the app's home-screen widgets from the
 * current one. For each WidgetKind it fetches the placed widget ids, using SunWidget for Sun and
 * SessionsWidget for any other kind. It then rebuilds each widget's views with
 * WidgetViews.createWidgetViews. Sun widgets are skipped when their derived values match the
 * previous snapshot, while other kinds always redraw. Failures in saving, in id lookup or in a
 * single widget's update are swallowed, so the remaining widgets still update.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Typeface;

import com.pelritra.hypernova.widget.SessionsWidget;
import com.pelritra.hypernova.widget.SunWidget;

public final class WidgetUpdateCoroutine extends IndexedItem implements ContentLambda9 {
    public Object scope;
    public final UsageStatus current;
    public final boolean forceAll;
    public final UsageStatus previous;
    public final UsageStatus saved;

    public WidgetUpdateCoroutine(UsageStatus current, boolean forceAll, UsageStatus previous, UsageStatus saved, Continuation channel) {
        super(2, channel);
        this.current = current;
        this.forceAll = forceAll;
        this.previous = previous;
        this.saved = saved;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        // Builds a fresh copy bound to the given scope and runs it; Unit is returned whatever
        // invokeSuspend gives.
        WidgetUpdateCoroutine widgetUpdateCoroutine = (WidgetUpdateCoroutine) create((Continuation) obj2, coroutineScope2);
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        widgetUpdateCoroutine.invokeSuspend(unitSingleton);
        return unitSingleton;
    }

    @Override
    public final Continuation create(Continuation channel, Object obj) {
        WidgetUpdateCoroutine widgetUpdateCoroutine = new WidgetUpdateCoroutine(this.current, this.forceAll, this.previous, this.saved, channel);
        // The four inputs are copied, and the scope is kept on the new instance for invokeSuspend
        // to read.
        widgetUpdateCoroutine.scope = obj;
        return widgetUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UsageStatus baseline;
        Object appWidgetIds;
        CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
        // A failure passed in as the resume value is rethrown before any work is done.
        AppHelpers.throwIfFailed(obj);
        UsageStatus toSave = this.saved;
        try {
            Application application = WidgetManager.app;
            // This check sits inside the try, so a missing app only skips the save; the same check
            // after it is outside any try and ends the run.
            if (application == null) {
                Equality.throwNotInitialized("app");
                throw null;
            }
            HypernovaUtils.saveWidgetState(application, toSave);
        } catch (Throwable ignored) {
        }
        WidgetManager widgetManager = WidgetManager.INSTANCE;
        // When forced, no widget is skipped as unchanged.
        if (this.forceAll) {
            baseline = null;
        } else {
            baseline = this.previous;
        }
        Application app = WidgetManager.app;
        if (app == null) {
            Equality.throwNotInitialized("app");
            throw null;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(app);
        // Without a widget manager nothing is redrawn, though the save above has already run.
        if (appWidgetManager != null) {
            EnumEntriesList entries = WidgetKind.entries;
            entries.getClass();
            ReadOnlyIterator iterator = new ReadOnlyIterator(entries);
            while (iterator.hasNext()) {
                WidgetKind widgetKind = (WidgetKind) iterator.next();
                UsageStatus model = this.current;
                WidgetKind sunKind = WidgetKind.Sun;
                // For example, a Sun widget whose derived values equal those of the previous
                // snapshot is skipped, while a null baseline always redraws.
                if (widgetKind != sunKind || baseline == null || !WidgetManager.toWidgetValues(baseline).equals(WidgetManager.toWidgetValues(model))) {
                    try {
                        Application context = WidgetManager.app;
                        if (context == null) {
                            Equality.throwNotInitialized("app");
                            throw null;
                        }
                        widgetKind.getClass();
                        Class<?> cls = widgetKind == sunKind ? SunWidget.class : SessionsWidget.class;
                        appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, cls));
                    } catch (Throwable error) {
                        appWidgetIds = new ResultFailure(error);
                    }
                    // A failed id lookup becomes null, so that kind is skipped and the loop moves
                    // on to the next kind.
                    if (appWidgetIds instanceof ResultFailure) {
                        appWidgetIds = null;
                    }
                    int[] ids = (int[]) appWidgetIds;
                    if (ids != null) {
                        for (int appWidgetId : ids) {
                            // Each widget update has its own try, so one failing widget does not
                            // stop the rest.
                            try {
                                Typeface typeface = WidgetViews.monospace;
                                Application viewContext = WidgetManager.app;
                                if (viewContext == null) {
                                    Equality.throwNotInitialized("app");
                                    throw null;
                                }
                                appWidgetManager.updateAppWidget(appWidgetId, WidgetViews.createWidgetViews(viewContext, appWidgetManager, appWidgetId, widgetKind, model));
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
