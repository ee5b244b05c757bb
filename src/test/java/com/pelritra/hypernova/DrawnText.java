package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/** Where a window draws its texts, and taps there: how the screen tests find and press what the app shows. */
public final class DrawnText {
    private DrawnText() {
    }

    /** The texts the window (1080 x 1920) draws, each with the start and the baseline of its last drawing in the window. */
    public static Map<String, float[]> drawn(View window) {
        return drawn(window, 1080, 1920);
    }

    /** The same, with the window laid out at width x height pixels. */
    static Map<String, float[]> drawn(View window, int width, int height) {
        Map<String, float[]> texts = new LinkedHashMap<>();
        draw(window, width, height, texts::put);
        return texts;
    }

    /** Every drawing of the texts the window (1080 x 1920) draws, in the order drawn, each with its start and baseline. */
    static List<Map.Entry<String, float[]>> drawings(View window) {
        List<Map.Entry<String, float[]>> drawings = new ArrayList<>();
        draw(window, 1080, 1920, (text, at) -> drawings.add(Map.entry(text, at)));
        return drawings;
    }

    private static void draw(View window, int width, int height, BiConsumer<String, float[]> texts) {
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        window.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                note(text.subSequence(start, end).toString(), x, y);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                note(text, x, y);
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                note(new String(text, index, count), x, y);
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                    boolean isRtl, Paint paint) {
                note(text.subSequence(start, end).toString(), x, y);
            }

            private void note(String text, float x, float y) {
                float[] matrix = new float[9];
                getMatrix().getValues(matrix);
                texts.accept(text, new float[]{x + matrix[Matrix.MTRANS_X], y + matrix[Matrix.MTRANS_Y]});
            }
        });
    }

    /** The texts the window draws, each with the y of its baseline in the window. */
    static Map<String, Float> shown(View window) {
        return shown(window, 1080, 1920);
    }

    /** The same, with the window laid out at width x height pixels. */
    static Map<String, Float> shown(View window, int width, int height) {
        Map<String, Float> texts = new LinkedHashMap<>();
        drawn(window, width, height).forEach((text, at) -> texts.put(text, at[1]));
        return texts;
    }

    /** Where the window draws wanted: the start and the baseline of its last drawing, null when none. */
    static float[] at(View window, String wanted) {
        return drawn(window).get(wanted);
    }

    /** Taps the window at x, y, then runs the main looper. */
    public static void tap(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first drawing of text below the last drawing of anchor (a card's button under its title). */
    public static void tapBelow(View window, String text, String anchor) {
        float top = at(window, anchor)[1];
        for (Map.Entry<String, float[]> drawing : drawings(window)) {
            if (drawing.getKey().equals(text) && drawing.getValue()[1] > top) {
                tap(window, drawing.getValue()[0] + 4, drawing.getValue()[1] - 10);
                return;
            }
        }
        throw new AssertionError(text + " below " + anchor);
    }

    /** Taps the text the window draws (just right of its start, a little above its baseline), once it draws it. */
    public static void tap(View window, String text) {
        assertTrue(text, TestComputer.runUntil(() -> at(window, text) != null));
        float[] where = at(window, text);
        tap(window, where[0] + 4, where[1] - 10);
    }
}
