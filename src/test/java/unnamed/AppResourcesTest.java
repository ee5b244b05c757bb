/*
 * Checks, under Robolectric, that the app's string resources format with the arguments its code
 * passes and that its widget layouts inflate through RemoteViews. One test spot-checks fixed
 * strings and plurals. One scans every field of R.string for positional format specifiers and
 * formats each string with made-up arguments. The last applies each widget layout and then binds a
 * value by id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.pelritra.hypernova.R;

/** The app's strings and widget layouts, read the way its code reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppResourcesTest {
    /**
     * Taken from Robolectric's application, which the Config annotation makes a plain Application,
     * so resources resolve against the app's package without an app-specific Application subclass
     * running.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void formattedStringsComeOutWhole() {
        Resources res = context.getResources();
        // AutomationSummary passes the folder, then the event phrase; ModelMapper and WidgetViews
        // pass whole numbers.
        assertEquals("When any session in hypernova needs you",
                res.getString(R.string.au_sum_session_all_in, "hypernova", res.getString(R.string.au_sum_event_needs)));
        assertEquals("42%", res.getString(R.string.percent, 42));
        assertEquals("1h 5m", res.getString(R.string.au_dur_hm, 1, 5));
        // getQuantityString picks the plural form by the first number and formats with the
        // trailing one: 2 selects the "2 need you" form and 1 the "1 needs you" form.
        assertEquals("2 need you", res.getQuantityString(R.plurals.notif_needs_you, 2, 2));
        assertEquals("1 needs you", res.getQuantityString(R.plurals.notif_needs_you, 1, 1));
    }

    @Test
    public void everyStringFormatsWithItsOwnArguments() throws IllegalAccessException {
        // Matches either a positional spec such as %2$d, capturing the index 2 and the kind d, or
        // an escaped %%. Any % left over once these are stripped is a spec this scan does not
        // accept.
        Pattern spec = Pattern.compile("%(?:(\\d+)\\$([sd])|%)");
        for (Field field : R.string.class.getFields()) {
            String text = context.getString(field.getInt(null));
            Matcher m = spec.matcher(text);
            int count = 0;
            StringBuilder rest = new StringBuilder();
            int at = 0;
            // Indexed by argument number, so it holds numbers 1 to 9; a zero entry means that
            // number never appears in the string.
            char[] kinds = new char[10];
            while (m.find()) {
                // Copies the text between matches, so rest ends up as the string with every
                // matched spec and %% removed.
                rest.append(text, at, m.start());
                at = m.end();
                if (m.group(1) != null) {
                    int index = Integer.parseInt(m.group(1));
                    kinds[index] = m.group(2).charAt(0);
                    // count becomes the highest argument number seen, for example 2 for "%1$s in
                    // %2$s".
                    count = Math.max(count, index);
                }
            }
            rest.append(text.substring(at));
            // A % still in rest is a spec the pattern rejected, such as a bare %s or %.1f; the
            // message names the field and its text.
            assertEquals(field.getName() + ": " + text, -1, rest.indexOf("%"));
            Object[] args = new Object[count];
            for (int i = 0; i < count; i++) {
                // Every number from 1 to count must appear, so a string using %1$s and %3$s but
                // not %2$s fails here.
                assertTrue(field.getName() + " skips %" + (i + 1), kinds[i + 1] != 0);
                // d gets an Integer and s a String, matching each spec's kind so that format does
                // not throw a conversion error.
                args[i] = kinds[i + 1] == 'd' ? (Object) 7 : "x";
            }
            // The formatting itself is the check: a spec whose argument does not fit throws and
            // fails the test.
            String.format(text, args);
        }
    }

    @Test
    public void widgetLayoutsApplyAsRemoteViews() {
        int[] layouts = {R.layout.widget_sun, R.layout.widget_sun_wide, R.layout.widget_sun_tiny,
                R.layout.widget_sessions, R.layout.widget_ask, R.layout.widget_ask_inline,
                R.layout.widget_row, R.layout.widget_row_tall};
        for (int layout : layouts) {
            RemoteViews views = new RemoteViews(context.getPackageName(), layout);
            // apply inflates the layout under a throwaway FrameLayout parent; a layout that cannot
            // be inflated this way fails here.
            View view = views.apply(context, new FrameLayout(context));
            assertNotNull(view);
        }
        // WidgetViews binds the usage bars and the ask card's buttons by id.
        RemoteViews sessions = new RemoteViews(context.getPackageName(), R.layout.widget_sessions);
        // Max 1000 and progress 420 give the same 42% that the text set next shows.
        sessions.setProgressBar(R.id.w_five_mint, 1000, 420, false);
        sessions.setTextViewText(R.id.w_five_value, "42%");
        sessions.setImageViewResource(R.id.w_five_glyph, R.drawable.widget_glyph_reset);
        View applied = sessions.apply(context, new FrameLayout(context));
        // apply returns a new view tree, so the bound text is read from that tree by id.
        assertEquals("42%", ((android.widget.TextView) applied.findViewById(R.id.w_five_value)).getText().toString());
    }
}
