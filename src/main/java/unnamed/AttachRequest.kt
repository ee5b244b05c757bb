package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import android.util.LruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The attachment uploader of a session's draft. Each file picked (gallery, file picker, camera) becomes an Attachment
 * that is uploaded at once by SuspendBlock's upload body (runUpload, one upload at a time under uploadLock); the draft
 * shows the attachments (items), and a send waits while one is uploading and is dropped while one has failed
 * (current()). An Attachment's states are its preview, its result (the uploaded file) and its error. It is built as the
 * first commit's AttachmentUi builds its controller: the session's id, the repository, the app's context, the screen's
 * scope and its message callback.
 */
class AttachRequest(
    @JvmField val sessionId: String,
    @JvmField val repository: ServiceRepository,
    @JvmField val context: Context,
    private val scope: CoroutineScope,
    private val showMessage: vs0,
) {
    /** Texts for the user (an upload that failed): each goes to the screen's message callback. */
    @JvmField val messages = Channel<String>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (message in messages) {
                showMessage.j(message)
            }
        }
    }

    private val attachments = createMutableState<List<Attachment>>(emptyList())

    fun items(): List<Attachment> = attachments.value

    /** Adds a file for each uri and starts its upload; deleteAfterUpload: the file is removed once sent (a camera shot). */
    fun submit(uris: List<*>, deleteAfterUpload: Boolean) {
        for (item in uris) {
            val uri = item as Uri
            val name = MiscUtils.queryFileInfo(context, uri).first as String
            val image = MiscUtils.getMimeType(context, uri)?.startsWith("image/") == true
            // The timestamp is the item's key in the draft's list, so each one gets its own.
            val attachment = Attachment(System.nanoTime(), name, image)
            attachment.imageUri = uri
            attachment.loading = deleteAfterUpload
            attachments.value = attachments.value + attachment
            start(attachment)
        }
    }

    private fun start(attachment: Attachment) {
        val uri = attachment.imageUri
        attachment.imageData = scope.launch { SuspendBlock(attachment, this@AttachRequest, uri).invoke(this) }
    }

    fun remove(attachment: Any?) {
        (attachment as Attachment).imageData?.cancel()
        attachments.value = attachments.value - attachment
    }

    /** A failed upload starts again. */
    fun retry(attachment: Any?) {
        attachment as Attachment
        attachment.error.value = null
        start(attachment)
    }

    fun isUploading(): Boolean = items().any { it.result.value == null && it.error.value == null }

    fun isBusy(): Boolean = isUploading()

    /** The first attachment whose upload failed, null when none has. */
    fun current(): Attachment? = items().firstOrNull { it.error.value != null }

    /** Each attachment's outcome so far (its uploaded file, its error, or null): it changes whenever an upload ends. */
    fun uploadState(): List<Any?> = items().map { it.result.value ?: it.error.value }

    /** Decodes the image's thumbnail (the draft shows it at 64 dp) into the attachment's preview. */
    suspend fun loadPreview(attachment: Attachment, uri: Uri) {
        val size = (64 * context.resources.displayMetrics.density).toInt()
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri), TargetSizeListener(size))
            }.getOrNull()
        }
        if (bitmap != null) {
            attachment.preview.value = t8(bitmap)
        }
    }

    /** Removes the picked file from its provider (NodeStateHandler kind 2); the outcome is a Result of the rows removed. */
    suspend fun deleteLocalCopy(uri: Uri): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = NodeStateHandler(this, uri, null, 2) as Function2<Any?, Any?, Any?>
        return suspendCoroutineUninterceptedOrReturn { body.invoke(scope, it) }
    }

    companion object {
        @JvmField
        val uploadLock = Mutex()
    }
}

/**
 * The previews of uploaded files by their key, so that a sent message's file shows the same thumbnail (DispatchLambda2 6
 * reads it as an LruCache); the most recent 64 are kept.
 */
object PreviewCache {
    @JvmField
    val cache = LruCache<String, Any>(64)
}

/** The file to upload: MultiTaskContinuation case 12 checks and prepares it, and its content goes to a file of its own. */
fun readUploadPayload(context: Context, uri: Uri): File {
    val prepared = MultiTaskContinuation(context, uri, null, 12).invokeSuspend(kotlin.Unit) as FileAttachment
    val file = File(Files.createTempDirectory(context.cacheDir.toPath(), "upload").toFile(), prepared.name)
    FileOutputStream(file).use { prepared.source!!.map(it) }
    return file
}

/** Hands the upload copy of uri's file (readUploadPayload) to upload, then takes the copy out of the cache. */
suspend fun <T> withUploadPayload(context: Context, uri: Uri, upload: suspend (File) -> T): T {
    val file = withContext(Dispatchers.IO) { readUploadPayload(context, uri) }
    try {
        return upload(file)
    } finally {
        file.parentFile?.deleteRecursively()
    }
}

/** Whether the computer is out of reach (runUpload then says so instead of the upload's error). */
fun isHostAway(repository: ServiceRepository): Boolean = isDisconnected(repository)

/**
 * Sends the file into the session through ServiceRepository.uploadFile; the outcome is the file as the session now
 * carries it (its key is its path).
 */
suspend fun ServiceRepository.upload(sessionId: String, file: File): Result<FileAttachment> {
    val answer = suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        uploadFile(sessionId, file, null, null, null, object : d70(completion) {
            override fun r(result: Any?): Any? = result
        })
    }
    if (answer is ResultFailure) {
        return Result.failure(answer.exception)
    }
    // The computer answers where it stored the file (the demo answers nothing of it: the phone's name stands).
    val stored = answer as? JSONObject
    return Result.success(FileAttachment(stored?.optLong("size", file.length()) ?: file.length(), stored?.optStringOrNull("path") ?: file.name,
        stored?.optStringOrNull("name") ?: file.name, stored?.optStringOrNull("mime")))
}

/**
 * A prompt into session id with its items (AgentSessionRepository.startSession): a shared file (its Uri, as ShareActivity
 * copied it) is uploaded into the session first and goes as the file the computer answered, beside the chat's uploaded
 * FileAttachments. A failed upload is the send's failure (a ResultFailure), and no prompt goes.
 */
suspend fun promptWithUploads(repository: AgentSessionRepository, id: String, text: String, items: List<*>, voice: Boolean): Any? {
    val files = try {
        items.map { item ->
            if (item !is Uri) item
            else withUploadPayload(ConnectionController.getApp(), item) { repository.upload(id, it).getOrThrow() }
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        return ResultFailure(e)
    }
    return repository.api.postJson("/v1/sessions/$id/prompt", AgentSessionRepository.promptBody(text, files, voice))
}
