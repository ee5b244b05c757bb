package unnamed

import android.content.res.Resources
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The automation editor's save (AutomationSaveAction hands it the draft through AutomationScreens.saveAutomation): the
 * editor shows it saving while the store saves the draft (a new automation without id, else under its id). Once saved,
 * onSaved gets au_saved. A refusal about one field puts its message under that field (a workflow's field errors, an
 * automation's error categories) and brings the field's card into view; any other goes to onError.
 */
class SaveCompletion(
    private val scope: CoroutineScope,
    private val saving: MutableState<Any?>,
    private val store: AuthService,
    private val automationId: String?,
    @Suppress("UNUSED_PARAMETER") hasErrors: Boolean,
    private val onSaved: Mapper2,
    private val resources: Resources,
    private val onError: Mapper2,
    @Suppress("UNUSED_PARAMETER") result: MutableState<Any?>,
    private val draft: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") attempted: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") repository: ServiceRepository,
    @Suppress("UNUSED_PARAMETER") dialog: MutableState<Any?>,
    private val sections: Set<*>?,
    private val fieldErrors: MutableState<Any?>,
    private val categoryErrors: MutableState<Any?>,
    private val listState: RequestParams,
    @Suppress("UNUSED_PARAMETER") confirm: MutableState<Any?>,
) : Mapper2 {
    override fun map(obj: Any?): Any? {
        val spec = obj as AccountName
        saving.value = true
        scope.launch {
            val saved = (store as AutomationGateway).save(WorkflowDraft(automationId?.takeIf { it.isNotEmpty() }, spec))
            saving.value = false
            val error = saved.exceptionOrNull()
            val field = (error as? ApiException)?.field
            when {
                error == null -> onSaved.map(resources.getString(R.string.au_saved))
                field != null -> {
                    // A workflow's cards read the error by its field, an automation's by the code's category.
                    if (spec.steps != null) fieldErrors.value = mapOf(field to FieldError(error.message ?: "", null))
                    else categoryErrors.value = mapOf(ErrorCodes.toCategory(error.errorCode) to (error.message ?: ""))
                    AutomationScreens.revealAutomation(sections, scope, draft, fieldErrors, categoryErrors, listState, field)
                }
                else -> onError.map(error.message ?: "")
            }
        }
        return Unit
    }
}
