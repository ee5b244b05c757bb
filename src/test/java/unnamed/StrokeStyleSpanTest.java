package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Text drawn with a draw style: filled, or outlined with the stroke's width, miter, join and cap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StrokeStyleSpanTest {
    @Test
    public void strokeOutlinesTheTextAndFillPaintsItWhole() {
        TextPaint paint = new TextPaint();
        new StrokeStyleSpan(new n13(3f, 4f, 2, 1, 0)).updateDrawState(paint);
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(3f, paint.getStrokeWidth(), 0f);
        assertEquals(Paint.Join.ROUND, paint.getStrokeJoin());
        assertEquals(Paint.Cap.SQUARE, paint.getStrokeCap());

        new StrokeStyleSpan(pn0.q).updateDrawState(paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());
    }
}
