package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActionDispatcher;
import unnamed.ChatQuickPrompts;
import unnamed.ComposeConstants;
import unnamed.ConnectionController;
import unnamed.ItemSource;
import unnamed.OwnerView;
import unnamed.ServiceRepository;
import unnamed.ServiceRepositorySuspendKt;

/**
 * MainActivity, started as the system starts it with an OPEN_SESSION intent (a notification's or a
 * widget's), shows that session's chat (HomeScreenTest covers the launcher's home). The session comes from the computer's snapshot, which the
 * app asks for when it pairs; the texts are those the activity's window draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /** The computer's snapshot: one session, in the stand-in computer program's shape. */
    static final String SNAPSHOT = "{\"mac\":{\"id\":\"mac1\",\"name\":\"Test computer\"},\"sessions\":[{\"id\":\"ses_1\","
            + "\"title\":\"Fix the build\",\"cwd\":\"~/app\",\"origin\":\"hypernova\",\"state\":\"idle\",\"agent\":\"claude\","
            + "\"model\":null,\"permissionMode\":\"default\",\"createdAt\":1,\"lastActivityAt\":2,\"lastText\":null,"
            + "\"pendingApprovalIds\":[],\"queued\":0,\"todos\":[]}],\"approvals\":[],\"projects\":[]}";

    /** The texts the activity started with intent draws, once the app is paired with a computer that has the session. */
    private static List<String> shownFor(Intent intent) throws Exception {
        // Frames come as the clock moves (the chat's list follows its tail each frame), not at once.
        ShadowChoreographer.setPaused(true);
        try (TestComputer computer = new TestComputer()) {
            computer.serveSnapshot(SNAPSHOT);
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
            MainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            View window = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>(DrawnText.drawn(window).keySet());
            // Ended as the system ends it, so that the app is not left in the foreground for the next test: after a
            // frame, which attaches the window (and so destroying it detaches it and ends its composition).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            controller.pause().stop().destroy();
            return texts;
        }
    }

    @Test
    public void openSessionShowsThatSessionsChat() throws Exception {
        List<String> shown = shownFor(new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", "ses_1"));
        // The chat's header and its composer's field, not the home screen's tabs.
        assertTrue(shown.contains("Fix the build"));
        assertTrue(shown.contains("Message"));
        assertFalse(shown.contains("Automations"));
    }

    /**
     * The stop in a working session's chat: the status line's Stop asks the computer to stop (POST interrupt) and
     * dims while it stops, taking no tap; while the session still works it is offered again (StatusPollCoroutine 3: 3 s on).
     */
    @Test
    public void theStopIsOfferedAgainWhileTheSessionStillWorks() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (TestComputer computer = new TestComputer()) {
            computer.serveSnapshot(SNAPSHOT.replace("\"state\":\"idle\"", "\"state\":\"working\""));
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", "ses_1")).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Stop")));
            float[] at = DrawnText.drawn(window).get("Stop");
            int[] offered = stopRow(window, at);
            DrawnText.tap(window, "Stop");
            assertNotNull(computer.awaitCall("POST /v1/sessions/ses_1/interrupt"));
            assertTrue(TestComputer.runUntil(() -> !Arrays.equals(stopRow(window, at), offered)));
            // While it stops, the dimmed button (where Stop was drawn) takes no tap: no second interrupt.
            // (A tap there reaches the status line under it, which unfolds.) Some 3 s on, Stop is offered again and interrupts.
            DrawnText.tap(window, at[0] + 4, at[1] - 10);
            long later = System.nanoTime() + 8_000_000_000L;
            TestComputer.runUntil(() -> System.nanoTime() > later);
            assertFalse(computer.calls.stream().anyMatch(call -> call.startsWith("POST /v1/sessions/ses_1/interrupt")));
            DrawnText.tap(window, "Stop");
            assertNotNull(computer.awaitCall("POST /v1/sessions/ses_1/interrupt"));
            controller.pause().stop().destroy();
        }
    }

    /** The chat's usage chip ("5H") opens the session's usage sheet. */
    @Test
    public void theUsageChipOpensTheUsageSheet() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "5H");
            // Its content: the session's token counts under the sheet's title.
            assertTrue(TestComputer.runUntil(() -> DrawnText.at(window, "TOKENS") != null));
            controller.pause().stop().destroy();
        }
    }

    /**
     * A chat's message menu: a long press on a reply offers Read aloud (the computer reads it) and Rewind; the
     * rewind, confirmed, takes the session at the computer back to before the prompt the reply answers.
     */
    @Test
    public void aLongPressOnAReplyOffersReadAloudAndRewind() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            ServiceRepository service = ConnectionController.getSession();
            assertTrue(TestComputer.runUntil(() -> service.getSession(id) != null));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ServiceRepositorySuspendKt.sendPrompt(service, id, "Run the tests", continuation));
            computer.command("reply " + id + " All tests pass", "Replied in (\\S+)");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            hold(window, "All tests pass");
            DrawnText.tap(window, "Read aloud");
            // The computer offers read aloud, so it reads the reply for the session, which the phone plays; the menu closes.
            computer.awaitPrinted("Read aloud play_\\S+: (All tests pass)");
            computer.awaitPrinted("Speech: play_\\S+ (ended)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.at(window, "Read aloud") == null));
            hold(window, "All tests pass");
            DrawnText.tap(window, "Rewind");
            assertTrue(TestComputer.runUntil(() -> DrawnText.at(window, "Rewind the conversation?") != null));
            assertTrue(DrawnText.at(window, "This removes 1 of your messages and 1 reply.") != null);
            DrawnText.tapBelow(window, "Rewind", "Rewind the conversation?");
            computer.awaitPrinted("Rewound " + id + " to before \\S+: (Run the tests)");
            controller.pause().stop().destroy();
        }
    }

    /** A chat's message menu on the user's own message: a long press on a prompt offers Save as quick prompt, which keeps it. */
    @Test
    public void aLongPressOnYourOwnMessageSavesItAsAQuickPrompt() throws Exception {
        ShadowChoreographer.setPaused(true);
        ChatQuickPrompts.loaded = false;
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            ServiceRepository service = ConnectionController.getSession();
            assertTrue(TestComputer.runUntil(() -> service.getSession(id) != null));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ServiceRepositorySuspendKt.sendPrompt(service, id, "Run the linter", continuation));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            hold(window, "Run the linter");
            DrawnText.tap(window, "Save as quick prompt");
            assertTrue(ChatQuickPrompts.loadPrompts(controller.get()).contains("Run the linter"));
            controller.pause().stop().destroy();
        } finally {
            ChatQuickPrompts.loaded = false;
        }
    }

    /** A chat's replies as markdown: a link in a reply, written [text](url), opens its address in the browser on a tap. */
    @Test
    public void aLinkInAReplyOpensTheBrowser() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            computer.command("reply " + id + " See [the release notes](https://example.org/notes) first", "(Replied) in");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.drawn(window).containsKey("the release notes")));
            DrawnText.tap(window, "the release notes");
            Intent opened;
            do {
                opened = shadowOf(controller.get()).getNextStartedActivity();
            } while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction()));
            assertNotNull(opened);
            assertEquals(Uri.parse("https://example.org/notes"), opened.getData());
            controller.pause().stop().destroy();
        }
    }

    /** A chat's quick phrases: a long press on one opens its editor over the chat, and the edit saved is the chat's phrase. */
    @Test
    public void aHeldQuickPhraseIsEditedInItsDialog() throws Exception {
        ShadowChoreographer.setPaused(true);
        ChatQuickPrompts.loaded = false;
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            hold(window, "Run the tests");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window) != null && ShadowDialog.getLatestDialog() != null));
            View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(editor).containsKey("Save")));
            DrawnText.tap(editor, "Run the tests");
            editor.findFocus().onCreateInputConnection(new EditorInfo()).commitText(" and the linter", 1);
            DrawnText.tap(editor, "Save");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Run the tests and the linter")));
            controller.pause().stop().destroy();
        } finally {
            ChatQuickPrompts.loaded = false;
        }
    }

    /** A chat's attachments: a file picked with the composer's Files goes to the computer, which stores it in the session's folder. */
    @Test
    public void aFileAttachedInTheChatArrivesInTheSessionsFolder() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            tapDescribed(window, "Attach");
            // The pickers' row, once it has opened.
            assertTrue(TestComputer.runUntil(() -> DrawnText.at(window, "Files") != null));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            DrawnText.tap(window, "Files");
            // The document picker, after the permission request of the app's start.
            ShadowActivity.IntentForResult picker;
            do {
                picker = shadowOf(controller.get()).getNextStartedActivityForResult();
            } while (picker != null && !Intent.ACTION_OPEN_DOCUMENT.equals(picker.intent.getAction()));
            assertNotNull(picker);
            File notes = new File(Files.createTempDirectory("picked").toFile(), "notes.txt");
            Files.writeString(notes.toPath(), "the build log");
            shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
            assertEquals("~/app/notes.txt", computer.awaitPrinted("Stored (\\S+) for " + id));
            assertEquals("the build log", Files.readString(computer.home.resolve("app/notes.txt")));
            // The draft's tile shows the uploaded file (AttachmentListContent reads it as a MessageFile).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(DrawnText.drawn(window).containsKey("TXT"));
            // The field and Send stay on screen under the tile: the prompt goes with the file.
            DrawnText.tap(window, "Message");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            window.findFocus().onCreateInputConnection(new EditorInfo()).commitText("Read the log", 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            tapDescribed(window, "Send");
            assertEquals("Read the log", computer.awaitPrinted("Prompt in " + id + ": (.+)"));
            assertEquals("~/app/notes.txt", computer.awaitPrinted("Files in " + id + ": (.+)"));
            controller.pause().stop().destroy();
        }
    }

    /** Taps the middle of the first element that a screen reader names text (an icon button's content description). */
    static void tapDescribed(View window, String text) {
        float[][] at = new float[1][];
        assertTrue(text, TestComputer.runUntil(() -> {
            DrawnText.drawn(window);
            return (at[0] = described(window, text)) != null;
        }));
        DrawnText.tap(window, at[0][0], at[0][1]);
    }

    /** The middle in the window of the first layout node under view that its semantics describe as text (or a list of descriptions with text), or null. */
    private static float[] described(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            float[] at = described(((ViewGroup) view).getChildAt(i), text);
            if (at != null) return at;
        }
        if (!(view instanceof OwnerView)) return null;
        List<ComposeConstants> nodes = new ArrayList<>(List.of(((OwnerView) view).root));
        for (int i = 0; i < nodes.size(); i++) {
            nodes.addAll(nodes.get(i).children);
            ItemSource semantics = nodes.get(i).itemSource();
            Object description = semantics == null ? null : semantics.get(ActionDispatcher.CONTENT_DESCRIPTION);
            if (text.equals(description) || description instanceof List && ((List<?>) description).contains(text)) {
                long[] rect = ((OwnerView) view).getRectManager().rectOf(nodes.get(i));
                int[] origin = new int[2];
                view.getLocationInWindow(origin);
                return new float[] {origin[0] + ((rect[0] >> 32) + (rect[1] >> 32)) / 2f, origin[1] + ((int) rect[0] + (int) rect[1]) / 2f};
            }
        }
        return null;
    }

    /** A long press (700 ms) on the text the window draws, once it draws it. */
    private static void hold(View window, String text) {
        assertTrue(text, TestComputer.runUntil(() -> DrawnText.at(window, text) != null));
        float[] at = DrawnText.at(window, text);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, at[0] + 4, at[1] - 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pixels of the window's rows about the stop's text (at: its start and baseline), laid out at 1080 x 1920. */
    private static int[] stopRow(View window, float[] at) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        int[] pixels = new int[1080 * 100];
        shot.getPixels(pixels, 0, 1080, 0, (int) at[1] - 70, 1080, 100);
        return pixels;
    }
}
