/*
 * Checks that the build's generated R and Android's framework classes work under Robolectric with
 * a plain Application. One test reads widget sizes from a Bundle through
 * Api33Helpers.getWidgetSizes. The other resolves the package name and the app_name string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import android.util.SizeF;


import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.pelritra.hypernova.R;

/** The build's R, the resource package and Android's classes under Robolectric, through app code. */
// HypernovaApp still waits in pending/; the manifest's application comes in with it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildSetupTest {
    @Test
    public void widgetSizesComeBackFromTheOptionsBundle() {
        Bundle options = new Bundle();
        // A bundle without the sizes key gives null, not an empty list.
        assertNull(Api33Helpers.getWidgetSizes(options));
        ArrayList<SizeF> sizes = new ArrayList<>();
        sizes.add(new SizeF(180f, 110f));
        // Stored under "appWidgetSizes", the key getWidgetSizes reads back.
        options.putParcelableArrayList("appWidgetSizes", sizes);
        assertEquals(sizes, Api33Helpers.getWidgetSizes(options));
    }

    @Test
    public void appResourcesResolveThroughTheGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.pelritra.hypernova", context.getPackageName());
        // Both lookups go through the same generated id, so they must give the same text.
        assertEquals(context.getString(R.string.app_name), context.getText(R.string.app_name).toString());
    }
}
