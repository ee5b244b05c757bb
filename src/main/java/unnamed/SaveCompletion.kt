package unnamed

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The automation editor's save (AutomationSaveAction hands it the draft through AutomationScreens.saveAutomation): the
 * editor shows it saving while the first commit's ErrorReportCollector saves the draft and routes the outcome, with the
 * editor's states in the order AutomationSaveAction hands them (strict: a workflow's refusals go under their fields).
 */
class SaveCompletion(
    private val scope: CoroutineScope,
    private val saving: MutableState<Any?>,
    private val store: AuthService,
    private val automationId: String?,
    private val strict: Boolean,
    private val onSaved: Mapper2,
    private val resources: Resources,
    private val onCreated: Mapper2,
    private val result: MutableState<Any?>,
    private val draft: MutableState<Any?>,
    private val attempted: MutableState<Any?>,
    private val repository: ServiceRepository,
    private val fieldErrors: MutableState<Any?>,
    private val sections: Set<*>?,
    private val revealFieldErrors: MutableState<Any?>,
    private val revealCategoryErrors: MutableState<Any?>,
    private val listState: RequestParams,
    private val categoryErrors: MutableState<Any?>,
) : Mapper2 {
    override fun map(obj: Any?): Any? {
        saving.value = true
        @Suppress("UNCHECKED_CAST")
        val collector = ErrorReportCollector(store, automationId, obj as AccountName, strict, onSaved, resources, onCreated, result, draft,
            attempted, repository, fieldErrors, (sections ?: emptySet<String>()) as Set<String>, scope, revealFieldErrors, revealCategoryErrors,
            listState, categoryErrors, saving)
        scope.launch { collector.load() }
        return Unit
    }
}
