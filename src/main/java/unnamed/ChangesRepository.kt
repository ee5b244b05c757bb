/*
 * Fetches a session's changed-file summary and per-file diffs from the API, or fixed sample data
 * when the repository is a demo, and turns unified diff text into numbered rows. Both fetch
 * methods build their client through createClient, decode on Dispatchers.Default and wrap the
 * outcome in a Result. Any failure other than cancellation goes through toChangesError, so callers
 * only ever see a UserFacingException. parseUnifiedDiff serves both the live and the demo diff
 * path.
 */
package unnamed

import com.pelritra.hypernova.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ChangesRepository {
    /**
     * Captures only the old and new start lines; the optional ",count" parts are matched but not
     * captured, so "@@ -5 +7 @@" yields 5 and 7.
     */
    val hunkHeaderPattern = Regex("""^@@ -(\d+)(?:,\d+)? \+(\d+)(?:,\d+)? @@""")


    /** Builds a client for the current endpoint, failing with a localized error when there is none. */
    fun createClient(): ApiClient {
        // Throwing here, instead of returning null, sends the fetch methods into their catch
        // blocks, which report the generic changes error.
        val endpoint = ConnectionController.getConfig()
            ?: throw UserFacingException(ConnectionController.getApp().getString(R.string.changes_err))
        return ApiClient(endpoint.baseUrl, endpoint.token, null)
    }

    /** Maps unknown transport failures to localized user-facing diff errors. */
    fun Throwable.toChangesError(): Throwable {
        // Cancellation passes through unchanged so the coroutine machinery still sees it.
        if (this is CancellationException) return this
        if (this is ApiException) {
            // A detail from the server is shown as is; an ApiException without a detail falls
            // through to the generic message below.
            val message = detail
            if (message != null) return UserFacingException(message)
        }
        if (this is UserFacingException) return this
        return UserFacingException(ConnectionController.getApp().getString(R.string.changes_err))
    }

    /**
     * Converts a unified diff into line records, numbering old and new lines from
     * each hunk header.
     */
    @JvmStatic
    fun parseUnifiedDiff(diff: String): ArrayList<DiffLineItem> {
        // Splitting on "\n" and then stripping a trailing "\r" accepts both LF and CRLF diffs.
        val lines = diff.split("\n")
        val rows = ArrayList<DiffLineItem>()
        // Stays false until the first hunk header, so every line before it is dropped.
        var inside = false
        var oldLine = 0
        var newLine = 0
        for (l in lines) {
            val line = l.removeSuffix("\r")
            val hunk = hunkHeaderPattern.find(line)
            if (hunk != null) {
                // Numbering restarts at each header: after "@@ -41,9 +41,12 @@" a context line is
                // old 41 and new 41, a following "-" line is old 42, and a "+" line after that is
                // new 42.
                oldLine = hunk.groupValues[1].toInt()
                newLine = hunk.groupValues[2].toInt()
                inside = true; rows.add(DiffLineItem(DiffLineKind.Hunk, line))
                continue
            }
            if (!inside) continue // Header noise (diff --git, ---, +++) is skipped.
            // Added lines advance only the new counter and removed lines only the old one; a "\"
            // note advances neither.
            if (line.startsWith("+")) rows.add(DiffLineItem(DiffLineKind.Add, line.substring(1), newNumber = newLine++))
            else if (line.startsWith("-")) rows.add(DiffLineItem(DiffLineKind.Del, line.substring(1), oldNumber = oldLine++))
            else if (line.startsWith("\\")) rows.add(DiffLineItem(DiffLineKind.Note, line.removePrefix("\\ ")))
            else if (line.startsWith(" ")) rows.add(DiffLineItem(DiffLineKind.Ctx, line.substring(1), oldLine++, newLine++))
            else if (line.isNotEmpty()) rows.add(DiffLineItem(DiffLineKind.Ctx, line, oldLine++, newLine++))
        }
        // With no hunk header in the input the list is empty, which fetchDiff relies on when
        // deciding whether a file is binary.
        return rows
    }

    /** Loads repository changes or returns deterministic demo changes. */
    suspend fun fetchChanges(repository: ServiceRepository, session: String, showReverted: Boolean): Result<Any?> {
        return try {
            // Demo repositories never reach the network: a session listed in DemoBackend.started
            // gets an empty summary, and any other session gets the fixed FileChanges summary.
            if (repository.isDemo()) {
                // A session the demo started has changed nothing yet.
                if (session in (repository as DemoBackend).started) return Result.success(WorkChangesSummary(true, "main", !showReverted, emptyList<Any>(), 0, 0, false, 0, 0))
                return Result.success(FileChanges.summarize(showReverted))
            }
            val query = if (showReverted) "?all=1" else ""
            val json = (createClient().getJson("/v1/sessions/$session/changes$query", 8388608) as org.json.JSONObject)
            Result.success(withContext(Dispatchers.Default) {
                SessionDataLoader(json, null, 0).invokeSuspend(Unit)
            })
        } catch (e: Throwable) {
            // Rethrown before mapping so that cancelling the coroutine never turns into a Result
            // failure.
            if (e is CancellationException) throw e
            Result.failure(e.toChangesError())
        }
    }

    /** Loads one file's unified diff, or a fixed demo diff in demo mode. */
    suspend fun fetchDiff(repository: ServiceRepository, session: String, path: String): Result<Any?> {
        return try {
            if (repository.isDemo()) {
                // The fixed two-hunk sample goes through the same parser as live diffs and is
                // marked neither truncated nor binary.
                return Result.success(FileDiff(path, parseUnifiedDiff("@@ -41,9 +41,12 @@ fun Composer(state: CompositionLocalMap) {\n     val draft = state.draft\n-    // Send on the keyboard's action.\n-    val send = { state.send(draft) }\n+    // Send on the keyboard's action, but never an empty box.\n+    val send = {\n+        if (draft.isNotBlank() || state.files.isNotEmpty()) state.send(draft)\n+    }\n     BasicTextField(\n         value = draft,\n         onValueChange = state::onChange,\n@@ -88,6 +91,7 @@ fun Composer(state: CompositionLocalMap) {\n         keyboardActions = KeyboardActions(onSend = { send() }),\n+        maxLines = 8,\n     )"), false, false))
            }
            // The path is URL-encoded as a query value, so spaces or "&" in file names can't split
            // the query.
            val json = (createClient().getJson("/v1/sessions/$session/changes/diff?path=${java.net.URLEncoder.encode(path, "UTF-8")}", 2097152) as org.json.JSONObject)

            val parsed = json
            Result.success(withContext(Dispatchers.Default) {
                // Without a "diff" field the whole JSON text is parsed; that text starts with "{",
                // so no hunk header matches and lines ends up empty.
                val lines = parseUnifiedDiff(parsed.optString("diff", parsed.toString()))
                val truncated = parsed.optBoolean("truncated", false)
                // Binary only when no rows were parsed and the "diff" field is absent or a
                // "binary" key exists; an empty diff string with no "binary" key stays non-binary.
                val binary = lines.isEmpty() && (parsed.opt("diff") == null || parsed.has("binary"))
                FileDiff(path, lines, truncated, binary)
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e.toChangesError())
        }
    }
}
