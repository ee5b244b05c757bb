package com.pelritra.hypernova.ui.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelritra.hypernova.MainActivity
import com.pelritra.hypernova.R
import kotlinx.coroutines.launch
import unnamed.AppText
import unnamed.ColorPalette
import unnamed.ComponentActivity
import unnamed.ConnectionController
import unnamed.ComposableBlock
import unnamed.ComposeLambda5
import unnamed.DispatchLambda2
import unnamed.Corner
import unnamed.ContentSetter
import unnamed.Mapper2
import unnamed.NewSessionRequest
import unnamed.postSession
import unnamed.SharePageContent
import unnamed.SharePayload
import unnamed.ImageList
import unnamed.ShareResult
import unnamed.ShareViewModel
import unnamed.Typography
import unnamed.cardOutline
import unnamed.createMutableState
import unnamed.pressable
import unnamed.shareCase18
import unnamed.startSession

/**
 * Target of SEND and SEND_MULTIPLE: shows what was shared and where it can go (a recent session, a
 * project, or a new session), then hands up to 10 of the shared items, copied into the app's cache,
 * to the computer with the shared text as the prompt.
 */
class ShareActivity : ComponentActivity() {
    /** What was shared: the text, and the streams of files and images. */
    @JvmField val state = createMutableState(SharePayload(null, emptyList<Uri>()))
    private val viewModel = ShareViewModel()

    val shareState: SharePayload
        get() = state.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state.value = readShare(intent)
        ContentSetter.setContent(this, ComposableBlock(-1, true, SharePageContent(this, viewModel)))
    }

    private fun readShare(intent: Intent): SharePayload {
        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        @Suppress("DEPRECATION")
        val items: List<Uri> = when (intent.action) {
            Intent.ACTION_SEND -> listOfNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM))
            Intent.ACTION_SEND_MULTIPLE -> intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM).orEmpty()
            else -> emptyList()
        }
        return SharePayload(text, items)
    }

    /**
     * Sends the share, with its copied items, to sessionId and opens that session (page's reading
     * flag up meanwhile); without a session, the computer first starts a new one in projectId (none: its home
     * folder), whose first prompt the share is.
     */
    fun submit(page: ShareViewModel, sessionId: String?, projectId: String?) {
        val session = ConnectionController.getSession() ?: return
        val open = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        page.reading.value = true
        ConnectionController.scope.launch {
            val copied = shareCase18(this@ShareActivity) as ShareResult
            // The new-session sheet's request (StartSessionAction.postSession) with no prompt: the share is its first one.
            val target = sessionId ?: session.api.postSession(NewSessionRequest(projectId, false, "", "claude", null, null, null, null)) as? String
            // A new session the computer refused: the page stays, its targets offered again.
            if (target != null) session.startSession(target, shareState.content.orEmpty(), copied.uris, false)
            page.reading.value = false
            if (target == null) return@launch
            startActivity(open.setAction("com.example.hypernova.OPEN_SESSION").putExtra("session", target))
            finish()
        }
    }

    /** A line in the place of the targets: why nothing can be sent (an error in the danger colour). */
    @Composable
    fun messageBlock(text: String, error: Boolean = false) {
        AppText(text, Modifier.padding(vertical = 8f), style = Typography.bodyMedium, color = if (error) ColorPalette.danger else ColorPalette.muted)
    }

    /**
     * The share sheet (SharePageContent 1 runs it again); its body is in no file of the first commit and nothing builds
     * that variant, so it emits nothing (13:20 decision: its plainest form).
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderSheet(page: ShareViewModel) {
    }

    /** messageBlock under the name its restart (LambdaContent 3) calls. */
    @Composable
    fun renderLabel(text: String) = messageBlock(text)

    /** sharePreview under the name its restart (LambdaContent 2) calls. */
    @Composable
    fun renderImages(images: ImageList) = sharePreview(images as SharePayload)

    /** What was shared: its text (six lines at most) and how many files come with it. */
    @Composable
    fun sharePreview(payload: SharePayload) {
        val text = payload.content
        Column(Modifier.fillMaxWidth()) {
            if (!text.isNullOrEmpty()) AppText(text, style = Typography.body, color = ColorPalette.text, maxLines = 6, overflow = 2)
            if (payload.items.isNotEmpty()) {
                if (!text.isNullOrEmpty()) Spacer(Modifier.height(6f))
                AppText(stringResource(R.string.share_files_label, payload.items.size), style = Typography.caption, color = ColorPalette.muted)
            }
        }
    }

    /**
     * Where the share can go: a new session, the sessions used last, then the computer's projects (the first commit's
     * list, DispatchLambda2 12). onSession takes a session's id, onProject a project's (null for a new session in none).
     */
    @Composable
    fun targetList(projects: List<*>, recent: List<*>, onSession: Mapper2, onProject: Mapper2, bottomInset: Float) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(0f, 0f, 0f, bottomInset + 16f)) {
            DispatchLambda2(recent, projects, onProject, this@ShareActivity, onSession, 12).map(this)
        }
    }

    companion object {
        const val NONE = 0

        /** A target's card (ProjectRows: a recent session, a project), which onClick picks. */
        @JvmStatic
        @Composable
        fun targetRow(title: String, subtitle: String?, onClick: () -> Unit) {
            Column(Modifier.fillMaxWidth().padding(vertical = 4f).cardOutline(false, Corner(12f)).pressable(onClick = onClick).padding(14f)) {
                AppText(title, style = Typography.bodyMedium, color = ColorPalette.text, maxLines = 1, overflow = 2)
                if (!subtitle.isNullOrEmpty()) AppText(subtitle, style = Typography.caption, color = ColorPalette.muted, maxLines = 2, overflow = 2)
            }
        }

        /** The new-session card (NewItemContent): the first commit's row (ComposeLambda5's default body), which onClick picks. */
        @JvmStatic
        @Composable
        fun newSessionRow(onClick: () -> Unit) {
            Column(Modifier.fillMaxWidth().padding(vertical = 4f).cardOutline(false, Corner(12f)).pressable(onClick = onClick)) {
                ComposeLambda5(NEW_SESSION_ROW).invoke(null, currentComposer, 0)
            }
        }

        /** ComposeLambda5's selector of its default body (any number its cases do not list). */
        private const val NEW_SESSION_ROW = 29
    }
}
