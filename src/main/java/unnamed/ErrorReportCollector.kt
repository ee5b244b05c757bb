package unnamed

import android.content.res.Resources
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import unnamed.AccountName as AuthConfig
import unnamed.PathUtils.abbreviateHome as abbreviate
import unnamed.raw.MutableState

/** The automation as the computer holds it once saved (loadAuth): the draft that was sent. */
private fun WorkflowDraft.toConfig(): AuthConfig = spec

/** What a new automation is passed on as once saved: its id, which the editor opens it under. */
private val WorkflowDraft.automationName: String get() = id.orEmpty()

// Saves the automation and routes the outcome. Success: the saved copy replaces the request and the
// state, a toast confirms it, and for a new automation its id is passed on. Failure: the message
// goes to the matching field, or to the toast when the screen has no field for that kind.
internal class ErrorReportCollector(
    private val repository: AuthService,
    private val projectPath: String?,
    private val request: AuthConfig,
    private val strictMode: Boolean,
    private val messageSink: Mapper2,
    private val resources: Resources,
    private val errorSink: Mapper2,
    private val requestFlow: MutableState,
    private val stateFlow: MutableState,
    private val loadingFlow: MutableState,
    private val projectFiles: ServiceRepository,
    private val errorFlow: MutableState,
    private val activeIds: Set<String>,
    private val scope: CoroutineScope,
    private val navFlow: MutableState,
    private val eventFlow: MutableState,
    private val busyFlow: RequestParams,
    private val helper: MutableState,
    private val errorsByType: MutableState
) {
    /**
     * Runs the save and routes its outcome. The busy flag at the end is cleared on success and on
     * failure alike.
     */
    suspend fun load() {
        val result = repository.loadAuth(projectPath, request)
        result.onSuccess { data ->
            val saved = AutomationScreens.normalizeAutomation(data.toConfig(), strictMode)
            requestFlow.setValue(saved)
            stateFlow.setValue(saved)
            loadingFlow.setValue(false)
            messageSink.invoke(resources.getString(R.string.au_saved))

            if (projectPath == null) {
                errorSink.invoke(data.automationName)
            }
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            val err = failure as? AutomationRefusal
            val kind = err?.kind
            // For an "outside_projects" failure with a project root set, the message names the
            // abbreviated root. Otherwise it is the exception's message, or an empty string when
            // that is null.
            val message = if (kind == "outside_projects" && projectFiles.root() != null)
                resources.getString(R.string.au_err_outside_root, abbreviate(projectFiles.root()!!))
            else
                failure.message ?: ""
            if (strictMode) {
                // Strict mode: server messages appear in-context by field — under
                // the trigger for triggers, toast for "other".
                val path = err?.path
                // A server path takes precedence over the error kind. When the path fits the
                // pattern, groups 1 and 2 form an indexed key such as "name[index]".
                val fieldKey = if (path != null && !path.isBlank()) {
                    val trimmed = path.trim()
                    val match = FieldPaths.PATTERN.find(trimmed)
                    if (match != null) {
                        match.groupValues[1] + "[" + match.groupValues[2] + "]"
                    } else {
                        // Fallback key from the first path segment, cut at '.' or '['. For example
                        // "trigger.time" maps to "when", and any "action..." path maps to the
                        // first action's key.
                        when (trimmed.substringBefore('.').substringBefore('[')) {
                            "action" -> FieldPaths.actionKey(0)
                            "budget" -> "budget"
                            "template", "name" -> "name"
                            "outputs" -> "outputs"
                            "trigger" -> "when"
                            "steps" -> "steps"
                            else -> "other"
                        }
                    }
                } else {
                    // With no path, the category's ordinal picks the key, so reordering the
                    // category enum changes where messages land.
                    when (ErrorCodes.toCategory(kind).ordinal) {
                        0 -> "when"
                        1, 2 -> FieldPaths.actionKey(0)
                        3 -> "name"
                        4 -> "other"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The segment of the path that follows the field, without its own sub-parts.
                val subField = if (path != null && !path.isBlank()) {
                    val trimmed = path.trim()
                    val match = FieldPaths.PATTERN.find(trimmed)
                    if (match != null) {
                        match.groupValues[3].takeIf { it.isNotEmpty() }
                            ?.substringBefore('.')?.substringBefore('[')
                    } else {
                        // The segment after the first dot, cut at its own sub-parts. For example
                        // "trigger.time.hour" gives "time", and a path with no dot gives null.
                        trimmed.substringAfter('.', "").takeIf { it.isNotEmpty() }
                            ?.substringBefore('.')?.substringBefore('[')
                    }
                } else {
                    null
                }
                // Only one field error is kept; it replaces any earlier map.
                val errors = mapOf(fieldKey to FieldError(message, subField))

                errorFlow.setValue(errors)
                if (fieldKey == "other") {
                    messageSink.invoke(message)
                } else {
                    // Brings the card that holds the failing field into view.
                    AutomationScreens.showTriggerCard(activeIds, scope, stateFlow, navFlow, eventFlow, busyFlow, fieldKey)
                }
            } else {
                // Every server message goes to its category's slot; the Other
                // category also goes to the toast.
                val category = ErrorCodes.toCategory(kind)
                // Non-strict mode also replaces the whole map with this single category entry.
                val errors = mapOf(category to message)
                helper.setValue(errors)
                if (category == ErrorCategory.Other) {
                    messageSink.invoke(message)
                }
            }
        }
        errorsByType.setValue(false)
    }
}
