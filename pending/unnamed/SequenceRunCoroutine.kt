/*
 * Walks a sequence's steps from a start index, deciding for each one from its guard and the
 * nearest earlier real step whether it runs, then simulates its action and saves every state
 * change through host.upsertRun. Ask steps suspend on a CompletableDeferred registered in
 * host.answerWaiters until an answer arrives or the deadline passes. Message and reply steps, ask
 * prompts and final outputs are announced as chat messages on host.runsFlow. After the loop the
 * run's final state, result and output entries are derived from the step states and saved, and the
 * job entry is dropped from host.jobsById.
 */
package unnamed

import com.pelritra.hypernova.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class SequenceRunCoroutine(
    val initialState: SequenceRunState,
    val startIndex: Int,
    val steps: List<SequenceStep>,
    val host: DemoAutomationRepository,
    val sequence: Sequence,
) {
    suspend operator fun invoke() {
        val host = this.host
        val sequence = this.sequence
        val steps = this.steps
        // The run is an immutable snapshot: each change builds a copy with a new steps list and is
        // passed to host.upsertRun so the host sees progress step by step.
        var run = initialState
        // When resuming from a later index, earlier steps keep their saved states and still take
        // part in the guard lookups below.
        var i = startIndex
        val total = steps.size
        while (i < total) {
            val step = steps[i]
            val stepIndex = i
            // Nearest earlier step that really ran and is not a plain message step
            val previousIndex = (0 until stepIndex).reversed().firstOrNull {
                val state = run.steps[it].state
                state != "skipped" && state != "pending" &&
                    steps[it].action.let { action -> action !is MessageAction && action !is ReplyAction }
            }
            val previous = previousIndex?.let { run.steps[it] }
            val guard = step.guard
            // Without a guard a step runs unless the previous real step failed or stopped; if no
            // earlier step ran at all, it runs.
            val runs = if (guard == null) {
                previous == null || (previous.state != "failed" && previous.state != "stopped")
            } else if (previous == null) {
                guard.kind == "ok" || guard.kind == "not_quiet"
            } else {
                val done = previous.state == "done"
                // "answer" compares case-insensitively, so "Yes" matches "yes"; "contains" with a
                // null value searches for the empty string, which any non-null result contains;
                // unknown kinds skip the step.
                when (guard.kind) {
                    "answer" -> previous.answer?.text
                        ?.equals(guard.value, ignoreCase = true) == true

                    "failed" -> previous.state == "failed" || previous.state == "stopped"
                    "contains" -> previous.result?.contains(
                        guard.value ?: "",
                        ignoreCase = true
                    ) == true

                    "ok" -> done
                    "quiet" -> done && previous.quiet
                    "not_quiet" -> done && !previous.quiet
                    else -> false
                }
            }
            // A skipped step records "guard" as its reason when it has a guard, else
            // "failed_before"; the run-level state is left unchanged.
            if (!runs) {
                val list = run.steps.toMutableList()
                list[stepIndex] = list[stepIndex].copy(
                    state = "skipped",
                    reason = if (step.guard != null) "guard" else "failed_before",
                )
                run = run.copy(steps = list)
                host.upsertRun(run)
                i++
                continue
            }
            // A step already in needs_you is resuming a pending ask, so it keeps its state and
            // startedAt rather than being reset to running.
            if (run.steps[stepIndex].state != "needs_you") {
                val list = run.steps.toMutableList()
                list[stepIndex] = list[stepIndex].copy(
                    state = "running",
                    startedAt = System.currentTimeMillis(),
                )
                run = run.copy(steps = list, state = "running", step = stepIndex)
                host.upsertRun(run)
            }
            val output = previous?.result
            when (val action = step.action) {
                is AskAction -> {
                    // Reusing the saved ask when resuming keeps the original deadline; only a new
                    // ask renders the prompt, marks the step and announces the question.
                    var ask = run.ask?.takeIf { it.stepId == step.id }
                    if (ask == null) {
                        val prompt = host.renderPrompt(action.prompt, output)
                        // The deadline is absolute: timeoutMinutes 5 gives now plus 300000 ms.
                        ask = RunAskStep(
                            stepId = step.id,
                            question = prompt,
                            options = action.options,
                            defaultAnswer = action.defaultAnswer,
                            until = action.timeoutMinutes * 60000L + System.currentTimeMillis(),
                        )
                        val lst = run.steps.toMutableList()
                        lst[stepIndex] = lst[stepIndex].copy(state = "needs_you")
                        run = run.copy(steps = lst, state = "needs_you", ask = ask)
                        host.upsertRun(run)
                        // The post-increment uses the current counter value and then advances it,
                        // so each message built here gets a new number.
                        val pid = "note:demo" + host.nextId++
                        host.runsFlow.tryEmit(
                            ChatMessage(
                                pid,
                                MessageSource.Automation,
                                null,
                                sequence.name,
                                prompt,
                                sequence.id
                            )
                        )
                    }
                    val answerWaiter = CompletableDeferred<Answer>()
                    // Registered under the run id so an answer delivered elsewhere can complete
                    // this deferred; it is removed again whichever way the wait ends.
                    host.answerWaiters[run.id] = answerWaiter
                    // A resumed ask may already be past its deadline; the negative remainder is
                    // coerced to 0, which times out at once and yields the default answer.
                    val timeoutMs = ask.until - System.currentTimeMillis()
                    // No answer in time: fall back to the ask's default answer
                    val answer = withTimeoutOrNull(timeoutMs.coerceAtLeast(0L)) { answerWaiter.await() }
                        ?: Answer(ask.defaultAnswer, "timeout", System.currentTimeMillis())
                    host.answerWaiters.remove(run.id)
                    // The run is reloaded because it may have changed while suspended; if its ask
                    // has been cleared there, the step is not marked done here.
                    run = host.findRun(run.id) ?: run
                    if (run.ask != null) {
                        val lst = run.steps.toMutableList()
                        lst[stepIndex] = lst[stepIndex].copy(
                            state = "done",
                            finishedAt = System.currentTimeMillis(),
                            result = answer.text,
                            answer = answer,
                        )
                        run = run.copy(steps = lst, state = "running", ask = null)
                        host.upsertRun(run)
                    }
                    // The timeout notice shows the answer text, which here is the ask's default
                    // answer.
                    if (answer.source == "timeout") {
                        val pid = "note:demo" + host.nextId++
                        host.runsFlow.tryEmit(
                            ChatMessage(
                                pid,
                                MessageSource.Automation,
                                null,
                                sequence.name,
                                host.context.getString(R.string.wf_rs_answer_timeout, answer.text),
                                sequence.id
                            )
                        )
                    }
                }

                is ShellAction -> {
                    // The shell step is simulated: after 2.6 s it reports the command's first line
                    // with exit code 0; an empty command yields an empty header.
                    delay(2600L)
                    val lst = run.steps.toMutableList()
                    val finishedAt = System.currentTimeMillis()
                    val header = action.command.lineSequence().first()
                    // The dollar template yields a literal prompt sign, e.g. "$ ls -la" followed
                    // by the fixed note.
                    val res = "${'$'} $header\nA demo command: nothing really ran."
                    lst[stepIndex] = lst[stepIndex].copy(
                        state = "done",
                        finishedAt = finishedAt,
                        result = res,
                        exitCode = 0,
                    )
                    run = run.copy(steps = lst)
                    host.upsertRun(run)
                }

                is MessageAction, is ReplyAction -> {
                    delay(400L)
                    // In this branch an action that is not a MessageAction must be a ReplyAction,
                    // so the second cast holds.
                    val text = (action as? MessageAction)?.text ?: (action as ReplyAction).text
                    // The rendered text becomes the step result, but later guard and output
                    // lookups skip message steps, so it is not passed onward.
                    val prompt = host.renderPrompt(text, output)
                    val pid = "note:demo" + host.nextId++
                    host.runsFlow.tryEmit(
                        ChatMessage(
                            pid,
                            MessageSource.Automation,
                            null,
                            sequence.name,
                            prompt,
                            sequence.id
                        )
                    )
                    val lst = run.steps.toMutableList()
                    lst[stepIndex] = lst[stepIndex].copy(
                        state = "done",
                        finishedAt = System.currentTimeMillis(),
                        result = prompt,
                    )
                    run = run.copy(
                        steps = lst
                    )
                    host.upsertRun(run)
                }

                else -> {
                    // Every other action kind is simulated with a 4.5 s delay and a fixed result
                    // text.
                    delay(4500L)
                    val lst = run.steps.toMutableList()
                    lst[stepIndex] = lst[stepIndex].copy(
                        state = "done",
                        finishedAt = System.currentTimeMillis(),
                        result = "A demo run: nothing really ran. On your Mac, Claude's first sentence lands here.",
                    )
                    run = run.copy(steps = lst)
                    host.upsertRun(run)
                }
            }

            i++
        }
        val last = run.steps
        // The earliest failed or stopped step decides the run's final state, reason and result.
        val firstBad = last.firstOrNull { it.state == "failed" || it.state == "stopped" }
        // Last finished step that is not a plain message step
        val finalIndex = last.indices.reversed().firstOrNull {
            last[it].state == "done" &&
                steps[it].action.let { action -> action !is MessageAction && action !is ReplyAction }
        }
        val finalOutput = finalIndex?.let { last[it] }
        val succeeded = firstBad == null
        // Quiet comes from the last finished non-message step; a quiet success sends no outputs.
        val quiet = finalOutput != null && finalOutput.quiet
        // Each output becomes a ChatEntry marked sent or skipped; only note and chat outputs emit
        // a message, whose text falls back from the output's own text to the final result, then to
        // the fixed demo line.
        val outputs = sequence.outputs.map {
            if (succeeded && !quiet) {
                if (it is NoteOutput || it is ChatOutput) {
                    val pid = "note:demo" + host.nextId++
                    val text = it.text
                        ?: finalOutput?.result
                        ?: "A demo run: nothing really ran. On your Mac, Claude's first sentence lands here."
                    host.runsFlow.tryEmit(
                        ChatMessage(
                            pid,
                            MessageSource.Automation,
                            null,
                            sequence.name,
                            text,
                            sequence.id
                        )
                    )
                }
                ChatEntry(
                    it.id,
                    DemoAutomationRepository.outputType(it),
                    "sent",
                    sentAt = System.currentTimeMillis()
                )
            } else {
                ChatEntry(
                    it.id,
                    DemoAutomationRepository.outputType(it),
                    "skipped"
                )
            }
        }
        // The highest index whose step is neither skipped nor pending, or 0 if none ran.
        val lastRan = last.indices.lastOrNull {
            last[it].state != "skipped" && last[it].state != "pending"
        } ?: 0
        // The final result prefers the failing step's result over the last real step's output, and
        // the ask is cleared.
        val value = run.copy(
            state = firstBad?.state ?: "done",
            reason = firstBad?.reason,
            finishedAt = System.currentTimeMillis(),
            result = firstBad?.result ?: finalOutput?.result,
            quiet = quiet,
            step = lastRan,
            ask = null,
            outputs = outputs,
        )
        run = value
        host.upsertRun(value)
        // Dropping the job entry last marks the run as no longer active once its final state is
        // saved.
        host.jobsById.remove(run.id)
    }
}
