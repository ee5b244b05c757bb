/*
 * Composes GlassesHowDialog in a ComposeHostView, takes the dialog it opens from ShadowDialog and
 * collects every text shown in its window. The two texts overloads walk the tree together. The
 * view one descends through child views and, on a ComposeHostView, into its root layout node. The
 * node one reads each TextComposables.TextNode on a node's modifier chain and recurses into child
 * nodes. The test expects the title string and the fourth step's number and text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The glasses screen's how-to dialog (UiKit.ConfirmDialog): its section, a composable holder (Ui.defaultIcon), is composed
 * in the dialog's column, so the numbered steps show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlassesHowDialogTest {
    private static void texts(View view, List<String> out) {
        // The two checks are separate ifs, so a view that is both a host and a ViewGroup has its
        // nodes walked and then its child views.
        if (view instanceof ComposeHostView) texts(((ComposeHostView) view).root, out);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void texts(ComposeConstants node, List<String> out) {
        // The modifier chain is a linked list from head through child until null, and every text
        // node on it is collected.
        for (ModifierNode m = node.nodeChain.head; m != null; m = m.child) {
            if (m instanceof TextComposables.TextNode) out.add(String.valueOf(((TextComposables.TextNode) m).element.text));
        }
        for (ComposeConstants child : node.children) texts(child, out);
    }

    @Test
    public void theDialogShowsItsNumberedSteps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent((composer, changed) -> {
            HypernovaUiUtils.GlassesHowDialog(() -> kotlin.Unit.INSTANCE, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // Idling lets the dialog open and compose its content before ShadowDialog is asked for it.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), shown);
        // The collected list is the failure message, so a missed text shows everything that was
        // found.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.glasses_how_title)));
        // The step number and the step's text are separate entries, so both must appear.
        assertTrue(shown.toString(), shown.contains("4") && shown.contains(activity.getString(R.string.glasses_how_4)));
    }
}
