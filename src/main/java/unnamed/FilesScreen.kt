package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject

// The computer's files, as the navigator's FILES and FILE routes show them: the session header's Files link
// (SwitchTask 28) opens its project's folder. Both ask the computer's /v1/mac/files for the path.

/** The files call for a path of the computer. */
internal fun filesPath(path: String) = "/v1/mac/files?path=" + URLEncoder.encode(path, "UTF-8")

// A folder's entries (ModelMapper.parseFileEntry), folders first, then by name: a folder opens its own list (the navigator's
// shapeSpec), a file its page (borderColor); Up one folder (ActionButton 3) shows the parent. A failure shows as a file-problem
// row (FileRowContent): its message, Up one folder for a path that is not there, Try again when it may pass another time.
@Composable
fun FilesScreen(path: String, title: String?, onBack: () -> Unit) {
    val composer = currentComposer as Composer
    val navigator = LocalNavigator.current
    val attempt = remember(path) { mutableStateOf(0) }
    val entries = remember(path) { mutableStateOf<List<FileEntry>?>(null) }
    val error = remember(path) { mutableStateOf<FileProblem?>(null) }
    LaunchedEffect(path, attempt.value) {
        error.value = null
        try {
            val json = ChangesRepository.createClient().getJson(filesPath(path), 8388608L) as JSONObject
            val list = json.optJSONArray("entries")
            // Folders first, then by name whatever its case (OrderComparator 4 over StateDefaults 27).
            @Suppress("UNCHECKED_CAST")
            entries.value = (0 until (list?.length() ?: 0)).map { ModelMapper.parseFileEntry(list!!.getJSONObject(it)) }
                .sortedWith(OrderComparator(4, StateDefaults(27)) as Comparator<FileEntry>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = fileProblem(e)
        }
    }
    ScreenParts.screen("files", title ?: PathUtils.abbreviateHome(path), onBack, subtitle = PathUtils.abbreviateHome(path)) { _, _, modifier ->
        val parent = path.trimEnd('/').substringBeforeLast('/', "")
        val up = if (parent.isEmpty()) null else Provider2 { navigator.shapeSpec.put(parent, null) }
        LazyColumn(modifier as Modifier) {
            item("up") {
                if (up != null) ActionButton(up, 3).invoke(composer, 0)
            }
            val problem = error.value
            if (problem != null) item("error") {
                FileRowContent(problem, true, problem.message, "", null, null, null, null, false, up, null, Provider2 { attempt.value++ }, null)
                    .invoke(ColumnScope.INSTANCE, composer, 0)
            }
            for (entry in entries.value.orEmpty()) item(entry.path) {
                AppText(if (entry.isDir) entry.name + "/" else entry.name,
                    Modifier.fillMaxWidth().pressable(onClick = {
                        if (entry.isDir) navigator.shapeSpec.put(entry.path, entry.name) else navigator.borderColor.map(entry.path)
                    }).padding(horizontal = 20.dp, vertical = 10.dp), Typography.body, ColorPalette.text, 1, 2)
            }
        }
    }
}

// Why a files call failed, as a file-problem row shows it: the kind the computer's answer names (its error code), and whether
// trying again may help (no answer, or the computer's own fault).
private fun fileProblem(e: Throwable): FileProblem {
    val answer = e as? ApiException
    val kind = when (answer?.errorCode) {
        "not_found" -> FileErrorKind.NotFound
        "too_large" -> FileErrorKind.TooLarge
        "outside_projects" -> FileErrorKind.Outside
        else -> FileErrorKind.Other
    }
    val retryable = answer == null || answer.status == 0 || answer.status >= 500
    // A path outside the projects may open once the setting that allows it is on (the problem's Turn on).
    val setting = if (kind == FileErrorKind.Outside) "browseOutsideProjects" else null
    return FileProblem(kind, retryable, e.message ?: e.toString(), null, null, null, false, answer?.kind, setting)
}

// A file's page (ResultsSection 1, in the frame's column): loading, then its text as numbered lines when it is text (no NUL
// among its bytes), an image when its bytes decode as one, else No preview (ComposeLambda5 15); a failure shows the
// problem card (AudioDispatcher.problemCard), whose Try again loads it again (the panel state's retries). Save downloads it
// whole (FileDownloader over ApiClient.download, by way of a partial file) to the app's downloads folder, telling that it
// downloads and then where it saved (fv_saved).
@Composable
fun FileScreen(repository: ServiceRepository, path: String, onBack: () -> Unit) {
    val composer = currentComposer as Composer
    val context = LocalContext.current as Context
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val panel = remember(path) { PanelState() }
    val problem = remember(path) { mutableStateOf<FileProblem?>(null) }
    val result = remember(path) { mutableStateOf<TextValue?>(null) }
    val toggle = remember(path) { mutableStateOf(false) }
    val binary = remember(path) { mutableStateOf(false) }
    val saved = remember(path) { mutableStateOf<String?>(null) }
    val name = path.substringAfterLast('/')
    LaunchedEffect(path, panel.retries.value) {
        problem.value = null
        try {
            val bytes = ChangesRepository.createClient().fetchBytes(filesPath(path), 1048576L).bytes
            if (!bytes.contains(0.toByte())) {
                result.value = TextResult(String(bytes, Charsets.UTF_8).removeSuffix("\n").split('\n'), false)
            } else {
                val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                if (image != null) result.value = xu2(t8(image)) else binary.value = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            problem.value = fileProblem(e)
        }
    }
    ScreenParts.screen("file", name, onBack, subtitle = PathUtils.abbreviateHome(path), actions = {
        AppText(stringResource(R.string.fv_save), Modifier.pressable(onClick = {
            scope.launch {
                val folder = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
                val download = DownloadController(ChangesRepository.createClient(), File(folder, name)) { state ->
                    when (state) {
                        is Progress -> saved.value = context.getString(R.string.fv_downloading, name)
                        is DownloadState.Failure -> saved.value = context.getString(R.string.fv_save_failed)
                    }
                }
                download.onDownloadComplete = { file -> saved.value = context.getString(R.string.fv_saved) + ": " + file.path }
                FileDownloader(download, DownloadRequest(filesPath(path))).download()
            }
        }), Typography.label, ColorPalette.accent, 1)
    }, below = {
        saved.value?.let { AppText(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), Typography.caption, ColorPalette.accent) }
    }) { column, inset, modifier ->
        if (binary.value) {
            ComposeLambda5(15).invoke(null, composer, 0)
        } else {
            ResultsSection(panel, 0f, name, null, problem, result, repository, navigator, path, toggle)
                .invoke(column, inset, modifier, composer, 0)
        }
    }
}
