/*
 * Static wrappers around Android calls introduced in API level 33. They cover typed parcelable
 * lookups for the nested intent extra and for the app widget size list, and line-break
 * configuration for StaticLayout builders.
 */
package unnamed;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.util.SizeF;

import java.util.ArrayList;

public abstract class Api33Helpers {
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static Object getIntentExtra(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
    }

    public static ArrayList getWidgetSizes(Bundle bundle) {
        return bundle.getParcelableArrayList("appWidgetSizes", SizeF.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
