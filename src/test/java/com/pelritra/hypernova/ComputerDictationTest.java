package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;

/**
 * Dictation through the computer: its snapshot offers speech-to-text, so a tap on the composer's microphone streams the
 * microphone's audio to its voice socket, and the text it answers with lands in the draft, which the hands free
 * dictation's end sends as a voice prompt (Stats count it by voice).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComputerDictationTest {
    @After
    public void quiet() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void aDictationGoesToTheComputerAndItsAnswerToTheDraft() throws Exception {
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone hears a square wave of a quarter of full scale (-12 dBFS), in real time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2) {
                    short sample = (short) ((i / 32) % 2 == 0 ? 8192 : -8192);
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                SystemClock.sleep(size / 32);
                return size;
            }
        });
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idle();
            // The microphone ends the composer's row, level with the empty draft's placeholder.
            float row = DrawnText.at(window, "Message")[1] - 10;
            DrawnText.tap(window, 1020, row);
            // A second of audio, as the clock and the recording go on.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            DrawnText.tap(window, 1020, row);
            String heard = computer.awaitPrinted("Voice: (Heard \\S+ s of audio at -12 dBFS)");
            computer.awaitPrinted("Prompt in " + id + ": (" + Pattern.quote(heard) + ")");
            // It went as a dictated prompt: the stats count it by voice.
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Stats")));
            DrawnText.tap(window, "Stats");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("By voice")));
            controller.pause().stop().destroy();
        }
    }
}
