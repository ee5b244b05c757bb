package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The session header's mode panel (SessionListItem, shown while its Change mode is open and the mode can change): the
 * permission mode sheet (PermissionModeScreens.renderModePicker, its own warnings for auto and bypass); closing it closes
 * the panel. A new mode goes to the computer (ServiceRepository.setPermissionMode); bypass asks for the phone's owner
 * first (HypernovaUiHelpers.authenticateOwner with bypassTitle and noLockLabel). While the session works the mode holds
 * from its next turn, which is said (nextTurnLabel, bypassNextTurnLabel); a failure is told. Under the modes, the
 * session's model (SessionUiKt.ModelSaidRow) opens the header's model sheet (modelPicker, which SessionScreen shows), and
 * Switch to the other agent opens the session's carry sheet (CarryStore). The shell prompt (shellPrompt) is the header's
 * and stays as it is here.
 */
class SessionDetailsContent(
    private val session: Session,
    private val modelPicker: StateCell<Any?>,
    private val open: StateCell<Any?>,
    private val scope: CoroutineScope,
    private val repository: ServiceRepository,
    private val sessionId: String,
    private val showMessage: Mapper2,
    private val nextTurnLabel: String,
    private val bypassNextTurnLabel: String,
    private val context: Context,
    private val bypassTitle: String,
    private val noLockLabel: String,
    shellPrompt: StateCell<*>,
) : ComposableLambda {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (composer.shouldExecute((changed as Int) and 1, (changed and 17) != 16)) {
            @Suppress("UNCHECKED_CAST")
            (panel as Function2<Composer, Int, Any?>).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /** The modes, the session's model (the default one while it names none) and the carry chip, one under the other. */
    private val panel: @Composable () -> Unit = {
        Column {
            PermissionModeScreens.renderModePicker(
                session.mode ?: "default",
                Mapper2 { mode -> pick(mode as String); Unit },
                Provider2 { open.value = false; Unit },
                null,
                currentComposer as Composer,
                0,
                8,
            )
            ModelSaidRow(session.model.takeUnless { it.isNullOrBlank() } ?: stringResource(R.string.model_default)) {
                open.value = false
                modelPicker.value = true
            }
            // The carry to the other agent (CarrySheet), which SessionScreen shows once asked for.
            LinkComposablesKt.chip(
                StringResources.format(R.string.cx_switch_line, arrayOf<Any?>(ColorUtils.agentLabel(!session.isCodex(), currentComposer as Composer)), currentComposer as Composer),
                Provider2 { open.value = false; CarryStore.open.value = sessionId; Unit },
                null, ButtonStyle.Outline, 40.0f, null, false, currentComposer as Composer, 0, 100,
            )
        }
    }

    private fun pick(mode: String) {
        open.value = false
        if (mode == session.mode) return
        if (mode == "bypassPermissions") {
            HypernovaUiHelpers.authenticateOwner(
                context, bypassTitle, session.name, noLockLabel, repository.authOptions(),
                Provider2 { send(mode); Unit }, Mapper2 { showMessage.map(it); Unit },
            )
        } else {
            send(mode)
        }
    }

    private fun send(mode: String) {
        scope.launch {
            val error = (repository.setPermissionMode(sessionId, mode) as? ResultFailure)?.exception
            when {
                error != null -> showMessage.map((error as? UserFacingException)?.message ?: context.getString(R.string.activity_error))
                session.isBusy() -> showMessage.map(if (mode == "bypassPermissions") bypassNextTurnLabel else nextTurnLabel)
            }
        }
    }
}
