/*
 * Sends the requested paused flag to the automations endpoint and writes the outcome into the
 * controller's current state. The server's paused value wins when its reply has that key;
 * otherwise the requested value is kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject

class SetAutomationsPaused(
    val controller: AutomationRepository,
    val paused: Boolean,
    completion: Continuation<*>
) : IndexedItem(1, completion), Function1<Any?, Any?> {

    var label = 0

    override fun invoke(p1: Any?): Any? {
        val c = p1 as Continuation<*>
        return SetAutomationsPaused(controller, paused, c).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var paused = paused
        var response = result

        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val api = controller.api
            val obj = JSONObject()
                .put("paused", paused)
            // Set before the request so that the resume takes the label 1 branch with the reply as
            // its result.
            label = 1
            response = api.postJson("/v1/automations/paused", obj, this)
            if (response == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val body = response as JSONObject

        // A reply of {"paused": false} after asking for true leaves paused false; a reply without
        // the key keeps true.
        if (body.has("paused")) {
            paused = body.optBoolean("paused", false)
        }

        val state = controller.currentState()

        // With no current state there is nothing to copy, so the reply is dropped.
        if (state != null) {
            controller.updateState(
                AutomationsState.copy(
                    state,
                    paused,
                    null,
                    null,
                    126
                )
            )
        }

        return Unit
    }
}
