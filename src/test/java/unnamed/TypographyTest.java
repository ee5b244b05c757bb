package unnamed;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A text in one of the app's styles is laid out in the style's font family (the app's Manrope), not the platform's; a text
 * of at most one line stays one line high where its width holds a character or less (the home's usage rows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TypographyTest {
    @Test
    public void aStyledTextTakesTheFamilysFont() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        // The same size, weight, features and spacing as titleLarge, with no family.
        TextStyle2 platform = new TextStyle2(0L, TextUnit.sp(10), new FontWeight(600), null, "ss01, tnum",
                TextUnit.em(0.18), null, 0, TextUnit.sp(12), 16645913);
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            TextComposables.text("Hypernova sessions", null, Typography.titleLarge, Color.BLACK, 1, 1, (Composer) composer, 0, 0);
            TextComposables.text("Hypernova sessions", null, platform, Color.BLACK, 1, 1, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        assertNotEquals(view.root.children.get(1).getWidth(), view.root.children.get(0).getWidth());
    }

    @Test
    public void aOneLineTextInANarrowWidthStaysOneLineHigh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            TextComposables.text("Thu 12:22 AM", null, Typography.mono, Color.BLACK, 1, 0, (Composer) composer, 24576, 34);
            return Unit.INSTANCE;
        }));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        int lineHeight = view.root.children.get(0).getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(4, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertTrue(view.root.children.get(0).getHeight() <= lineHeight);
    }
}
