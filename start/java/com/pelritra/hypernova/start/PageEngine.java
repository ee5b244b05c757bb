package com.pelritra.hypernova.start;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stand-in for the system's web engine in the start host, as the host's part: Robolectric's WebView loads nothing, so
 * a WebView that the app loads an address in asks its client for the page (shouldInterceptRequest), else fetches it
 * (a GET, as a browser asks for it), and tells the client what an engine would: the page started, then its HTTP error
 * (400 and up) or, where nothing answers, a failed connection (ERROR_CONNECT), and the page finished, its title being
 * the page's &lt;title&gt;. It runs no script, loads nothing that the page links to and draws nothing.
 */
@Implements(WebView.class)
public class PageEngine extends ShadowWebView {
    @RealObject
    private WebView view;
    private String title;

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
            main.post(() -> client.onPageStarted(view, url, null));
            try {
                // The client may answer the request itself (an asset loader does so), as it may a browser engine's.
                WebResourceResponse answer = client.shouldInterceptRequest(view, request);
                if (answer == null) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int status = connection.getResponseCode();
                    String reason = connection.getResponseMessage();
                    answer = new WebResourceResponse(connection.getContentType(), "utf-8", status, reason == null || reason.isEmpty() ? "Error" : reason,
                            Map.of(), status >= 400 ? connection.getErrorStream() : connection.getInputStream());
                }
                WebResourceResponse response = answer;
                String page = response.getData() == null ? "" : new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
                Matcher found = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
                main.post(() -> {
                    title = found.find() ? found.group(1).trim() : null;
                    if (response.getStatusCode() >= 400) {
                        client.onReceivedHttpError(view, request, response);
                    }
                });
            } catch (IOException e) {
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
            main.post(() -> client.onPageFinished(view, url));
        }).start();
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
}
