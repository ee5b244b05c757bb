package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import org.json.JSONObject
// The trigger that variant 4 checks (ActionCoroutine hands in a CronTrigger).
import unnamed.ComposeDefaults as ValueProvider

/** Variants of a suspend block for action modes, pending actions, collected values, device info and automations. */
class ActionModeCoroutine(
    private val variant: Int,
    private val owner: Any?,
    private val data: Any?,
) : suspend (Any?) -> Any? {

    /** The Java callers' form (a coroutine frame): the captured owner and data, the (unused) continuation, then the variant. */
    constructor(owner: Any?, data: Any?, continuation: Any?, variant: Int) : this(variant, owner, data)

    /** The launcher's entry (taken as a Function2): runs [run]. */
    override suspend fun invoke(receiver: Any?): Any? = run()

    suspend fun run(): Any? =
        when (variant) {
            // Built by no file that runs (TextActionModeCallback and ActionRunner2 kind 6 are built by nothing); their
            // bodies wait in ActionModeCoroutine.2.kt.
            0, 1, 2, 3 -> throw IllegalStateException("no body for variant $variant")
            else -> {
                val client = (owner as AutomationRepository).client
                val request = JSONObject().put("trigger", AutomationJson.triggerToJson(data as ValueProvider))
                val response = client.postJson("/v1/automations/check", request) as JSONObject
                val trigger = AutomationJson.parseTrigger(optObject(response, "trigger"))
                val next = optArray(response, "next")
                // Zero, negative and unreadable entries in next are dropped, and a missing array
                // gives an empty list; for example, [5, 0, -1, 7] yields [5, 7].
                ResumeResult(trigger, (0 until (next?.length() ?: 0)).mapNotNull { i -> next!!.optLong(i).takeIf { it > 0 } })
            }
        }
}
