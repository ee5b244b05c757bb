/*
 * Bridges WebView callbacks into the MutableState holders passed to the constructor. Page start
 * and finish write back navigation and title, and main-frame failures write a message resource id
 * into errorMessage. Certificate callbacks consult the optional CertConfig and otherwise fall back
 * to default handling or cancel. Links that are not http or https are handed to other apps.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelritra.hypernova.R;

import java.security.cert.X509Certificate;
import java.util.Locale;

/**
 * Mirrors navigation state into the given state holders, maps main-frame load errors to message
 * resources and checks client and server certificates against the optional certificate config.
 */
public final class ProjectWebViewClient extends WebViewClient {
    public final MutableState canGoBack;
    public final MutableState pageTitle;
    public final MutableState errorMessage;
    public final CertConfig certConfig;

    public ProjectWebViewClient(
            final MutableState canGoBack,
            final MutableState pageTitle,
            final MutableState errorMessage,
            final CertConfig certConfig) {
        super();
        this.canGoBack = canGoBack;
        this.pageTitle = pageTitle;
        this.errorMessage = errorMessage;
        this.certConfig = certConfig;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        view.getClass();
        // canGoBack is refreshed at start and again at finish, while the title is written only at
        // finish.
        final Boolean canGoBack = view.canGoBack();
        this.canGoBack.setValue(canGoBack);
        this.pageTitle.setValue(view.getTitle());
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap bitmap) {
        view.getClass();
        final Boolean canGoBack = view.canGoBack();
        this.canGoBack.setValue(canGoBack);
    }

    @Override
    public void onReceivedClientCertRequest(final WebView view, final ClientCertRequest request) {
        view.getClass();
        request.getClass();
        // Stays null, and so falls back to the default handling, unless every condition below
        // holds.
        ClientCert clientCert = null;
        final CertConfig certConfig = this.certConfig;
        if (certConfig != null) {
            final String host = request.getHost();
            final int port = request.getPort();
            final Origin endpoint = TailscaleHelpers.parseOrigin(certConfig.baseUrl);
            if (endpoint != null) {
                final ClientCert configuredCert = certConfig.clientCert;
                if (configuredCert != null && host != null) {
                    // Compare the bare host, without surrounding whitespace or IPv6 brackets
                    final String normalizedHost = StringUtils.removeSuffix(
                            StringUtils.removePrefix(StringUtils.trim(host).toString(), "["), "]").toLowerCase(Locale.ROOT);
                    // For example, a request host of " [FE80::1] " on the configured port matches
                    // an endpoint host of "fe80::1"; a different port never matches.
                    if (normalizedHost.equals(endpoint.host) && port == endpoint.port) {
                        clientCert = configuredCert;
                    }
                }
            }
        }
        if (clientCert != null) {
            // The configured private key and chain answer requests for that one origin only.
            request.proceed(clientCert.privateKey, clientCert.certs);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        view.getClass();
        request.getClass();
        error.getClass();
        // Failures of sub-resources are ignored, so a failed image does not replace the page with
        // an error.
        if (request.isForMainFrame()) {
            final int errorCode = error.getErrorCode();
            // After the leading membership check, code -2 selects pg_dns, -6 or -7 selects
            // pg_connect, -8 selects pg_timeout, -11 selects pg_ssl, and any other code selects
            // pg_other.
            this.errorMessage.setValue(IntArrays.contains(new int[] { 502, 503, 504 }, 0) ? R.string.pg_dev_server : errorCode == -2 ? R.string.pg_dns : (errorCode != -6 && errorCode != -7) ? (errorCode == -8) ? R.string.pg_timeout : (errorCode == -11) ? R.string.pg_ssl : R.string.pg_other : R.string.pg_connect);
        }
    }

    @Override
    public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse response) {
        view.getClass();
        request.getClass();
        response.getClass();
        if (request.isForMainFrame()) {
            final int responseStatus = response.getStatusCode();
            // Only statuses 502 to 504 set a message, and each of them maps to pg_dev_server; a
            // 404 or 500 leaves errorMessage as it was.
            if (502 <= responseStatus && responseStatus < 505) {
                final int statusCode = response.getStatusCode();
                this.errorMessage.setValue(
                        IntArrays.contains(new int[] { 502, 503, 504 }, statusCode) ? R.string.pg_dev_server : (statusCode == 404) ? R.string.pg_gone : R.string.pg_other);
            }
        }
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        view.getClass();
        handler.getClass();
        error.getClass();
        final CertConfig certConfig = this.certConfig;
        X509Certificate[] array;
        // Without a CertConfig, every SSL error is cancelled.
        if (certConfig != null) {
            final SslCertificate certificate = error.getCertificate();
            final X509Certificate x509Certificate = (certificate != null) ? certificate.getX509Certificate() : null;
            // A missing certificate or a missing X.509 form passes a null array to the check.
            array = null;
            if (x509Certificate != null) {
                array = new X509Certificate[] { x509Certificate };
            }
            // The pinned host and the current time decide the result: only CertStatus.Ok proceeds,
            // and any other status falls through to cancel.
            if (HypernovaUtils.checkCertificate(array, certConfig.pinnedHost, System.currentTimeMillis()) == CertStatus.Ok) {
                handler.proceed();
                return;
            }
        }
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        view.getClass();
        request.getClass();
        final String scheme = request.getUrl().getScheme();
        // Schemes such as mailto or tel go to an ACTION_VIEW intent, and returning true keeps the
        // WebView from loading them even when no app handles the intent.
        if (!Equality.equal(scheme, "http") && !Equality.equal(scheme, "https")) {
            try {
                view.getContext().startActivity(new Intent("android.intent.action.VIEW", request.getUrl()));
            } catch (final ActivityNotFoundException ex) {}
            return true;
        }
        // http and https URLs return false, so the WebView loads them itself.
        return false;
    }
}
