package com.pelritra.hypernova.start;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the system's web engine in the start host, as the host's part: Robolectric's WebView loads nothing, so
 * a WebView that the app loads an address in asks its client for the page (shouldInterceptRequest), else fetches it
 * (a GET, as a browser asks for it), and tells the client what an engine would: the page started, then its HTTP error
 * (400 and up) or, where nothing answers, a failed connection (ERROR_CONNECT), and the page finished, its title being
 * the page's &lt;title&gt;. It runs no script, loads nothing that the page links to and draws nothing, with one
 * exception: the app's terminal page (assets term/index.html, which calls the app's bridge "HN"), whose script it plays
 * as the page itself does - it opens the terminal with the size that fits (HN.open, then HN.ready), shows the socket's
 * frames that the app hands it (hn.rx) as plain text, drawn in the view, sends the keys the app hands it (hn.text,
 * hn.key, as HN.send), closes (hn.close) and tells of a tap (HN.tapped). Its calls to HN run on a thread of the page's.
 * It tells the app's chrome client what an engine would (the load's progress, the page's title) and, as the controls a
 * page offers, draws the page's links and file inputs one to a line: a tap on a link follows it (an answer that is an
 * attachment, or of a type a page can't show, is handed to the app's download listener instead), a tap on a file input
 * asks the chrome client for the files. Each of these calls is printed ("page ...").
 */
@Implements(WebView.class)
public class PageEngine extends ShadowWebView {
    @RealObject
    private WebView view;
    private String title;
    /** The terminal page's script, while the terminal page is loaded; null otherwise. */
    private TerminalScript terminal;

    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        load(url);
    }

    @Override
    @Implementation
    protected void reload() {
        super.reload();
        load(getLastLoadedUrl());
    }

    @Override
    @Implementation
    protected String getTitle() {
        return title;
    }

    private void load(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        WebResourceRequest request = mainFrame(url);
        new Thread(() -> {
            WebViewClient client = getWebViewClient();
            try {
                // The client may answer the request itself (an asset loader does so), as it may a browser engine's.
                WebResourceResponse answer = client.shouldInterceptRequest(view, request);
                if (answer == null) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int status = connection.getResponseCode();
                    String reason = connection.getResponseMessage();
                    String disposition = connection.getHeaderField("Content-Disposition");
                    String type = connection.getContentType() == null ? "" : connection.getContentType().split(";")[0].trim();
                    if (status < 400 && (disposition != null && disposition.startsWith("attachment")
                            || !type.isEmpty() && !type.startsWith("text/") && !type.startsWith("image/"))) {
                        long length = connection.getContentLengthLong();
                        connection.disconnect();
                        main.post(() -> download(url, disposition, type, length));
                        return;
                    }
                    answer = new WebResourceResponse(connection.getContentType(), "utf-8", status, reason == null || reason.isEmpty() ? "Error" : reason,
                            Map.of(), status >= 400 ? connection.getErrorStream() : connection.getInputStream());
                }
                main.post(() -> started(client, url));
                WebResourceResponse response = answer;
                String page = response.getData() == null ? "" : new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
                Matcher found = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
                main.post(() -> {
                    title = found.find() ? found.group(1).trim() : null;
                    if (response.getStatusCode() >= 400) {
                        client.onReceivedHttpError(view, request, response);
                    }
                    Object bridge = getJavascriptInterface("HN");
                    if (terminal != null) {
                        terminal.page.shutdown();
                        view.setOnTouchListener(null);
                    }
                    terminal = page.contains("HN.open(") && bridge != null ? new TerminalScript(view, bridge) : null;
                    showControls(terminal == null ? page : "", url);
                    WebChromeClient chrome = getWebChromeClient();
                    if (chrome != null && title != null) {
                        System.out.println("page title: " + title);
                        chrome.onReceivedTitle(view, title);
                    }
                });
            } catch (IOException e) {
                main.post(() -> started(client, url));
                main.post(() -> client.onReceivedError(view, request, new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return WebViewClient.ERROR_CONNECT;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return String.valueOf(e.getMessage());
                    }
                }));
            }
            main.post(() -> {
                progress(100);
                client.onPageFinished(view, url);
            });
        }).start();
    }

    /** The page started: the client hears of it, and the chrome client of the first progress, as an engine tells them. */
    private void started(WebViewClient client, String url) {
        client.onPageStarted(view, url, null);
        progress(10);
    }

    private void progress(int percent) {
        WebChromeClient chrome = getWebChromeClient();
        if (chrome != null) {
            System.out.println("page progress: " + percent + "%");
            chrome.onProgressChanged(view, percent);
        }
    }

    /** An answer the page can't show goes to the app's download listener (none set: nothing happens, as in an engine). */
    private void download(String url, String disposition, String type, long length) {
        DownloadListener listener = getDownloadListener();
        if (listener != null) {
            System.out.println("page download: " + url + " (" + type + ", " + length + " bytes)");
            listener.onDownloadStart(url, "PageEngine", disposition, type, length);
        }
    }

    /** The page's links (text, address) and file inputs (accepted types), one to a line, in the page's order. */
    private final List<String[]> controls = new ArrayList<>();

    private void showControls(String page, String url) {
        controls.clear();
        Matcher control = Pattern.compile("<a\\s[^>]*href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>|<input\\s([^>]*type\\s*=\\s*[\"']?file[^>]*)>",
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
        while (control.find()) {
            if (control.group(3) == null) {
                controls.add(new String[] {control.group(2).replaceAll("<[^>]*>", "").trim(), "link", control.group(1)});
            } else {
                Matcher accept = Pattern.compile("accept\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(control.group(3));
                controls.add(new String[] {"Choose file", null, accept.find() ? accept.group(1) : ""});
            }
        }
        if (controls.isEmpty()) {
            return;
        }
        Paint paint = controlPaint();
        view.setWillNotDraw(false);
        view.setOnTouchListener((touched, event) -> {
            int line = (int) ((event.getY() - paint.getFontSpacing() / 2) / (2 * paint.getFontSpacing()));
            if (event.getAction() == MotionEvent.ACTION_UP && line >= 0 && line < controls.size()) {
                tap(controls.get(line), url);
            }
            return true;
        });
        view.postInvalidate();
    }

    /** A link is followed (unless the app's client takes it); a file input asks the app's chrome client for files. */
    private void tap(String[] control, String url) {
        if (control[1] != null) {
            String href = Html.fromHtml(control[2], Html.FROM_HTML_MODE_LEGACY).toString().trim().replace(" ", "%20");
            String target = java.net.URI.create(url).resolve(href).toString();
            System.out.println("page link: " + target);
            if (!getWebViewClient().shouldOverrideUrlLoading(view, mainFrame(target))) {
                load(target);
            }
            return;
        }
        WebChromeClient chrome = getWebChromeClient();
        String[] accept = control[2].isEmpty() ? new String[0] : control[2].split("\\s*,\\s*");
        System.out.println("page file input: asks for " + (accept.length == 0 ? "any file" : control[2]));
        ValueCallback<Uri[]> chosen = uris -> System.out.println("page file input: " + (uris == null ? "nothing chosen" : Arrays.toString(uris)));
        if (chrome == null || !chrome.onShowFileChooser(view, chosen, new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return accept;
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(accept.length == 1 && accept[0].contains("/") ? accept[0] : "*/*");
            }
        })) {
            System.out.println("page file input: no chooser");
        }
    }

    private Paint controlPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(16 * view.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF8AB4F8);
        return paint;
    }

    @Override
    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        if (terminal != null) {
            terminal.evaluate(script);
        }
    }

    @Override
    @Implementation
    protected void destroy() {
        super.destroy();
        if (terminal != null) {
            terminal.page.shutdown();
        }
    }

    /** The page takes the room its parent gives it, as an engine's view does. */
    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        ReflectionHelpers.callInstanceMethod(View.class, view, "setMeasuredDimension",
                ReflectionHelpers.ClassParameter.from(int.class, View.getDefaultSize(0, widthSpec)),
                ReflectionHelpers.ClassParameter.from(int.class, View.getDefaultSize(0, heightSpec)));
    }

    /** The page keeps the frame its parent lays it out in (the engine of a device is told of it; here none is). */
    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) throws Throwable {
        return (boolean) asView(View.class, "setFrame", MethodType.methodType(boolean.class, int.class, int.class, int.class, int.class))
                .invoke(view, left, top, right, bottom);
    }

    /** The page takes the focus as a view does (a device's engine does so). */
    @Implementation
    protected boolean requestFocus(int direction, Rect previous) throws Throwable {
        return (boolean) asView(ViewGroup.class, "requestFocus", MethodType.methodType(boolean.class, int.class, Rect.class))
                .invoke(view, direction, previous);
    }

    @Implementation
    protected View findFocus() throws Throwable {
        return (View) asView(ViewGroup.class, "findFocus", MethodType.methodType(View.class)).invoke(view);
    }

    /** The method of the view class owner that WebView overrides (to hand it to its engine), as owner has it. */
    private static MethodHandle asView(Class<?> owner, String name, MethodType type) throws ReflectiveOperationException {
        return MethodHandles.privateLookupIn(WebView.class, MethodHandles.lookup()).findSpecial(owner, name, type, WebView.class);
    }

    /** The page draws the terminal's text (its last lines that fit), as the page's &lt;pre&gt; shows it. */
    @Implementation
    protected void onDraw(Canvas canvas) {
        if (terminal != null) {
            terminal.draw(canvas);
            return;
        }
        // The page's controls, a line each (links in the link colour, a file input as its button).
        Paint paint = controlPaint();
        for (int i = 0; i < controls.size(); i++) {
            canvas.drawText(controls.get(i)[0], 16 * view.getResources().getDisplayMetrics().density, (2 * i + 1.5f) * paint.getFontSpacing(), paint);
        }
    }

    /** A page's own request for url (its main frame), as an engine reports it to its client. */
    public static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    /** What term/index.html's script does, played on the page's own thread. */
    static final class TerminalScript {
        final WebView view;
        final Object bridge;
        final ExecutorService page = Executors.newSingleThreadExecutor();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final StringBuilder shown = new StringBuilder();
        int id = -1;
        int columns;

        TerminalScript(WebView view, Object bridge) {
            this.view = view;
            this.bridge = bridge;
            float density = view.getResources().getDisplayMetrics().density;
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setTextSize(14 * density);
            paint.setColor(0xFFE8EAED);
            // The columns and rows of one character's box that fit the window, as the page's size() counts them.
            float width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
            float height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
            // As a device's engine sets its view up: it draws, and it takes the focus in touch mode (a tap raises the keyboard).
            view.setWillNotDraw(false);
            view.setFocusableInTouchMode(true);
            // A tap on the page is the document's click.
            view.setOnTouchListener((touched, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    call("tapped");
                }
                return true;
            });
            columns = Math.max(20, (int) ((width - 16 * density) / paint.measureText("M")));
            int rows = Math.max(5, (int) ((height - 16 * density) / (paint.getFontSpacing())));
            page.execute(() -> {
                id = (Integer) invoke("open", columns, rows);
                invoke("ready");
            });
        }

        void call(String name, Object... args) {
            page.execute(() -> invoke(name, args));
        }

        /** HN.name(args), as the page's script calls the app's bridge. */
        Object invoke(String name, Object... args) {
            for (Method method : bridge.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    try {
                        return method.invoke(bridge, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException("HN has no " + name);
        }

        /** The app's calls into the page: hn.rx(socket, frames), hn.text(text), hn.key(name), hn.close(). */
        void evaluate(String script) {
            page.execute(() -> {
                try {
                    if (script.startsWith("hn.rx(")) {
                        int comma = script.indexOf(',');
                        int socket = Integer.parseInt(script.substring(6, comma).trim());
                        JSONArray frames = new JSONArray(script.substring(comma + 1, script.lastIndexOf(')')));
                        for (int i = 0; socket == id && i < frames.length(); i++) {
                            String frame = frames.getString(i);
                            String data = frame.substring(1);
                            if (frame.startsWith("b")) {
                                show(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8));
                            } else if (frame.startsWith("t")) {
                                show(data);
                            } else if (frame.startsWith("c")) {
                                id = -1;
                                invoke(data.equals("1000") ? "exited" : "closed", socket);
                            }
                        }
                        invoke("took");
                    } else if (script.startsWith("hn.text(")) {
                        text(new JSONArray("[" + script.substring(8, script.lastIndexOf(')')) + "]").getString(0));
                    } else if (script.startsWith("hn.key(")) {
                        String key = script.substring(8, script.lastIndexOf(')') - 1);
                        text(Map.of("up", "\u001b[A", "down", "\u001b[B", "right", "\u001b[C", "left", "\u001b[D").getOrDefault(key, ""));
                    } else if (script.startsWith("hn.close(")) {
                        if (id >= 0) {
                            invoke("shut", id);
                        }
                        id = -1;
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(script, e);
                }
            });
        }

        private void text(String text) {
            if (id >= 0 && !text.isEmpty()) {
                invoke("send", id, Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
            }
        }

        /** The page's show(text): escape sequences dropped, a backspace takes a character back, CR and BEL show nothing. */
        private void show(String text) {
            text = text.replaceAll("\u001b\\[[0-9;?]*[A-Za-z]|\u001b\\][^\u0007]*\u0007", "");
            synchronized (shown) {
                for (char c : text.toCharArray()) {
                    if (c == '\b') {
                        shown.setLength(Math.max(0, shown.length() - 1));
                    } else if (c != '\r' && c != '\u0007') {
                        shown.append(c);
                    }
                }
            }
            view.postInvalidate();
        }

        void draw(Canvas canvas) {
            canvas.drawColor(0xFF101418);
            List<String> lines = new ArrayList<>();
            synchronized (shown) {
                for (String line : shown.toString().split("\n", -1)) {
                    do {
                        lines.add(line.substring(0, Math.min(columns, line.length())));
                        line = line.substring(Math.min(columns, line.length()));
                    } while (!line.isEmpty());
                }
            }
            float padding = 8 * view.getResources().getDisplayMetrics().density;
            float spacing = paint.getFontSpacing();
            int fits = Math.max(1, (int) ((view.getHeight() - 2 * padding) / spacing));
            // Scrolled to the end, as the page scrolls after each output.
            List<String> last = lines.subList(Math.max(0, lines.size() - fits), lines.size());
            for (int i = 0; i < last.size(); i++) {
                canvas.drawText(last.get(i), padding, padding + (i + 1) * spacing - paint.descent(), paint);
            }
        }
    }
}

