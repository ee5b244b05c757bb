package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.SizeF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelritra.hypernova.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The Sun widget's readout (WidgetViews.buildSunWidget) for a five-hour window not started yet: 0%, and no reset time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SunWidgetViewsTest {
    @Test
    public void aWindowNotStartedHasNoResetTag() {
        Application app = RuntimeEnvironment.getApplication();
        // As the computer reports a window with no prompt in it: its reset time 0.
        UsageStatus status = new UsageStatus(ConnectionState2.Live, "Mac", new UsageWindow(0f, 0f, 0L, 0L, true, false, false), 0, 0,
                Collections.emptyList(), null, 0L, null, false, "claude", null, false, null);
        View widget = WidgetViews.buildSunWidget(app, status, 250f, 110f, new CelestialBitmaps(app), List.of(new SizeF(250f, 110f)))
                .apply(app, new FrameLayout(app));
        assertEquals("0%", ((TextView) widget.findViewById(R.id.w_readout)).getText().toString());
        assertEquals(View.GONE, widget.findViewById(R.id.w_tag).getVisibility());
    }
}
