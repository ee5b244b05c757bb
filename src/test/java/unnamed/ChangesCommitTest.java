/*
 * Hosts ChangesContent in a ComposeHostView over a demo backend and taps through to a commit. The
 * composition is wrapped in three providers (navigator, coroutine scope and a snackbar that does
 * nothing), ended innermost first. Tapping the "3 files" label opens a DialogWrapper. Tapping its
 * Commit label must record one prompt for the session naming the first changed file, close the
 * dialog and set the navigator's selection to that session. Each step is followed by settle, so
 * layout and posted work finish before the next lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

import com.pelritra.hypernova.DrawnText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * In demo mode, a session's changes row opens the changes dialog, whose Commit (CommitSection) asks the session's
 * agent to commit the files listed, closes the dialog and opens the session. Taps land where the label is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangesCommitTest {
    /**
     * Measures and lays the view out at 1080 by 1920 six times, idling the main looper 500 ms each
     * round, so work posted by one pass gets to run before the next.
     */
    private static void settle(View view) {
        for (int i = 0; i < 6; i++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Taps the view where it draws label, then lets it settle. */
    private static void tapLabel(ComposeHostView view, String label) {
        DrawnText.tap(view, label);
        settle(view);
    }

    @Test
    public void commitAsksTheAgentToCommitTheListedFiles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        DemoBackend demo = new DemoBackend(CoroutineScopeKt.MainScope(), activity.getResources());
        // The session at index 1 is the demo session whose changes row the test taps.
        Session session = demo.getSessions().get(1);
        MutableState selected = new MutableState<>(null);
        // selected is the state the navigator writes when a session is opened; the final assertion
        // reads it.
        ThemeTokens navigator = new Navigator().tokens(activity, selected, new MutableState<>(null), () -> null);
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            Composer content = (Composer) composer;
            content.startProvider(AppLocals.localNavigator, navigator);
            content.startProvider(AppLocals.scope, CoroutineScopeKt.MainScope());
            content.startProvider(AppLocals.snackbar, (Mapper2) message -> Unit.INSTANCE);
            ChangesViewKt.ChangesContent(demo, session, ModifierCompanion.INSTANCE, new ComposableBlock(2, true, (Function2) (c, ch) -> Unit.INSTANCE), content, 0);
            // The three endProvider calls close the three startProvider calls in reverse order.
            content.endProvider();
            content.endProvider();
            content.endProvider();
            return Unit.INSTANCE;
        }));
        settle(view);
        tapLabel(view, "3 files");
        // The dialog is the latest one shown; its own composition view must be settled separately
        // before it can be tapped.
        DialogWrapper dialog = (DialogWrapper) ShadowDialog.getLatestDialog();
        ComposeHostView changes = dialog.composition;
        settle(changes);
        tapLabel(changes, "Commit");
        List prompts = demo.prompts.get(session.id);
        assertEquals(1, prompts.size());
        // Only the start of the prompt is fixed: the request text, followed by the first listed
        // file.
        assertTrue(((ChatMessage) prompts.get(0)).text.startsWith("Commit these changes with a clear message: src/session/Composer.kt"));
        assertFalse(dialog.isShowing());
        assertEquals(session.id, selected.getValue());
    }
}
