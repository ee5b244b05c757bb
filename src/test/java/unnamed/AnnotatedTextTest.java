/*
 * Composes the same words twice in one host view and compares the laid-out widths of the two
 * nodes. The first copy is plain. The second is an annotated string whose first nine characters
 * carry a 40 sp style. Both use bodyMedium, so only the span can make the second one wider. With
 * GraphicsMode NATIVE, Robolectric measures the text through its native graphics.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An annotated text draws its ranges in their own span style: a larger range makes the text wider than the plain one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnnotatedTextTest {
    @Test
    public void aRangeIsDrawnInItsSpanStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        // Of the style's fields, only the font size is given a value.
        TextStyleSpec large = new TextStyleSpec(0L, TextUnit.sp(40), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533);
        // Span 0 to 9 covers exactly "Hypernova", the first word.
        ee annotated = new ee("Hypernova sessions", Collections.singletonList(new Span(0, 9, large, "")));
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            // Composed first, so this plain copy is child 0 and the annotated one is child 1.
            new BasicTextLambda("Hypernova sessions", null, Typography.bodyMedium, Color.BLACK, 1, 1, 0, 0, 0).h(composer, 0);
            new BasicTextLambda(annotated, null, Typography.bodyMedium, Color.BLACK, 1, 1, 0, 0, 1).h(composer, 0);
            return Unit.INSTANCE;
        }));
        // A 2000 px AT_MOST bound is far wider than either line needs, so each node's width comes
        // from its text and not from the bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Same words and base style, so a wider second node can only come from the 40 sp range.
        assertTrue(view.root.children.get(1).getWidth() > view.root.children.get(0).getWidth());
    }
}
