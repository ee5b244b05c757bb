package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import unnamed.ConnectionController;

/**
 * Job 24: in a session's chat, a tap on the composer's microphone starts a dictation through the device's recognizer,
 * and the text it hears lands in the draft.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceInputTest {
    private static final String SNAPSHOT = "{\"mac\":{\"id\":\"mac1\",\"name\":\"Test computer\"},\"sessions\":[{\"id\":\"ses_1\","
            + "\"title\":\"Fix the build\",\"cwd\":\"~/app\",\"origin\":\"hypernova\",\"state\":\"idle\",\"agent\":\"claude\","
            + "\"permissionMode\":\"default\",\"createdAt\":1,\"lastActivityAt\":2,\"pendingApprovalIds\":[],\"queued\":0,\"todos\":[]}],"
            + "\"approvals\":[],\"projects\":[]}";

    /** Where the window draws text (its baseline, in the window), or -1 when it draws none such. */
    private static float baselineOf(View window, String wanted) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        float[] found = {-1};
        window.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                note(text.subSequence(start, end).toString(), y);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                note(text, y);
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                note(new String(text, index, count), y);
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                    boolean isRtl, Paint paint) {
                note(text.subSequence(start, end).toString(), y);
            }

            private void note(String text, float y) {
                float[] matrix = new float[9];
                getMatrix().getValues(matrix);
                if (text.equals(wanted)) found[0] = y + matrix[Matrix.MTRANS_Y];
            }
        });
        return found[0];
    }

    @Test
    public void aTapOnTheMicrophoneDictatesIntoTheDraft() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.speech";
        recognizer.serviceInfo.name = "com.example.speech.Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        try (TestComputer computer = new TestComputer()) {
            computer.server.createContext("/v1/snapshot", exchange -> {
                byte[] answer = SNAPSHOT.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            computer.server.createContext("/v1/ws", TestComputer::openSocket);
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", "ses_1")).setup();
            View window = controller.get().getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idle();
            // The microphone ends the composer's row, level with the empty draft's placeholder.
            float row = baselineOf(window, "Message") - 10;
            long now = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1020, row, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1020, row, 0));
            shadowOf(Looper.getMainLooper()).idle();
            Bundle heard = new Bundle();
            ArrayList<String> results = new ArrayList<>();
            results.add("hello from the microphone");
            heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, results);
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(baselineOf(window, "hello from the microphone") > 0);
            // Ended as the system ends it, so that the app is not left in the foreground for the next test.
            controller.pause().stop().destroy();
        }
    }
}
