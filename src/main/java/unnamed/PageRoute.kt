package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/** The height of the page's bar, in dp: the page's view stands below it. */
private const val BAR_HEIGHT = 60

/** The room the download bar takes at the foot of the page while it shows, in dp: the page's view stands above it. */
private const val DOWNLOAD_BAR_HEIGHT = 120

/**
 * The page route (Navigator.PAGE, which ThemeTokens.typography opens: a local address in what an agent wrote, through
 * HostRouteLambda kind 2): a port of the computer, such as a project's dev server, or a file there, as a web page. The
 * computer gives the page's address (POST /v1/preview, the call the lens bridge passes on too); a WebView loads it
 * through ProjectWebViewClient, which offers the route's client certificate, trusts its pinned server and mirrors the
 * back state, the page's title and a failed load's message (pg_*) into the bar. Its WebChromeHandler brings the load's
 * progress (a bar under the title while the page loads), the title, and a file input's chooser (the system's picker,
 * whose answer goes back to the page); a download the page offers goes through FileDownloadListener (a DownloadJob)
 * into the download bar (ComposeLambdaHolder body 6: its progress, then Share, Save, Open with). The build's layout
 * nodes hold no Android view, so the WebView stands over the activity's content below the bar, hidden while a message
 * shows, and is destroyed when the page goes (WebViewClearAction, which answers a chooser still open with nothing).
 */
@Composable
fun PageScreen(repository: ServiceRepository, path: String?, port: Int?, title: String, onExit: () -> Unit) {
    val activity = LocalContext.current as Activity
    val canGoBack = remember(path, port) { mutableStateOf<Any?>(false) }
    val pageTitle = remember(path, port) { mutableStateOf<Any?>(null) }
    val problem = remember(path, port) { mutableStateOf<Any?>(null) }
    val failure = remember(path, port) { mutableStateOf<Any?>(null) }
    val webView = remember(path, port) { mutableStateOf<Any?>(null) }
    val progress = remember(path, port) { ScaleState(0f) }
    val chooser = remember(path, port) { mutableStateOf<Any?>(null) }
    val download = remember(path, port) { mutableStateOf<Any?>(null) }
    val saved = remember(path, port) { mutableStateOf<Any?>(null) }
    val composer = currentComposer as Composer
    // The chooser's answer (the picked files, or nothing when cancelled) goes to the page's callback.
    val files = AppUiHelpers.rememberActivityResultRegistry(ResultContract(0), Mapper2 { data ->
        val clip = (data as Intent?)?.clipData
        @Suppress("UNCHECKED_CAST")
        (chooser.value as ValueCallback<Array<Uri>?>?)?.onReceiveValue(clip?.let { Array(it.itemCount) { i -> it.getItemAt(i).uri } }
            ?: data?.data?.let { arrayOf(it) })
        chooser.value = null
    }, composer, 0)
    lateinit var host: PageFiles
    // Save (rm0 1): the downloaded file copied into the document the user creates.
    val save = AppUiHelpers.rememberActivityResultRegistry(ResultContract(6), Mapper2 { uri ->
        val (file, mime) = host.pending ?: return@Mapper2 Unit
        saved.value = try {
            activity.contentResolver.openOutputStream(uri as Uri? ?: return@Mapper2 Unit)!!.use { out -> (file as File).inputStream().use { it.copyTo(out) } }
            SavedMedia(uri, mime as String?)
        } catch (e: IOException) {
            SaveFailed.INSTANCE
        }
        Unit
    }, composer, 0)
    host = remember(path, port, save) { PageFiles(activity, save, saved) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(download.value) { saved.value = null }
    LaunchedEffect(path, port) {
        try {
            val (url, route) = repository.openPage(path, port)
            val view = WebView(activity)
            view.webViewClient = ProjectWebViewClient(canGoBack, pageTitle, problem, route)
            view.webChromeClient = WebChromeHandler(progress, pageTitle, files, chooser)
            view.setDownloadListener(FileDownloadListener(scope, activity, download))
            val below = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            below.topMargin = (BAR_HEIGHT * activity.resources.displayMetrics.density).toInt()
            activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(view, below)
            webView.value = view
            view.loadUrl(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            failure.value = e
        }
    }
    remember(path, port) {
        DisposableEffectImpl {
            DisposeAction {
                val view = webView.value as WebView? ?: return@DisposeAction
                // After the pass that disposes it: that may be the window's own detaching, which walks its views.
                Handler(Looper.getMainLooper()).post {
                    (view.parent as ViewGroup?)?.removeView(view)
                    WebViewClearAction(MutableState(false), chooser, webView, 1).dispose()
                }
            }
        }
    }
    (webView.value as WebView?)?.visibility = if (problem.value == null) View.VISIBLE else View.GONE
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Back goes back in the page while it can (the client's back state), else leaves it.
            AppButton(stringResource(R.string.back), {
                val view = webView.value as WebView?
                if (view != null && canGoBack.value == true) view.goBack() else onExit()
            }, style = ButtonStyle.Ghost, icon = IconType.Back)
            AppText(text = (pageTitle.value as String?)?.takeIf { it.isNotBlank() } ?: title, modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                style = Typography.title, color = ColorPalette.text, maxLines = 1, overflow = 2)
            // The toolbar's reload (WebViewTask kind 2): the message goes and the page loads again.
            AppButton(stringResource(R.string.reload), { WebViewTask(problem, webView, 2).invoke() }, style = ButtonStyle.Ghost, icon = IconType.Reload)
        }
        if (webView.value != null && progress.scale < 1f) {
            ur.o(progress.scale, composer, 0)
        }
        val message = (failure.value as Throwable?)?.let { (it as? UserFacingException)?.message ?: stringResource(R.string.pg_other) }
            ?: (problem.value as Int?)?.let { stringResource(it) }
        if (message != null) {
            AppText(text = message, modifier = Modifier.padding(8.dp), style = Typography.body, color = ColorPalette.text)
        }
        val job = download.value as DownloadJob?
        val downloading = job != null && job.state != DownloadState.IDLE
        (webView.value as WebView?)?.let { view ->
            val below = view.layoutParams as FrameLayout.LayoutParams
            val foot = if (downloading) (DOWNLOAD_BAR_HEIGHT * activity.resources.displayMetrics.density).toInt() else 0
            if (below.bottomMargin != foot) {
                below.bottomMargin = foot
                view.layoutParams = below
            }
        }
        if (job != null && downloading) {
            Spacer(Modifier.weight(1f))
            ComposeLambdaHolder(job.state, job, saved.value, host, 6).d(ColumnScope.INSTANCE, composer, 0)
        }
    }
}

/**
 * Where the page of a file (path) or a port of the computer is, and the route it comes through: the computer's answer
 * to POST /v1/preview, resolved against the route's address. The demo has no computer to ask.
 */
private suspend fun ServiceRepository.openPage(path: String?, port: Int?): Pair<String, LabeledSource> {
    val api = (this as? AgentSessionRepository)?.api ?: throw UserFacingException("Pages of the computer aren't part of the demo.")
    val url = (api.postJson("/v1/preview", JSONObject().put("path", path).put("port", port)) as JSONObject).getString("url")
    return (if (url.startsWith("/")) api.buildUrl(url) else url) to api.getServerConfig()
}

/**
 * Where the page's download bar runs its file actions (the page's activity, and the Save launcher that FileActionLambda
 * hands the MIME type), keeping what became of a Save (saved): a saved file that no app could open is NoApp; the bar's
 * OK after a Save (r9 13) hands null, and the note goes.
 */
private class PageFiles(activity: Activity, launcher: LauncherBridge, private val saved: MutableState<Any?>) : ActivityHolder(activity, launcher) {
    override fun onResult(result: ChooserResult?) {
        saved.value = if (result == ChooserResult.FAILED) NoApp.INSTANCE else null
    }
}
