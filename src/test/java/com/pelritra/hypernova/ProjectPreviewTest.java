/*
 * Checks two paths from a local address that an agent wrote in a session's chat. A local
 * HttpServer on a free port plays the dev server, and a StandInComputer session replies with that
 * server's address. MainActivity opens on the session through the OPEN_SESSION intent, the test
 * taps the drawn address, and then it finds the WebView the app loaded. The first test fetches the
 * loaded URL itself, puts the page's title into LoadedWebView.title, and calls the client's
 * onPageFinished; it then stops the server and feeds the resulting 502 to onReceivedHttpError. The
 * second test drives the WebView's download listener and its chrome client's file chooser.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.pelritra.hypernova.start.PageEngine;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ConnectionController;

/**
 * A local address that an agent wrote in a session's chat opens, on a tap, the page of the dev server behind
 * that port of the computer, with the page's title in its bar; once the dev server stops, the page says so. The
 * computer is the stand-in program; the dev server is this test's. Robolectric's WebView loads nothing, so the test
 * fetches what the page's address gives and tells the page's client what a WebView would (the page's title, or the
 * HTTP error).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ProjectPreviewTest.LoadedWebView.class)
public class ProjectPreviewTest {
    /** A WebView whose page has loaded: its title is the page's (Robolectric's gives the address instead). */
    @Implements(WebView.class)
    public static class LoadedWebView extends ShadowWebView {
        /**
         * Static, so every shadowed WebView shares it, and a value set in one test stays for later
         * ones; it is null until a test sets it.
         */
        static String title;

        @Override
        @Implementation
        protected String getTitle() {
            // Returns the shared title whichever WebView is asked.
            return title;
        }
    }

    /** The page's view, once the app has loaded an address in it. */
    private static WebView page(View window) {
        // Only direct children of the content view are scanned. The result is the first WebView
        // that has been given a URL, or null, which the callers poll on through runUntil.
        ViewGroup content = window.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof WebView view && shadowOf(view).getLastLoadedUrl() != null) return view;
        }
        return null;
    }

    @Test
    public void aLocalAddressInTheChatOpensTheDevServersPage() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default;
        // the server binds only to the loopback address.
        HttpServer devServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        devServer.createContext("/", exchange -> {
            byte[] page = "<html><head><title>Sky app</title></head><body>Hello</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            // The exact body length goes in the headers before the body is written, and closing
            // the exchange ends the response.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        devServer.start();
        // The key DrawnText is searched with is host and port with no scheme; port 54321, for
        // example, gives "localhost:54321".
        String address = "localhost:" + devServer.getAddress().getPort();
        try (StandInComputer computer = new StandInComputer()) {
            // The second argument is a regular expression whose group captures the session id from
            // the computer's output.
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            computer.command("reply " + id + " The app runs at http://" + address + "/ now.", "(Replied) in");
            // The activity is built only after the app's session knows the id, so OPEN_SESSION can
            // find it.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.drawn(window).containsKey(address)));
            float[] link = DrawnText.drawn(window).get(address);
            // The tap is offset from the point DrawnText recorded for the address: a point at (40,
            // 300) is tapped at (50, 290).
            DrawnText.tap(window, link[0] + 10, link[1] - 10);
            assertTrue(TestComputer.runUntil(() -> page(window) != null));
            WebView view = page(window);
            // This is the URL the app gave the WebView, which differs from the dev server's own
            // address.
            String url = shadowOf(view).getLastLoadedUrl();
            // What the page's address gives, through the computer: the dev server's page.
            HttpURLConnection loaded = (HttpURLConnection) new URL(url).openConnection();
            // The greedy group takes everything between the first opening and the last closing
            // title tag; here that is just the page's title.
            Matcher title = Pattern.compile("<title>(.*)</title>").matcher(new String(loaded.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(title.find());
            // This has to be set before onPageFinished, so that the app's title read returns the
            // fetched title.
            LoadedWebView.title = title.group(1);
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            // Both halves must hold at once: the title is drawn and the address no longer is.
            assertTrue(TestComputer.runUntil(() -> DrawnText.drawn(window).containsKey("Sky app") && !DrawnText.drawn(window).containsKey(address)));

            // A delay of 0 stops the server at once, so the next fetch through the computer has
            // nothing behind it.
            devServer.stop(0);
            HttpURLConnection stopped = (HttpURLConnection) new URL(url).openConnection();
            // getResponseCode returns an error status without throwing, and the error body stays
            // readable through getErrorStream.
            int status = stopped.getResponseCode();
            assertEquals(502, status);
            // The error reaches the app's client as a WebResourceResponse carrying the 502, with
            // no headers and the computer's error body as its data.
            shadowOf(view).getWebViewClient().onReceivedHttpError(view, PageEngine.mainFrame(url),
                    new WebResourceResponse("application/json", "utf-8", status, "Bad Gateway", Map.of(), stopped.getErrorStream()));
            // The expected text comes from the app's resources, so the check follows whatever that
            // string holds.
            String notAnswering = controller.get().getString(R.string.pg_dev_server);
            assertTrue(TestComputer.runUntil(() -> DrawnText.drawn(window).containsKey(notAnswering)));
            controller.pause().stop().destroy();
        } finally {
            devServer.stop(0);
        }
    }

    /**
     * The page's download (its WebView's download listener) is fetched from the computer into the download bar, ready
     * to share, save or open; the page's file input (its chrome client's chooser) opens the system's picker, and the
     * picked file goes back to the page.
     */
    @Test
    public void aPagesDownloadAndFileInputReachThePage() throws Exception {
        ShadowChoreographer.setPaused(true);
        HttpServer devServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        devServer.createContext("/", exchange -> {
            // The body is 5 bytes, which matches the length given to onDownloadStart and the
            // "Ready, 5 B" shown below.
            byte[] body = "notes".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        devServer.start();
        String address = "localhost:" + devServer.getAddress().getPort();
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Site", "Started session (\\S+)");
            computer.command("reply " + id + " It runs at http://" + address + "/", "(Replied) in");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.drawn(window).containsKey(address)));
            float[] link = DrawnText.drawn(window).get(address);
            DrawnText.tap(window, link[0] + 10, link[1] - 10);
            assertTrue(TestComputer.runUntil(() -> page(window) != null));
            WebView view = page(window);
            String url = shadowOf(view).getLastLoadedUrl();
            // The download URL is the page's URL with "notes.zip" appended, with user agent
            // "test", no content disposition and a 5-byte length.
            shadowOf(view).getDownloadListener().onDownloadStart(url + "notes.zip", "test", null, "application/zip", 5);
            assertTrue(TestComputer.runUntil(() -> DrawnText.drawn(window).containsKey("Ready, 5 B") && DrawnText.drawn(window).containsKey("Open with")));

            List<Object> chosen = new ArrayList<>();
            // Only the first picked Uri is recorded.
            ValueCallback<Uri[]> input = uris -> chosen.add(uris[0]);
            // A true result means the app took charge of the callback; the params ask for one
            // text/plain file and build a GET_CONTENT intent.
            assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, input, new WebChromeClient.FileChooserParams() {
                @Override public int getMode() { return MODE_OPEN; }
                @Override public String[] getAcceptTypes() { return new String[] {"text/plain"}; }
                @Override public boolean isCaptureEnabled() { return false; }
                @Override public CharSequence getTitle() { return null; }
                @Override public String getFilenameHint() { return null; }
                @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("text/plain"); }
            }));
            // The picker is whatever activity the app started for a result next; its action is
            // checked below.
            ShadowActivity.IntentForResult picker = shadowOf(controller.get()).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            Uri notes = Uri.parse("content://docs/notes.txt");
            // Delivers the picked file's Uri to the activity as the picker's RESULT_OK answer.
            shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(notes));
            // The page's callback receives the Uri only after the app handles the result, so this
            // polls until it arrives.
            assertTrue(TestComputer.runUntil(() -> chosen.contains(notes)));
            controller.pause().stop().destroy();
        } finally {
            devServer.stop(0);
        }
    }
}
