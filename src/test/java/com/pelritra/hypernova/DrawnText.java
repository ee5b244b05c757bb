package com.pelritra.hypernova;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Where a window draws a text, and taps there: how the screen tests find and press what the app shows. */
final class DrawnText {
    private DrawnText() {
    }

    /** Where the window (1080 x 1920) draws wanted: the start and the baseline of its last drawing, null when none. */
    static float[] at(View window, String wanted) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        float[][] found = {null};
        window.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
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
                if (text.equals(wanted)) found[0] = new float[]{x + matrix[Matrix.MTRANS_X], y + matrix[Matrix.MTRANS_Y]};
            }
        });
        return found[0];
    }

    /** Taps the window at x, y, then runs the main looper. */
    static void tap(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text the window draws (just right of its start, a little above its baseline); false when it draws none such. */
    static boolean tap(View window, String text) {
        float[] where = at(window, text);
        if (where == null) return false;
        tap(window, where[0] + 4, where[1] - 10);
        return true;
    }
}
