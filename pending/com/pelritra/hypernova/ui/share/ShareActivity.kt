package com.pelritra.hypernova.ui.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelritra.hypernova.MainActivity
import kotlinx.coroutines.launch
import unnamed.ComponentActivity
import unnamed.ConnectionController
import unnamed.ComposableBlock
import unnamed.ContentSetter
import unnamed.SharePageContent
import unnamed.SharePayload
import unnamed.ShareResult
import unnamed.ShareTarget
import unnamed.ShareViewModel
import unnamed.createMutableState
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
     * Sends the share, with its copied items, to sessionId and opens that session; without a
     * session, opens the app's new-session flow in projectId.
     */
    fun submit(target: ShareTarget, sessionId: String?, projectId: String?) {
        val session = ConnectionController.getSession() ?: return
        val open = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (sessionId == null) {
            startActivity(open.setAction("com.pelritra.hypernova.NEW_SESSION").putExtra("project", projectId))
            finish()
            return
        }
        viewModel.reading.value = true
        ConnectionController.scope.launch {
            val copied = shareCase18(this@ShareActivity) as ShareResult
            session.startSession(sessionId, shareState.content.orEmpty(), copied.uris, false)
            viewModel.reading.value = false
            startActivity(open.setAction("com.example.hypernova.OPEN_SESSION").putExtra("session", sessionId))
            finish()
        }
    }

    companion object {
        const val NONE = 0
    }
}
