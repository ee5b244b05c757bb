package com.pelritra.hypernova;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;
import unnamed.Pairing;
import unnamed.PreviewCache;

/**
 * A session's Files link (its header's folder) lists the session's folder on the stand-in computer; a folder that
 * is gone shows its problem row, a file that is gone its problem card, a subfolder opens its list, a text file shows its
 * text, and Save downloads it whole (FileDownloader) to the app's downloads folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesPageTest {
    @Test
    public void filesListOpenAFolderShowAndDownloadAFile() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            Files.writeString(computer.home.resolve("app/notes.txt"), "Remember the milk\n");
            Files.createDirectory(computer.home.resolve("app/src"));
            Files.createDirectory(computer.home.resolve("app/old"));
            Files.writeString(computer.home.resolve("app/src/Main.kt"), "fun main() = println(\"hi\")\n");
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            // The header's folder icon, at the end of the title's row.
            DrawnText.tap(window, 1044, DrawnText.shown(window).get("Fix the build") - 14);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("notes.txt")));
            Map<String, Float> app = DrawnText.shown(window);
            assertTrue(app.toString(), app.get("src/") < app.get("notes.txt"));
            // A tap on the folder's path under the title, which takes no tap, leaves the next one whole.
            DrawnText.tap(window, "~/app");
            // A file gone since the list came: its page (ResultsSection 1) shows the problem card, as a file-problem row (no Turn
            // on for a path that isn't outside the projects); Back returns to the folder's list it was opened from.
            Files.delete(computer.home.resolve("app/notes.txt"));
            DrawnText.tap(window, "notes.txt");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("No such file.")));
            assertFalse(DrawnText.shown(window).containsKey("Turn on"));
            DrawnText.tap(window, "Back");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("src/")));
            // A folder gone since the list came: its problem row (FileRowContent) tells it, and Up one folder goes back.
            Files.delete(computer.home.resolve("app/old"));
            DrawnText.tap(window, "old/");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("No such file.")));
            DrawnText.tap(window, "Up one folder");
            DrawnText.tap(window, "src/");
            DrawnText.tap(window, "Main.kt");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("fun main() = println(\"hi\")")));
            DrawnText.tap(window, "Save");
            File saved = new File(controller.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Main.kt");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).keySet().stream().anyMatch(t -> t.startsWith("Saved"))));
            assertArrayEquals(Files.readAllBytes(computer.home.resolve("app/src/Main.kt")), Files.readAllBytes(saved.toPath()));
            controller.pause().stop().destroy();
        }
    }

    /** An image that a message carried, with no preview on the phone, shows as its thumbnail loaded from the computer. */
    @Test
    public void aCarriedImageLoadsItsThumbnail() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", computer.home.resolve("app/dot.png").toFile());
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            // A prompt with the file, as another phone sends one.
            Pairing pairing = ConnectionController.getConfig();
            HttpURLConnection post = (HttpURLConnection) new URL(pairing.baseUrl + "/v1/sessions/" + id + "/prompt").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Authorization", "Bearer " + pairing.token);
            post.setRequestProperty("Content-Type", "application/json");
            try (OutputStream body = post.getOutputStream()) {
                body.write("{\"text\":\"see\",\"files\":[{\"path\":\"~/app/dot.png\",\"name\":\"dot.png\",\"mime\":\"image/png\"}]}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, post.getResponseCode());
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            assertTrue(TestComputer.runUntil(() -> PreviewCache.cache.get("~/app/dot.png") != null));
            controller.pause().stop().destroy();
        }
    }
}
