/*
 * Feeds a WebChromeHandler page progress and file-chooser requests, then checks the states it
 * writes: progress as a fraction and the pending chooser callback. Each test builds a
 * ResultRegistry subclass whose onLaunch records or refuses every launch. The registry is reached
 * through a ResultLauncher kept in a LauncherHolder and passed to the handler via LauncherBridge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A web page's progress and file chooser reach the preview's state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebChromeHandlerTest {
    @Test
    public void progressIsAFractionAndANewChooserAnswersTheOneStillOpen() {
        ScaleState progress = new ScaleState(0f);
        MutableState title = new MutableState(null);
        MutableState chooser = new MutableState(null);
        List<Object> launched = new ArrayList<>();
        // Records the input of each launch instead of starting an activity, so the test can
        // inspect the chooser intent.
        ResultRegistry registry = new ResultRegistry() {
            @Override
            public void onLaunch(int requestCode, ResultContract contract, Object input) {
                launched.add(input);
            }
        };
        // Registers the key under which the launcher below launches.
        registry.registerKey("chooser");
        LauncherHolder holder = new LauncherHolder();
        holder.launcher = new ResultLauncher(registry, "chooser", new ResultContract(3), 0);
        WebChromeHandler handler = new WebChromeHandler(progress, title, new LauncherBridge(holder), chooser);
        WebView view = new WebView(RuntimeEnvironment.getApplication());

        handler.onProgressChanged(view, 45);
        // Progress 45 out of 100 arrives as 0.45.
        assertEquals(0.45f, progress.getScale(), 1e-6f);

        List<Object> answers = new ArrayList<>();
        // The first callback records whatever answer it gets. The second records only a marker, so
        // any answer to it would show up as "second".
        ValueCallback<Uri[]> first = answers::add;
        ValueCallback<Uri[]> second = value -> answers.add("second");
        WebChromeClient.FileChooserParams params = anyFile();

        assertTrue(handler.onShowFileChooser(view, first, params));
        assertTrue(handler.onShowFileChooser(view, second, params));
        // The first chooser, still open, is answered with nothing; the second one waits.
        assertEquals(2, launched.size());
        // The second launch carries an intent with the GET_CONTENT action, the action of the
        // intent anyFile's createIntent returns.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) launched.get(1)).getAction());
        // Only one answer came, and it was null, sent to the first callback. The second callback
        // would have added its marker instead.
        assertEquals(1, answers.size());
        assertEquals(null, answers.get(0));
        assertSame(second, chooser.getValue());
    }

    @Test
    public void aChooserThatNoAppOpensIsAnsweredOnceAndTakenByTheHandler() {
        MutableState chooser = new MutableState(null);
        ResultRegistry registry = new ResultRegistry() {
            @Override
            public void onLaunch(int requestCode, ResultContract contract, Object input) {
                // Every launch fails as if no app could handle the chooser intent.
                throw new ActivityNotFoundException();
            }
        };
        registry.registerKey("chooser");
        LauncherHolder holder = new LauncherHolder();
        holder.launcher = new ResultLauncher(registry, "chooser", new ResultContract(3), 0);
        WebChromeHandler handler = new WebChromeHandler(new ScaleState(0f), new MutableState(null), new LauncherBridge(holder), chooser);
        List<Object> answers = new ArrayList<>();
        WebChromeClient.FileChooserParams params = anyFile();

        // Answered with nothing here, so the engine must not answer it again (true: the handler took it).
        assertTrue(handler.onShowFileChooser(new WebView(RuntimeEnvironment.getApplication()), (ValueCallback<Uri[]>) answers::add, params));
        // The callback got exactly one null answer, and no chooser is left pending in the state.
        assertEquals(java.util.Collections.singletonList(null), answers);
        assertEquals(null, chooser.getValue());
    }

    /** A page's chooser for one file of any type. */
    private static WebChromeClient.FileChooserParams anyFile() {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        };
    }
}
