package unnamed

import android.content.res.Resources
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The automation editor's delete chip (ButtonRow): deletes the automation on the computer through the automations
 * store (AutomationGateway.delete), then dismisses the editor; a failure's message goes to the message shower.
 */
class DeleteAction(
    private val automation: Automation,
    onDone: Mapper2,
    private val resources: Resources,
    private val scope: CoroutineScope,
    private val store: AuthService,
    private val onDismiss: Provider2,
    private val onMessage: Mapper2,
) : Provider2 {
    override fun invoke(): Any? {
        scope.launch {
            (store as AutomationGateway).delete(automation.automationId)
                .onSuccess { onDismiss.invoke() }
                .onFailure { onMessage.map(it.message ?: resources.getString(R.string.au_err_delete)) }
        }
        return Unit
    }
}
