package unnamed

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

/**
 * Base of the two home-screen widgets (SessionsWidget, SunWidget). Every event redraws all widgets
 * from WidgetManager's state; adding the first or removing the last widget also updates the flag
 * that tells the app whether widgets are on the home screen at all.
 */
open class HypernovaWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetManager.init(context.applicationContext as Application)
        WidgetManager.updateEnabledFlag()
        WidgetManager.refresh()
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // A resize picks another layout (WidgetViews measures the cells), so redraw.
        WidgetManager.init(context.applicationContext as Application)
        WidgetManager.refresh()
    }

    override fun onEnabled(context: Context) {
        WidgetManager.init(context.applicationContext as Application)
        WidgetManager.updateEnabledFlag()
    }

    override fun onDisabled(context: Context) {
        WidgetManager.init(context.applicationContext as Application)
        WidgetManager.updateEnabledFlag()
    }
}
