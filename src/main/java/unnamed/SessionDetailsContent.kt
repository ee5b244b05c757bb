package unnamed

import android.content.Context
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The session header's mode panel (SessionListItem, shown while its Change mode is open and the mode can change): the
 * permission mode sheet (PermissionModeScreens.renderModePicker, its own warnings for auto and bypass); closing it closes
 * the panel. A new mode goes to the computer (ServiceRepository.setPermissionMode); bypass asks for the phone's owner
 * first (HypernovaUiHelpers.authenticateOwner with bypassTitle and noLockLabel). While the session works the mode holds
 * from its next turn, which is said (nextTurnLabel, bypassNextTurnLabel); a failure is told. Under the modes, Switch to
 * the other agent opens the session's carry sheet (CarryStore). Its model picker flag and
 * shell prompt (modelPicker, shellPrompt) are the header's and stay as they are here.
 */
class SessionDetailsContent(
    private val session: Session,
    modelPicker: StateCell<*>,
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
            PermissionModeScreens.renderModePicker(
                session.mode ?: "default",
                Mapper2 { mode -> pick(mode as String); Unit },
                Provider2 { open.value = false; Unit },
                null,
                composer,
                0,
                8,
            )
            // The carry to the other agent (CarrySheet), which SessionScreen shows once asked for.
            LinkComposablesKt.chip(
                StringResources.format(R.string.cx_switch_line, arrayOf<Any?>(ColorUtils.agentLabel(!session.isCodex(), composer)), composer),
                Provider2 { open.value = false; CarryStore.open.value = sessionId; Unit },
                null, ButtonStyle.Outline, 40.0f, null, false, composer, 0, 100,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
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
