/*
 * Implements the automation repository entirely in memory. The constructor seeds a fixed set of
 * automations and run histories, all timed from one reading of the clock, and saves them as the
 * StateHolder's state. Every later edit goes through saveAutomation or upsertRun, which write the
 * saved state or the per-automation history and publish a change. One coroutine per run id, kept
 * in jobsById, plays the run: it marks each step done after a 1.5 s delay and skips steps whose
 * guard fails. At an ask step it suspends on a CompletableDeferred in answerWaiters until
 * answerAsk completes it, while stopRun, deleteAutomation and rerunFromStep cancel or restart
 * these coroutines.
 */
package unnamed

import android.content.res.Resources
import com.pelritra.hypernova.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import unnamed.AccountName as AutomationDraft
import unnamed.ApiException as AutomationError
import unnamed.ApiException as NotFoundException
import unnamed.AutomationCalls as AutomationRepository
import unnamed.AutomationRuns as RunSummary
import unnamed.BatteryItem as BatteryTrigger
import unnamed.Budget as RunLimits
import unnamed.BudgetUsage as RunUsage
import unnamed.DelegatingCallback as RunUpdated
import unnamed.DemoSteps as ApprovalSteps
import unnamed.EveryItem as WeekdayTrigger
import unnamed.FileWatch as FileTrigger
import unnamed.GithubSource as GithubTrigger
import unnamed.Hook as HookTrigger
import unnamed.IdentifiedText as Output
import unnamed.NoneOutput as CustomOutput
import unnamed.Notify as NotifyAction
import unnamed.NotifyEvent as NotifyOutput
import unnamed.PluggedInTrigger.INSTANCE as PluggedInTrigger
import unnamed.RemoveAutomation as AutomationDeleted
import unnamed.ResetState as FiveHourTrigger
import unnamed.ResumeResult as TriggerCheck
import unnamed.RunAskStep as RunAsk
import unnamed.SayMessage as SayAction
import unnamed.SayMessage2 as SayOutput
import unnamed.SessionEvent as SessionTrigger
import unnamed.Shell as ShellAction
import unnamed.Time as DailyTrigger
import unnamed.Webhook as WebhookOutput

/**
 * The holder's state carries the automation list. Run histories, coroutines and ask waiters live
 * in the maps below, keyed by automation id or run id. Methods that take an id report a missing
 * automation or run as a failed Result rather than throwing.
 */
class DemoAutomationRepository(
    private val scope: CoroutineScope,
    private val resources: Resources,
) : StateHolder(), AutomationRepository {

    /**
     * One counter feeds both run ids (nextRunId) and the ids of new automations (saveDraft), so no
     * number repeats between them. With nextId at 40, a new run is "ru_demo40" and the next new
     * automation is "au_demo41".
     */
    private var nextId = 0

    /**
     * With a buffer of eight, tryEmit succeeds without waiting for a subscriber until eight values
     * are queued. Only the read-only view below is exposed.
     */
    private val runsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val runsFlowView: SharedFlow<Any> = runsFlow

    /**
     * Read once at construction. Every seeded time, nextAt and trigger check uses this zone, so a
     * later change of the device's zone is not picked up.
     */
    private val zone: ZoneId = ZoneId.systemDefault()

    // run history per automation, newest first
    private val runsByAutomation = hashMapOf<String, List<RunRecord>>()

    // the live step coroutine per run id
    private val jobsById = hashMapOf<String, Job>()

    // answers awaited by runs that stopped at an ask step, per run id
    private val answerWaiters = hashMapOf<String, CompletableDeferred<StepAnswer>>()

    /**
     * Seeding order matters. Each RunRecord takes its id from nextRunId as it is built, and the
     * histories go into runsByAutomation before the state is saved. The review run's coroutine
     * starts only after saveState, because it reads and writes the saved state.
     */
    init {
        // All seeded times are offsets from this one reading, so the histories always look recent;
        // today is that moment's date in the store's zone.
        val now = System.currentTimeMillis()
        val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()

        // one plugged-in run waiting and one finished
        val pluggedRun = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_plugged",
            automationName = resources.getString(R.string.au_t_plugged),
            by = "power",
            startedAt = now - 180_000L,
            state = "needs_you",
            transcripts = listOf("s-auto-tests"),
            startedTs = now - 178_000L,
            permission = "default",
        )
        // Histories are kept newest first. The waiting run started 3 min ago (180_000 ms). The
        // finished one started 26 h ago (93_600_000 ms) and ran 192 s.
        runsByAutomation["au_demo_plugged"] = listOf(
            pluggedRun,
            RunRecord(
                id = nextRunId(),
                automationId = "au_demo_plugged",
                automationName = resources.getString(R.string.au_t_plugged),
                by = "power",
                startedAt = now - 93_600_000L,
                state = "done",
                transcripts = listOf("s-auto-tests-old"),
                startedTs = now - 93_600_000L,
                endedAt = now - 93_408_000L,
                lastReply = "All 214 tests pass. The slowest is the renderer's, at 9 s.",
            ),
        )

        // PR checks: one running, five finished
        val prsRun = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_prs",
            automationName = resources.getString(R.string.au_t_prs),
            by = "schedule",
            startedAt = now - 72_000L,
            state = "running",
            transcripts = listOf("s-auto-prs"),
            startedTs = now - 72_000L,
            permission = "dontAsk",
        )
        // Five finished runs, two hours apart, are placed behind the running one. For i = 2 the
        // run starts 4 h ago and ends 48 s + 14 s = 62 s later. Only i = 3 has news, so it alone
        // is not quiet.
        runsByAutomation["au_demo_prs"] = listOf(prsRun) + (1..5).map { i ->
            val t = now - i * 2 * 3_600_000L
            RunRecord(
                id = nextRunId(),
                automationId = "au_demo_prs",
                automationName = resources.getString(R.string.au_t_prs),
                by = "schedule",
                startedAt = t,
                state = "done",
                startedTs = t + 4_000L,
                endedAt = t + 48_000L + i * 7_000,
                lastReply = if (i == 3) {
                    "#212 has two new review comments, and its checks fail on lint."
                } else {
                    "Nothing new."
                },
                quiet = i != 3,
            )
        }

        // a queued manual run
        val releaseRun = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_release",
            automationName = "Release notes",
            by = "manual",
            startedAt = now - 40_000L,
            state = "queued",
        )
        // Queued and never started, so it has no startedTs, endedAt or transcripts.
        runsByAutomation["au_demo_release"] = listOf(releaseRun)

        // twelve morning briefs on the latest weekdays whose 09:00 has passed
        var weekday = today
        // Walks back to the latest weekday whose 09:00 has passed. On a Monday at 08:00, Monday
        // fails the time test and Sunday and Saturday fail the day test, so the loop ends on
        // Friday.
        while (weekday.dayOfWeek == DayOfWeek.SATURDAY ||
            weekday.dayOfWeek == DayOfWeek.SUNDAY || millisAt(weekday, 9, 0) > now) {
            weekday = weekday.minusDays(1)
        }
        // Indexed by i, the run's position in the list. Entries 1 and 2 are null because those two
        // runs take their reply from their own branches, which never read this list.
        val briefLines = listOf(
            "3 PRs merged; the parser tests fail on main since 2a41f.",
            null,
            null,
            "Two branches are ready to merge. Nothing is failing.",
            "The widget branch is 14 commits ahead; its build is green.",
            "Nothing failing. The lens scrolling work is half done on its branch.",
            "One test flakes on the daemon's restart path; worth a look.",
            "Quiet day: one commit, docs only.",
            "Main is green. Statistics landed; the sun's tap opens it.",
            "The Mac app's build broke after the SwiftPM bump; fixed in 7c1e0.",
            "Four commits on main, all green.",
            "Nothing new since Friday.",
        )
        // Twelve runs, newest first, one per weekday going back from the day found above. The run
        // at i = 0 is the most recent one and becomes the automation's lastRun below.
        val briefRuns = buildList {
            for (i in 0 until 12) {
                val at = millisAt(weekday, 9, 0)
                // The position picks the shape of the run. The default shape finishes 134 s − 3i s
                // after 09:00, so i = 4 ends at 09:02:02.
                val brief = when {
                    // i = 1 is a quiet run that found nothing.
                    i == 1 -> RunRecord(
                        id = nextRunId(),
                        automationId = "au_demo_brief",
                        automationName = resources.getString(R.string.au_t_brief),
                        by = "schedule",
                        startedAt = at,
                        state = "done",
                        quiet = true,
                        transcripts = listOf("s-auto-brief-$i"),
                        lastReply = "Nothing new.",
                        startedTs = at + 3_000L,
                        endedAt = at + 110_000L,
                    )
                    // skipped on the usage limit, retried two hours later
                    i == 2 -> RunRecord(
                        id = nextRunId(),
                        automationId = "au_demo_brief",
                        automationName = resources.getString(R.string.au_t_brief),
                        by = "schedule",
                        startedAt = at,
                        state = "skipped",
                        reason = "limited",
                        retryAt = at + 7_200_000L,
                        endedAt = at,
                    )
                    // i = 3 started 42 min (2_520_000 ms) after its 09:00 slot and ran 121 s.
                    i == 3 -> RunRecord(
                        id = nextRunId(),
                        automationId = "au_demo_brief",
                        automationName = resources.getString(R.string.au_t_brief),
                        by = "schedule",
                        startedAt = at,
                        state = "done",
                        transcripts = listOf("s-auto-brief-$i"),
                        lastReply = briefLines[i],
                        startedTs = at + 2_520_000L,
                        endedAt = at + 2_641_000L,
                        allowedTools = listOf("Bash(npm test)"),
                    )
                    else -> RunRecord(
                        id = nextRunId(),
                        automationId = "au_demo_brief",
                        automationName = resources.getString(R.string.au_t_brief),
                        by = "schedule",
                        startedAt = at,
                        state = "done",
                        transcripts = listOf(if (i == 0) "s-auto-brief" else "s-auto-brief-$i"),
                        lastReply = briefLines[i],
                        startedTs = at + 4_000L,
                        endedAt = at + 134_000L - i * 3_000L,
                    )
                }
                // The step-back below runs at least once, so each run gets its own weekday; from a
                // Monday it lands on the Friday before.
                add(brief)
                // step back to the previous weekday
                do { weekday = weekday.minusDays(1) } while (
                    weekday.dayOfWeek == DayOfWeek.SATURDAY ||
                    weekday.dayOfWeek == DayOfWeek.SUNDAY
                )
            }
        }
        runsByAutomation["au_demo_brief"] = briefRuns

        // yesterday's usage reset carried on two sessions
        val yesterday = today.minusDays(1)
        // Yesterday at 14:02 local time. The run started 1 s later and finished 12 s after the
        // reset.
        val resetAt = millisAt(yesterday, 14, 2)
        val carryOn = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_carry",
            automationName = resources.getString(R.string.au_t_carry_on),
            by = "reset",
            startedAt = resetAt,
            state = "done",
            transcripts = listOf("s-hypernova", "s-site"),
            startedTs = resetAt + 1_000L,
            endedAt = resetAt + 12_000L,
            lastReply = "Carried on 2 sessions.",
        )
        runsByAutomation["au_demo_carry"] = listOf(carryOn)

        // nightly tests: the last night failed, the one before passed, the one before that was missed
        val nightDay = today.minusDays(if (millisAt(today, 2, 0) > now) 1L else 0L)
        val nightAt = millisAt(nightDay, 2, 0)
        val lastNight = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_night",
            automationName = "Nightly tests",
            by = "schedule",
            startedAt = nightAt,
            state = "failed",
            reason = "error",
            transcripts = listOf("s-auto-night"),
            startedTs = nightAt + 2_000L,
            endedAt = nightAt + 220_000L,
            lastReply = "API Error: 529 overloaded_error",
        )
        // The two older runs sit 24 h and 48 h (86_400_000 and 172_800_000 ms) before the last
        // one. The missed run starts and ends at the same instant.
        val nightly = listOf(
            lastNight,
            RunRecord(
                id = nextRunId(),
                automationId = "au_demo_night",
                automationName = "Nightly tests",
                by = "schedule",
                startedAt = nightAt - 86_400_000L,
                state = "done",
                transcripts = listOf("s-auto-night-1"),
                startedTs = nightAt - 86_398_000L,
                endedAt = nightAt - 86_040_000L,
                lastReply = "All 214 tests pass.",
            ),
            RunRecord(
                id = nextRunId(),
                automationId = "au_demo_night",
                automationName = "Nightly tests",
                by = "schedule",
                startedAt = nightAt - 172_800_000L,
                state = "skipped",
                reason = "missed",
                endedAt = nightAt - 172_800_000L,
            ),
        )
        runsByAutomation["au_demo_night"] = nightly

        // the lens build check points at a project that is gone
        val lensDay = today.minusDays(if (millisAt(today, 7, 30) > now) 1L else 0L)
        val lensAt = millisAt(lensDay, 7, 30)
        val lensRun = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_lens",
            automationName = "Lens build check",
            by = "schedule",
            startedAt = lensAt,
            state = "failed",
            reason = "no_project",
            endedAt = lensAt,
        )
        runsByAutomation["au_demo_lens"] = listOf(lensRun)

        // All of these are single-action automations. The map below gives each one without steps a
        // one-step workflow (step "st_1", no outputs), so every seeded automation ends up with
        // steps.
        val seedAutomations = listOf(
            Automation(
                id = "au_demo_plugged",
                name = resources.getString(R.string.au_t_plugged),
                enabled = true,
                quiet = false,
                trigger = PluggedInTrigger,
                action = PromptAction(
                    "~/Programming/0stems",
                    resources.getString(R.string.au_t_plugged_prompt),
                    "anthropic",
                    null,
                    "default",
                    "notify",
                    emptyList(),
                ),
                mode = "plugged",
                lastRun = pluggedRun,
                runCount = 6,
            ),
            Automation(
                id = "au_demo_prs",
                name = resources.getString(R.string.au_t_prs),
                enabled = true,
                quiet = false,
                trigger = WeekdayTrigger(2, "09:00", "19:00", TriggerDays.WEEKDAYS),
                action = PromptAction(
                    "~/Programming/hypernova",
                    resources.getString(R.string.au_t_prs_prompt),
                    "anthropic",
                    "sonnet",
                    "dontAsk",
                    "notify",
                    listOf("Bash(gh pr list:*)", "Bash(gh pr view:*)", "Bash(gh pr checks:*)", "Bash(gh pr status:*)"),
                ),
                mode = "prs",
                lastRun = prsRun,
                runCount = 41,
            ),
            Automation(
                id = "au_demo_release",
                name = "Release notes",
                enabled = true,
                quiet = false,
                trigger = DailyTrigger("17:30", listOf(5)),
                action = PromptAction(
                    "~/Documents/programming/my-site",
                    "/release-notes",
                    "anthropic",
                    null,
                    "acceptEdits",
                    "notify",
                    emptyList(),
                ),
                mode = null,
                lastRun = releaseRun,
                runCount = 3,
            ),
            Automation(
                id = "au_demo_brief",
                name = resources.getString(R.string.au_t_brief),
                enabled = true,
                quiet = false,
                trigger = DailyTrigger("09:00", TriggerDays.WEEKDAYS),
                action = PromptAction(
                    "~/Programming/hypernova",
                    resources.getString(R.string.au_t_brief_prompt),
                    "anthropic",
                    null,
                    "dontAsk",
                    "notify",
                    listOf("Bash(git log:*)", "Bash(git diff:*)", "Bash(git status:*)", "Bash(git branch:*)", "Bash(git show:*)"),
                ),
                mode = "brief",
                lastRun = briefRuns.first(),
                runCount = 12,
            ),
            Automation(
                id = "au_demo_carry",
                name = resources.getString(R.string.au_t_carry_on),
                enabled = true,
                quiet = false,
                trigger = FiveHourTrigger("five_hour", null, null, true),
                action = ContinueAction("limited", "", "none", null),
                mode = "carry_on",
                lastRun = carryOn,
                runCount = 3,
            ),
            Automation(
                id = "au_demo_night",
                name = "Nightly tests",
                enabled = true,
                quiet = false,
                trigger = DailyTrigger("02:00", TriggerDays.EVERY_DAY),
                action = PromptAction(
                    "~/Programming/0stems",
                    "Run the test suite and tell me what fails.",
                    "anthropic",
                    null,
                    "dontAsk",
                    "notify",
                    listOf("Bash(npm test:*)"),
                ),
                mode = null,
                lastRun = lastNight,
                runCount = 3,
            ),
            // a project that is gone
            Automation(
                id = "au_demo_lens",
                name = "Lens build check",
                enabled = true,
                quiet = false,
                trigger = DailyTrigger("07:30", TriggerDays.EVERY_DAY),
                action = PromptAction(
                    "~/Programming/old-lens",
                    "Build the lens app and tell me if anything fails.",
                    "anthropic",
                    null,
                    "dontAsk",
                    "notify",
                    listOf("Bash(npm run build)"),
                ),
                mode = null,
                lastRun = lensRun,
                runCount = 9,
                problem = "no_project",
            ),
            // switched off
            Automation(
                id = "au_demo_battery",
                name = resources.getString(R.string.au_t_battery),
                enabled = false,
                quiet = false,
                trigger = BatteryTrigger(15),
                action = ContinueAction("working", resources.getString(R.string.au_t_battery_prompt), "notify", null),
                mode = "battery",
            ),
        ).map { automation ->
            if (automation.steps == null) {
                // wrapSteps returns the step and an empty output list, which are destructured here
                // into the copy.
                ApprovalSteps.wrapSteps(automation.action).let { (step, outputs) ->
                    automation.copy(steps = listOf(step), outputs = outputs)
                }
            } else {
                automation
            }
        }.toMutableList()
        // the workflow demos
        seedAutomations += demoAutomations(now, today)

        // Every seeded automation is stamped as created 20 days ago (1_728_000_000 ms) and changed
        // 2 days ago. nextAt is worked out only for enabled ones, so the switched-off battery and
        // quarter-hour automations get null.
        val listed = seedAutomations.map {
            it.copy(
                createdAt = now - 1_728_000_000L,
                updatedAt = now - 172_800_000L,
                nextAt = if (it.enabled) Triggers.nextTime(it.trigger, now, zone) else null,
            )
        }

        // The first argument is the paused flag (see AutomationsState.copy below), so the store
        // starts unpaused and with no notes.
        saveState(AutomationsState(false, listed, emptyList(), true, null, true, emptySet()))

        // The seeded review run waits at its ask step, and resuming it at index 1 registers a
        // waiter for answerAsk. Its ask is already set, so startRunJob keeps the seeded deadline
        // and publishes nothing until an answer comes.
        currentState()?.find("au_demo_review")?.let { review ->
            review.lastRun?.let { run -> startRunJob(review, run, 1) }
        }
    }

    /**
     * Converts a local date and time in the store's zone to epoch milliseconds. For a time inside
     * a daylight-saving gap, ZonedDateTime.of moves it forward by the gap's length.
     */
    private fun millisAt(date: LocalDate, hour: Int, minute: Int): Long =
        ZonedDateTime.of(date, LocalTime.of(hour, minute), zone).toInstant().toEpochMilli()

    /**
     * Plays a run's steps from [startIndex] on, replacing any coroutine the run already had.
     */
    private fun startRunJob(automation: Automation, run: RunRecord, startIndex: Int) {
        // Steps are read from the automation as passed in, so edits saved after the run starts do
        // not reach it. Their positions must line up with the run's own step list, which startRun
        // builds from the same call.
        val steps = ApprovalSteps.resolveActions(automation)
        // Cancelling first keeps a restarted or resumed run from having two coroutines writing the
        // same record.
        jobsById[run.id]?.cancel()
        jobsById[run.id] = scope.launch {
            // current is this coroutine's copy of the run. Every change is pushed with upsertRun,
            // so readers see each step as it finishes.
            var current = run
            // Holds the text that fills {prev}: the last played step's output, or the answer of an
            // ask. It starts null even when playing from a later index, so the first played prompt
            // gets an empty {prev}.
            var previous: String? = null
            for (index in startIndex until steps.size) {
                val step = steps[index]
                val action = step.action
                // A step with a condition runs only when the last earlier step that ran meets it (its answer, or its output
                // holding the text); a demo step neither fails nor is quiet. One that doesn't is skipped by its guard.
                val before = current.steps.take(index).lastOrNull { it.state != "skipped" }
                // Worked case: the review workflow's shell step has its guard on "answer" with the
                // text "Approve". If the ask before it was answered "approve", the
                // case-insensitive test passes and the step runs; after "Skip" it is skipped. Any
                // other guard value, such as "failed" in the fix and quarter-hour workflows, falls
                // to else, and the step is skipped here.
                val runs = when (step.guard?.on) {
                    null, "ok", "not_quiet" -> true
                    "answer" -> before?.answer?.answer.equals(step.guard.text, ignoreCase = true)
                    "contains" -> before?.output?.contains(step.guard.text ?: "", ignoreCase = true) == true
                    else -> false
                }
                if (!runs) {
                    // A skipped step keeps no output and leaves previous unchanged, so the next
                    // guard looks past it to the step before.
                    current = current.copy(
                        steps = current.steps.map { if (it.id == step.id) it.copy(state = "skipped", reason = "guard") else it },
                        from = index + 1,
                    )
                    upsertRun(current)
                    continue
                }
                // The waiter is stored before the run is published as needing an answer, so an
                // answerAsk that arrives right after finds it.
                if (action is AskAction) {
                    // the phone's answer resumes the run through answerAsk
                    val waiter = CompletableDeferred<StepAnswer>()
                    answerWaiters[current.id] = waiter
                    // A run resumed at its ask already carries one. Keeping it preserves the
                    // seeded deadline and question instead of restarting the timeout.
                    if (current.ask == null) {
                        // The deadline is the timeout in minutes from now, so a 10-minute ask ends
                        // 600_000 ms later. from points at this step so the run shows where it
                        // stopped.
                        current = current.copy(
                            state = "needs_you",
                            from = index,
                            ask = RunAsk(
                                System.currentTimeMillis() + action.timeoutMinutes * 60_000L,
                                step.id,
                                action.question,
                                action.fallback,
                                action.answers,
                            ),
                        )
                        upsertRun(current)
                    }
                    // Suspends until answerAsk completes the waiter. stopRun and deleteAutomation
                    // instead cancel the job, which ends the await with a CancellationException
                    // and plays no further steps.
                    previous = waiter.await().answer
                    answerWaiters.remove(current.id)
                    // Re-read because answerAsk has already stored the answered step and the
                    // running state. If the run can no longer be found, the coroutine ends without
                    // the final update.
                    current = findRun(current.id) ?: return@launch
                    // No delay and no output write here, because answerAsk set the ask step's
                    // output to the chosen answer.
                    continue
                }
                // Each played step takes 1.5 s. A cancel during this wait ends the coroutine
                // before the step is marked done.
                delay(1_500L)
                // Only prompt steps produce output, rendered from their prompt with {prev} and the
                // fixed placeholders. Shell, notify, say and other steps end with null output, so
                // they set previous to null.
                val output = if (action is PromptAction) renderPrompt(action.prompt, previous) else null
                val endedAt = System.currentTimeMillis()
                // from moves past the finished step, so after the last step it equals the step
                // count.
                current = current.copy(
                    steps = current.steps.map {
                        if (it.id == step.id) it.copy(state = "done", endedAt = endedAt, output = output) else it
                    },
                    from = index + 1,
                )
                upsertRun(current)
                previous = output
            }
            // lastReply is the output of the last step that played, or the answer when that step is an ask.
            current = current.copy(state = "done", endedAt = System.currentTimeMillis(), lastReply = previous)
            upsertRun(current)
            // The entry is dropped here only on a normal finish; stopRun and deleteAutomation
            // remove it themselves when they cancel.
            jobsById.remove(current.id)
        }
    }

    /**
     * Only the coroutine of the automation's lastRun is cancelled. The removal itself reaches the
     * state through the published change.
     */
    override suspend fun deleteAutomation(id: String) {
        currentState()?.find(id)?.lastRun?.let { run ->
            jobsById.remove(run.id)?.cancel()
        }
        publish(AutomationDeleted(id))
    }

    /**
     * Secrets are stored under the automation id by saveDraft and rotateWebhookSecret. This
     * therefore returns the full secret only for webhook triggers made or rotated since the store
     * was built. Seeded triggers, such as the ship webhook, have none and give null.
     */
    override fun prepareSecret(sessionId: String): String? = secrets[sessionId]

    /**
     * A run that cannot be found and one that has already ended give the same not-found failure.
     */
    override suspend fun stopRun(runId: String): Result<RunRecord> {
        val run = findRun(runId)
            ?: return Result.failure(NotFoundException(resources.getString(R.string.au_err_no_run)))
        if (!run.isActive()) {
            return Result.failure(NotFoundException(resources.getString(R.string.au_err_no_run)))
        }
        // Cancelling before the stopped record is written keeps the coroutine from overwriting it
        // with a later step update.
        jobsById.remove(runId)?.cancel()
        // The waiter is dropped without being completed, since the cancelled coroutine no longer
        // awaits it.
        answerWaiters.remove(runId)
        // A step that was under way becomes stopped by the user, and a step not yet reached
        // becomes skipped. Finished or already skipped steps keep their results.
        val steps = run.steps.map { step ->
            when {
                step.isActive() -> step.copy(state = "stopped", reason = "by_user", endedAt = System.currentTimeMillis())
                step.state == "pending" -> step.copy(state = "skipped", reason = "not_reached")
                else -> step
            }
        }
        val endedAt = System.currentTimeMillis()
        // Every output the automation defines is reported as skipped. outputKind names each one
        // and throws on an output type it does not know.
        val outputs = currentState()?.find(run.automationId)?.outputs ?: emptyList()
        // Clearing ask makes askingStep return null and answerAsk refuse this run.
        val stopped = run.copy(
            state = "stopped",
            reason = "by_user",
            endedAt = endedAt,
            steps = steps,
            ask = null,
            outputs = outputs.map { OutputResult(it.id, outputKind(it), "skipped") },
        )
        upsertRun(stopped)
        return Result.success(stopped)
    }

    /**
     * Removes the stored secret, so later prepareSecret calls for that key return null.
     */
    override fun clearSecret(sessionId: String) {
        secrets.remove(sessionId)
    }

    /**
     * A missing automation is reported with the gone message. Switching on works out nextAt from
     * now; switching off clears it, so nothing shows as scheduled.
     */
    override suspend fun setEnabled(id: String, enabled: Boolean): Result<Automation> {
        val automation = currentState()?.find(id)
            ?: return Result.failure(NotFoundException(resources.getString(R.string.au_err_gone)))
        val updated = automation.copy(
            enabled = enabled,
            nextAt = if (enabled) Triggers.nextTime(automation.trigger, System.currentTimeMillis(), zone) else null,
        )
        saveAutomation(updated)
        return Result.success(updated)
    }

    /**
     * Rebuilds nextAt for every automation. Pausing clears it everywhere, and unpausing sets it
     * again for enabled ones from the current time. Disabled ones stay null either way.
     */
    override suspend fun setPaused(paused: Boolean) {
        val state = currentState() ?: return
        val automations = state.automations.map {
            val nextAt = if (!paused && it.enabled) Triggers.nextTime(it.trigger, System.currentTimeMillis(), zone) else null
            it.copy(nextAt = nextAt)
        }
        saveState(state.copy(paused = paused, automations = automations))
    }

    /**
     * Validates first and returns the first problem found; only a valid draft is saved. A null id
     * creates a new automation. An id that matches nothing is saved as a new automation under that
     * id, with no earlier state to carry over.
     */
    override suspend fun saveDraft(id: String?, draft: AutomationDraft): Result<Automation> {
        // Each call waits 300 ms before doing anything, like the store's other suspend calls.
        delay(300)
        val existing = if (id != null) currentState()?.find(id) else null
        // A new id takes the next counter value, so with nextId at 7 the draft becomes "au_demo7"
        // and the counter moves to 8.
        val newId = id ?: "au_demo${nextId++}"
        val outputs = draft.outputs
        val trigger = draft.trigger

        // The run block returns the first error it meets, checked in this order: cron expression,
        // cron frequency, file output paths, shell confirmation. A null result means the draft is
        // valid.
        val invalid: AutomationError? = run {
            if (trigger is CronTrigger) {
                // Parse errors are caught and turned into a bad_cron error on trigger.expr. It
                // carries the parser's message, or empty text when there is none.
                val parsed = runCatching { Cron.parse(trigger.expr) }
                val error = parsed.exceptionOrNull()
                if (error != null) {
                    return@run AutomationError("bad_cron", error.message ?: "", field = "trigger.expr")
                }
                // A parsed schedule that Cron.isTooOften flags, judged from now, is refused with
                // too_often.
                if (Cron.isTooOften(parsed.getOrThrow(), System.currentTimeMillis(), zone)) {
                    return@run AutomationError(
                        "too_often",
                        resources.getString(R.string.wf_err_too_often),
                        field = "trigger.expr",
                    )
                }
            }
            // file outputs may only write inside the user's folders
            outputs.forEachIndexed { index, output ->
                if (output is FileOutput && !output.path.startsWith("~/") && !output.path.startsWith("/Users/")) {
                    // The first file output whose path starts with neither allowed prefix fails,
                    // named by its position; the third output gives field outputs[2].path.
                    return@run AutomationError(
                        "outside_projects",
                        resources.getString(R.string.au_err_outside),
                        field = "outputs[$index].path",
                    )
                }
            }
            // A draft with any shell step needs the shell confirmation. The error names the first
            // shell step, for example steps[1].command when the second step is the first shell
            // one.
            if (draft.hasShell() && !draft.shellConfirmed) {
                val message = resources.getString(R.string.wf_err_confirm_shell)
                val index = draft.effectiveSteps().indexOfFirst { it.action is ShellAction }
                return@run AutomationError("confirm_shell", message, field = "steps[$index].command")
            }
            null
        }
        if (invalid != null) return Result.failure(invalid)

        // A null steps list marks a single-action draft, which is wrapped into one step further
        // down.
        val steps = draft.steps
        // webhook secrets are not kept: only the host and the last four characters
        val savedOutputs = outputs.map { output ->
            if (output !is WebhookOutput) return@map output
            // The saved version of the same output, matched by output id, supplies host and hint
            // when the draft brings neither a token nor a url.
            val previous = existing?.outputs?.firstOrNull { it.id == output.id } as? WebhookOutput
            val token = output.token
            val url = output.url
            // A telegram output with a non-blank token gets a fixed host and the token's last four
            // characters as its hint. The token and url are cleared, so only the hint is kept.
            if (output.preset == "telegram" && token != null && !token.isBlank()) {
                output.copy(host = "api.telegram.org", hint = token.trim().takeLast(4), url = null, token = null)
            } else if (url != null && !url.isBlank()) {
                output.copy(
                    host = url.trim().removePrefix("https://").substringBefore('/'),
                    hint = url.trim().takeLast(4),
                    url = null,
                    token = null,
                )
            } else {
                // When nothing new was entered, the previous host and hint are kept, falling back
                // to what the draft carries.
                output.copy(
                    host = previous?.host ?: output.host,
                    hint = previous?.hint ?: output.hint,
                    url = null,
                    token = null,
                )
            }
        }

        // A webhook trigger keeps its earlier value when the saved automation already had one with
        // a hint. Otherwise a new secret is made and stored under the automation's id for
        // prepareSecret. Only its last four characters go into the trigger, together with the fire
        // url and command built from the id.
        var savedTrigger: Trigger = trigger
        if (savedTrigger is WebhookTrigger) {
            val previous = existing?.trigger as? WebhookTrigger
            savedTrigger = if (previous != null && previous.hint.isNotEmpty()) {
                previous
            } else {
                val secret = newSecret()
                secrets[newId] = secret
                WebhookTrigger(
                    System.currentTimeMillis(),
                    secret.takeLast(4),
                    "http://127.0.0.1:47322/local/automations/" + newId + "/fire",
                    "\"/Users/you/Library/Application Support/Hypernova/bin/hypernova\" automation fire $newId",
                )
            }
        }

        // A workflow's action is what ApprovalSteps reads it as. When that gives null, the first
        // step's action is used, then the draft's own action.
        val action = if (steps != null) {
            ApprovalSteps.actionFor(steps, savedOutputs) ?: steps.first().action ?: draft.action
        } else {
            draft.action
        }
        // The creation time survives edits, while the update time is always now.
        val createdAt = existing?.createdAt ?: System.currentTimeMillis()
        val updatedAt = System.currentTimeMillis()
        // Only an enabled draft in an unpaused store, or in a store with no state yet, gets a next
        // time; otherwise nextAt is null.
        val nextAt = if (draft.enabled) {
            val state = currentState()
            if (state == null || !state.paused) Triggers.nextTime(savedTrigger, System.currentTimeMillis(), zone) else null
        } else {
            null
        }
        // a problem stays only while the project folder is the same
        val problem = existing?.problem?.takeIf {
            (existing.action as? PromptAction)?.cwd ==
                (draft.effectiveSteps().first().action as? PromptAction)?.cwd
        }
        // Limits with nothing set are saved as null.
        val limits = draft.limits?.takeIf { it.isSet() }
        // lastRun and runCount carry over from the saved automation; a new automation starts with
        // no last run and a count of zero.
        val automation = Automation(
            id = newId,
            name = draft.name.trim(),
            enabled = draft.enabled,
            quiet = draft.quiet,
            trigger = savedTrigger,
            action = action,
            mode = draft.mode,
            createdAt = createdAt,
            updatedAt = updatedAt,
            nextAt = nextAt,
            lastRun = existing?.lastRun,
            runCount = existing?.runCount ?: 0,
            problem = problem,
            steps = if (steps == null) listOf(ApprovalSteps.wrapSteps(draft.action).first) else steps,
            outputs = if (steps == null) ApprovalSteps.wrapSteps(draft.action).second else savedOutputs,
            limits = limits,
        )
        saveAutomation(automation)
        return Result.success(automation)
    }

    /**
     * Refuses to start while the automation's last run is still active. The new run is manual,
     * starts at step 0 and carries nothing from an earlier run.
     */
    override suspend fun startAutomation(id: String): Result<RunRecord> {
        val automation = currentState()?.find(id)
            ?: return Result.failure(NotFoundException(resources.getString(R.string.au_err_gone)))
        if (automation.lastRun?.isRunning() == true) {
            return Result.failure(AutomationError("running", resources.getString(R.string.au_err_running)))
        }
        return Result.success(startRun(automation, null, null))
    }

    /**
     * Rebuilds the cached summary for one automation after a 250 ms wait. lastRun and the stored
     * history are merged, and distinctBy keeps the first copy of each run id, so lastRun's version
     * wins over the history's. The result is sorted by start time, newest first.
     */
    override suspend fun updateSummary(id: String, silent: Boolean) {
        delay(250)
        val automation = currentState()?.find(id)
        val runs = (listOfNotNull(automation?.lastRun) + (runsByAutomation[id] ?: emptyList()))
            .distinctBy { it.id }
            .sortedByDescending { it.startedAt }
        // The summary's counts are the merged list's size and the number of its skipped runs;
        // loading is false.
        val skipped = runs.count { it.state == "skipped" }
        summaries[id] = RunSummary(runs, false, runs.size, skipped)
    }

    /**
     * Answers with up to three upcoming fire times after a 180 ms wait. Cron triggers go through
     * the parser and the too-often check, and daily, weekday and one-time triggers go through
     * Triggers.nextTime. Every other trigger kind is accepted with no times.
     */
    override suspend fun checkTrigger(trigger: Trigger): Result<TriggerCheck> {
        delay(180)
        if (trigger is CronTrigger) {
            val parsed = runCatching { Cron.parse(trigger.expr) }
            val error = parsed.exceptionOrNull()
            if (error == null) {
                val schedule = parsed.getOrThrow()
                return if (Cron.isTooOften(schedule, System.currentTimeMillis(), zone)) {
                    Result.failure(
                        AutomationError(
                            "too_often",
                            resources.getString(R.string.wf_err_too_often),
                            field = "trigger.expr",
                        )
                    )
                } else {
                    Result.success(TriggerCheck(trigger, Cron.nextTimes(schedule, System.currentTimeMillis(), zone, 3)))
                }
            }
            return Result.failure(AutomationError("bad_cron", error.message ?: "", field = "trigger.expr"))
        }
        if (trigger !is DailyTrigger && trigger !is WeekdayTrigger && trigger !is OnceTrigger) {
            return Result.success(TriggerCheck(trigger, emptyList()))
        }
        // the next three times the trigger fires
        val times = ArrayList<Long>()
        // Each next time is searched from one minute after the last, so the same slot is not found
        // twice. The loop stops early when nextTime gives null: a one-time trigger in the future
        // yields one time, and one in the past yields none.
        var cursor = System.currentTimeMillis()
        while (times.size < 3) {
            val next = Triggers.nextTime(trigger, cursor, zone) ?: break
            times.add(next)
            cursor = next + 60_000L
        }
        return Result.success(TriggerCheck(trigger, times))
    }

    /**
     * Checks, in order, that the run exists, that it has ended, that its automation still exists
     * and that the automation has no other active run. A null fromStepId reruns everything, linked
     * to the old run.
     */
    override suspend fun rerunFromStep(id: String, fromStepId: String?): Result<RunRecord> {
        val run = findRun(id)
            ?: return Result.failure(NotFoundException(resources.getString(R.string.au_err_no_run)))
        val runSteps = run.steps
        if (run.isActive()) {
            return Result.failure(AutomationError("active", resources.getString(R.string.au_err_active)))
        }
        val automation = currentState()?.find(run.automationId)
            ?: return Result.failure(NotFoundException(resources.getString(R.string.au_err_gone)))
        if (automation.lastRun?.isRunning() == true) {
            return Result.failure(AutomationError("running", resources.getString(R.string.au_err_running)))
        }
        if (fromStepId == null) return Result.success(startRun(automation, run, null))
        // The restart step must appear in the old run's steps.
        if (runSteps.none { it.id == fromStepId }) {
            return Result.failure(
                AutomationError("bad_step", resources.getString(R.string.wf_err_step), field = "fromStep")
            )
        }
        // every step before the restart point must still have its result in the old run
        val steps = ApprovalSteps.resolveActions(automation)
        // The restart step is then looked up in the automation's current workflow. If it was
        // removed (index -1), or a step before it is new since the old run, the earlier results
        // cannot be reused and the rerun fails with steps_changed. For example, inserting a step
        // ahead of st_sh2 and then rerunning from st_sh2 fails.
        val index = steps.indexOfFirst { it.id == fromStepId }
        if (index >= 0) {
            val earlier = steps.take(index)
            if (earlier.all { step -> runSteps.any { it.id == step.id } }) {
                // startRun copies each earlier step's result from the old run by id, and the check
                // above makes sure each one is there.
                return Result.success(startRun(automation, run, fromStepId))
            }
        }
        return Result.failure(AutomationError("steps_changed", resources.getString(R.string.wf_err_steps_changed)))
    }

    override fun getSummary(id: String): RunSummary? = summaryOf(id)

    /**
     * Replaces a webhook trigger's secret. The new secret is stored under the automation id, and
     * the trigger keeps its url and command with a new time and hint. Other trigger kinds fail
     * with not_webhook.
     */
    override suspend fun rotateWebhookSecret(id: String): Result<Automation> {
        delay(200)
        val automation = currentState()?.find(id)
            ?: return Result.failure(AutomationError("no_automation", resources.getString(R.string.au_err_gone)))
        val trigger = automation.trigger as? WebhookTrigger
            ?: return Result.failure(AutomationError("not_webhook", resources.getString(R.string.wf_err_not_webhook)))
        val secret = newSecret()
        secrets[id] = secret
        val updated = automation.copy(
            trigger = WebhookTrigger(System.currentTimeMillis(), secret.takeLast(4), trigger.url, trigger.command),
            updatedAt = System.currentTimeMillis(),
        )
        saveAutomation(updated)
        return Result.success(updated)
    }

    /**
     * The id of the step a run is waiting on, or null when the run is unknown or not asking.
     */
    override fun askingStep(runId: String): String? = findRun(runId)?.ask?.stepId

    /**
     * Accepts an answer only when the run needs one, has an ask, and the ask is for this step. Any
     * other case fails with not_asking and carries the run so the caller can show its current
     * state.
     */
    override suspend fun answerAsk(runId: String, stepId: String, answer: String): Result<RunRecord> {
        delay(250)
        var run = findRun(runId)
            ?: return Result.failure(AutomationError("no_run", resources.getString(R.string.au_err_no_run)))
        val steps = run.steps
        val ask = run.ask
        if (run.state == "needs_you" && ask != null && ask.stepId == stepId) {
            // The answer is trimmed and matched against the offered answers, ignoring case, and
            // the offered spelling is stored: " approve " becomes "Approve". No match fails with
            // bad_answer.
            val choice = ask.answers.firstOrNull { it.equals(answer.trim(), ignoreCase = true) }
                ?: return Result.failure(
                    AutomationError("bad_answer", resources.getString(R.string.wf_err_bad_answer), field = "answer")
                )
            // Recorded as answered from the phone at this moment.
            val stepAnswer = StepAnswer(choice, "phone", System.currentTimeMillis())
            val index = steps.indexOfFirst { it.id == stepId }
            if (index >= 0) {
                val updated = ArrayList(steps)
                // The ask step becomes done, with the choice as its output and answer; later
                // answer and contains guards read these.
                updated[index] = updated[index].copy(
                    state = "done",
                    endedAt = System.currentTimeMillis(),
                    output = choice,
                    answer = stepAnswer,
                )
                run = run.copy(steps = updated)
            }
            // The run is stored as running before the waiter is completed, so the resumed
            // coroutine's findRun already sees the answered step and the cleared ask.
            val resumed = run.copy(state = "running", ask = null)
            upsertRun(resumed)
            answerWaiters[runId]?.complete(stepAnswer)
            return Result.success(resumed)
        }
        return Result.failure(
            AutomationError("not_asking", resources.getString(R.string.wf_err_not_asking), run = run)
        )
    }

    /**
     * Builds and publishes a new run, raises the automation's runCount and starts the run's
     * coroutine. With fromStepId, steps before that point keep the previous run's results and
     * playing begins there. A fromStepId not in the workflow starts from 0.
     */
    private fun startRun(automation: Automation, previous: RunRecord?, fromStepId: String?): RunRecord {
        val steps = ApprovalSteps.resolveActions(automation)
        val startIndex = if (fromStepId != null) {
            steps.indexOfFirst { it.id == fromStepId }.takeIf { it >= 0 } ?: 0
        } else {
            0
        }
        // earlier steps keep the previous run's results; the rest wait their turn
        val runSteps = steps.mapIndexed { index, step ->
            if (index < startIndex) {
                // Reached only when startIndex > 0. That needs a fromStepId, which rerunFromStep
                // accepts only when the previous run holds every earlier step; first throws if one
                // were missing.
                previous!!.steps.first { it.id == step.id }.copy()
            } else {
                // Each step must have an action. Its run kind comes from the action's type, a raw
                // action supplies its own kind, and any other type throws.
                val kind = when (val action = step.action!!) {
                    is PromptAction -> "start"
                    is ContinueAction -> "continue"
                    is AskAction -> "ask"
                    is ShellAction -> "shell"
                    is NotifyAction -> "notify"
                    is SayAction -> "say"
                    is RawAction -> action.kind
                    else -> throw NoWhenBranchMatchedException()
                }
                RunStep(step.id, kind, "pending")
            }
        }
        // Every run made here counts as manual, even a rerun of a scheduled or webhook run.
        // carriedFrom and restartedFrom tie it to the run it repeats.
        val run = RunRecord(
            id = nextRunId(),
            automationId = automation.id,
            automationName = automation.name,
            by = "manual",
            startedAt = System.currentTimeMillis(),
            state = "running",
            startedTs = System.currentTimeMillis(),
            carriedFrom = previous?.id,
            steps = runSteps,
            from = startIndex,
            restartedFrom = fromStepId,
        )
        // The copy used here changes only runCount, so the new run does not become the
        // automation's lastRun. findRun reaches it through runsByAutomation instead.
        saveAutomation(automation.copy(runCount = automation.runCount + 1))
        // Published before the coroutine starts, so the first step update replaces this record
        // rather than adding a second one.
        upsertRun(run)
        startRunJob(automation, run, startIndex)
        return run
    }

    /**
     * Replaces the automation with the same id in the saved list, and does nothing before a state
     * exists.
     */
    private fun saveAutomation(automation: Automation) {
        val state = currentState() ?: return
        saveState(state.copy(automations = StateHolder.replaceById(state.automations, automation)))
    }

    /**
     * Searches each automation's lastRun first, then every history list; the first match by id
     * wins.
     */
    private fun findRun(id: String): RunRecord? {
        val state = currentState()
        if (state != null) {
            state.automations.mapNotNull { it.lastRun }.firstOrNull { it.id == id }?.let { return it }
        }
        return runsByAutomation.values.flatten().firstOrNull { it.id == id }
    }

    /**
     * Replaces the run with the same id in its automation's history, or puts a new run at the
     * front so the list stays newest first. It then publishes the run, so listeners see every
     * change.
     */
    private fun upsertRun(run: RunRecord) {
        val list = runsByAutomation[run.automationId] ?: emptyList()
        val updated = if (list.any { it.id == run.id }) {
            list.map { if (it.id == run.id) run else it }
        } else {
            listOf(run) + list
        }
        runsByAutomation[run.automationId] = updated
        publish(RunUpdated(run))
    }

    private fun nextRunId(): String = "ru_demo" + nextId++

    private fun demoAutomations(now: Long, today: LocalDate): List<Automation> {
        // The review workflow runs a prompt, then an ask with a 10-minute timeout and Skip as its
        // default, then a shell step. The shell step plays only after an Approve answer. Its
        // command takes the number after "PR #" from the first matching line of the payload and
        // posts the first step's output, read from an environment variable, as a review comment.
        val reviewSteps = listOf(
            Step(
                "st_rv1",
                null,
                PromptAction(
                    "~/Programming/hypernova",
                    resources.getString(R.string.wf_t_review_prompt),
                    "anthropic",
                    null,
                    "dontAsk",
                    "none",
                    listOf("Bash(gh pr view:*)", "Bash(gh pr diff:*)"),
                ),
            ),
            Step(
                "st_rv2",
                null,
                AskAction(10, resources.getString(R.string.wf_t_review_ask), "Skip", listOf("Approve", "Skip")),
            ),
            Step(
                "st_rv3",
                StepCondition("answer", "Approve"),
                ShellAction(
                    60,
                    "~/Programming/hypernova",
                    "n=\$(printf '%s\\n' \"\$HYPERNOVA_PAYLOAD\" | sed -n 's/^PR #\\([0-9]*\\).*/\\1/p' | head -n 1)\ngh pr review \"\$n\" --comment --body \"\$HYPERNOVA_STEP_st_rv1\"",
                ),
            ),
        )
        // The live review run: its first step is done, the ask waits with a deadline 500 s from
        // now, and the shell step is pending. from = 1 matches the index at which init resumes it.
        val reviewRun = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_review",
            automationName = resources.getString(R.string.wf_t_review),
            by = "github",
            startedAt = now - 240_000L,
            state = "needs_you",
            startedTs = now - 237_000L,
            permission = "dontAsk",
            steps = listOf(
                RunStep(
                    "st_rv1", "start", "done",
                    startedAt = now - 237_000L,
                    endedAt = now - 70_000L,
                    output = "Looks good: one nit on parser.ts line 88, where a range is off by one. Tests cover the rest.",
                ),
                RunStep("st_rv2", "ask", "needs_you", startedAt = now - 70_000L),
                RunStep("st_rv3", "shell", "pending"),
            ),
            from = 1,
            ask = RunAsk(
                now + 500_000L,
                "st_rv2",
                "Post this review? Looks good: one nit on parser.ts line 88, where a range is off by one.",
                "Skip",
                listOf("Approve", "Skip"),
            ),
            payload = "PR #214 opened by alice: Fix the parser's ranges",
        )
        // Three finished reviews, 26 h apart; for i = 1 the run starts 26 h ago on PR 213. Run i =
        // 2 timed out to Skip, so its shell step was skipped by the guard and its reply is the
        // answer itself.
        val pastReviews = (1..3).map { i ->
            val t = now - i * 26 * 3_600_000L
            val pr = 214 - i
            val answer = if (i == 2) "Skip" else "Approve"
            RunRecord(
                id = nextRunId(),
                automationId = "au_demo_review",
                automationName = resources.getString(R.string.wf_t_review),
                by = "github",
                startedAt = t,
                state = "done",
                startedTs = t + 2_000L,
                endedAt = t + 360_000L,
                lastReply = if (i == 2) answer else "Posted the review on #$pr.",
                steps = listOf(
                    RunStep(
                        "st_rv1", "start", "done",
                        startedAt = t + 2_000L,
                        endedAt = t + 240_000L,
                        output = "Two small fixes suggested.",
                    ),
                    RunStep(
                        "st_rv2", "ask", "done",
                        startedAt = t + 240_000L,
                        endedAt = t + 300_000L,
                        output = answer,
                        answer = StepAnswer(answer, if (i == 2) "timeout" else "phone", t + 300_000L),
                    ),
                    if (i == 2) {
                        RunStep("st_rv3", "shell", "skipped", reason = "guard")
                    } else {
                        RunStep(
                            "st_rv3", "shell", "done",
                            startedAt = t + 300_000L,
                            endedAt = t + 360_000L,
                            output = "Reviewed #$pr",
                        )
                    },
                ),
                from = 2,
                payload = "PR #$pr opened by sam",
            )
        }
        runsByAutomation["au_demo_review"] = listOf(reviewRun) + pastReviews

        // The fix workflow's notify step has a failed guard, which startRunJob's guard table never
        // meets. The seeded run likewise shows the step skipped by its guard.
        val fixSteps = listOf(
            Step(
                "st_fx1",
                null,
                PromptAction(
                    "~/Programming/hypernova",
                    resources.getString(R.string.wf_t_fix_prompt),
                    "anthropic",
                    null,
                    "dontAsk",
                    "none",
                    listOf("Bash(npm test:*)", "Edit(src/**)"),
                ),
            ),
            Step(
                "st_fx2",
                StepCondition("failed", null),
                NotifyAction(resources.getString(R.string.wf_t_fix_notify), false),
            ),
        )
        // The latest 03:12 that has passed, found the same way as for the nightly runs.
        val fixDay = today.minusDays(if (millisAt(today, 3, 12) > now) 1L else 0L)
        val fixAt = millisAt(fixDay, 3, 12)
        val fixRun = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_fix",
            automationName = resources.getString(R.string.wf_t_fix),
            by = "reset",
            startedAt = fixAt,
            state = "done",
            transcripts = listOf("s-auto-fix"),
            startedTs = fixAt + 60_000L,
            endedAt = fixAt + 1_380_000L,
            lastReply = "All 214 tests pass after fixing two imports in the parser.",
            steps = listOf(
                RunStep(
                    "st_fx1", "start", "done",
                    startedAt = fixAt + 60_000L,
                    endedAt = fixAt + 1_380_000L,
                    output = "All 214 tests pass after fixing two imports in the parser.",
                ),
                RunStep("st_fx2", "notify", "skipped", reason = "guard"),
            ),
        )
        runsByAutomation["au_demo_fix"] = listOf(fixRun)

        // The ship workflow builds, writes notes from the payload and then speaks. Its say step's
        // not_quiet guard always passes in startRunJob. renderPrompt has no rule for {payload}, so
        // a replayed prompt keeps that text as written.
        val shipSteps = listOf(
            Step("st_sh1", null, ShellAction(300, "~/Programming/hypernova", "npm run build")),
            Step(
                "st_sh2",
                null,
                PromptAction(
                    "~/Programming/hypernova",
                    "Write release notes for what CI just built: {payload}. Keep them to five lines.",
                    "anthropic",
                    null,
                    "dontAsk",
                    "none",
                    listOf("Bash(git log:*)"),
                ),
            ),
            Step("st_sh3", StepCondition("not_quiet", null), SayAction("Release notes are ready.")),
        )
        // Two outputs. The webhook keeps only its host and four-character hint, as saveDraft
        // stores them.
        val shipOutputs = listOf(
            WebhookOutput("ou_sh1", null, "slack", "hooks.slack.com", "Xq7Z"),
            FileOutput("ou_sh2", null, "~/Programming/hypernova" + "/RELEASES.md"),
        )
        // The last ship run: the build passed, the prompt step failed and the say step was skipped
        // because an earlier step failed. Both outputs were skipped, and from = 1 points at the
        // failed step.
        val failedShip = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_ship",
            automationName = "Ship when CI is green",
            by = "webhook",
            startedAt = now - 10_800_000L,
            state = "failed",
            reason = "error",
            transcripts = listOf("s-auto-ship"),
            startedTs = now - 10_799_000L,
            endedAt = now - 10_620_000L,
            lastReply = "API Error: 529 overloaded_error",
            steps = listOf(
                RunStep(
                    "st_sh1", "shell", "done",
                    startedAt = now - 10_799_000L,
                    endedAt = now - 10_758_000L,
                    output = "vite v6.4.1 building for production...\n\u2713 built in 41.2s",
                ),
                RunStep(
                    "st_sh2", "start", "failed",
                    reason = "error",
                    startedAt = now - 10_758_000L,
                    endedAt = now - 10_620_000L,
                    output = "API Error: 529 overloaded_error",
                    transcripts = listOf("s-auto-ship"),
                ),
                RunStep("st_sh3", "say", "skipped", reason = "failed_before"),
            ),
            from = 1,
            outputs = listOf(
                OutputResult("ou_sh1", "webhook", "skipped"),
                OutputResult("ou_sh2", "file", "skipped"),
            ),
            usage = RunUsage(3.0, 2.0),
            payload = "main at 7c1e0, CI green",
        )
        // The run before it, 27 h ago (97_200_000 ms), finished with the webhook sent and the file
        // output refused.
        runsByAutomation["au_demo_ship"] = listOf(
            failedShip,
            RunRecord(
                id = nextRunId(),
                automationId = "au_demo_ship",
                automationName = "Ship when CI is green",
                by = "webhook",
                startedAt = now - 97_200_000L,
                state = "done",
                transcripts = listOf("s-auto-ship-1"),
                startedTs = now - 97_199_000L,
                endedAt = now - 96_960_000L,
                lastReply = "v0.42: Statistics, the lens guide and a calmer sky.",
                steps = listOf(
                    RunStep(
                        "st_sh1", "shell", "done",
                        startedAt = now - 97_199_000L,
                        endedAt = now - 97_160_000L,
                        output = "\u2713 built in 39.8s",
                    ),
                    RunStep(
                        "st_sh2", "start", "done",
                        startedAt = now - 97_160_000L,
                        endedAt = now - 96_960_000L,
                        output = "v0.42: Statistics, the lens guide and a calmer sky.",
                    ),
                    RunStep(
                        "st_sh3", "say", "done",
                        startedAt = now - 96_960_000L,
                        endedAt = now - 96_960_000L,
                        output = "Release notes are ready.",
                    ),
                ),
                from = 2,
                outputs = listOf(
                    OutputResult("ou_sh1", "webhook", "sent", at = now - 96_960_000L),
                    OutputResult("ou_sh2", "file", "failed", "That file holds secrets.", now - 96_960_000L),
                ),
                payload = "main at 2a41f, CI green",
            ),
        )

        // A file-triggered run from 5 h ago, with one step and one notify output sent.
        val docsRun = RunRecord(
            id = nextRunId(),
            automationId = "au_demo_docs",
            automationName = "Check changed docs",
            by = "file",
            startedAt = now - 18_000_000L,
            state = "done",
            startedTs = now - 17_990_000L,
            endedAt = now - 17_880_000L,
            lastReply = "Two links in docs/PROTOCOL.md point at removed sections.",
            steps = listOf(
                RunStep(
                    "st_dc1", "start", "done",
                    startedAt = now - 17_990_000L,
                    endedAt = now - 17_880_000L,
                    output = "Two links in docs/PROTOCOL.md point at removed sections.",
                ),
            ),
            outputs = listOf(OutputResult("ou_dc1", "notify", "sent", at = now - 17_880_000L)),
            payload = "docs/PROTOCOL.md and 2 more",
        )
        runsByAutomation["au_demo_docs"] = listOf(docsRun)

        // Created 6 days ago (518_400_000 ms) with a fixed hint. No secret is stored for it, so
        // prepareSecret gives null until it is rotated.
        val shipTrigger = WebhookTrigger(
            now - 518_400_000L,
            "9f3c",
            "http://127.0.0.1:47322/local/automations/au_demo_ship/fire",
            "\"/Users/you/Library/Application Support/Hypernova/bin/hypernova\" automation fire " + "au_demo_ship",
        )

        // Workflow automations appended to the seed list. Each one brings its own steps, so the
        // wrap in init leaves them as they are. The hook and team automations have never run, and
        // the quarter-hour one is switched off.
        return listOf(
            Automation(
                id = "au_demo_review",
                name = resources.getString(R.string.wf_t_review),
                enabled = true,
                quiet = false,
                trigger = GithubTrigger("~/Programming/hypernova", listOf("pr_opened"), 10),
                action = reviewSteps[0].action,
                mode = "review",
                lastRun = reviewRun,
                runCount = 4,
                steps = reviewSteps,
            ),
            Automation(
                id = "au_demo_fix",
                name = resources.getString(R.string.wf_t_fix),
                enabled = true,
                quiet = false,
                trigger = FiveHourTrigger("five_hour", "00:00", "07:00", false),
                action = fixSteps[0].action,
                mode = "fix_tests",
                lastRun = fixRun,
                runCount = 5,
                steps = fixSteps,
            ),
            Automation(
                id = "au_demo_ship",
                name = "Ship when CI is green",
                enabled = true,
                quiet = false,
                trigger = shipTrigger,
                action = shipSteps[0].action,
                mode = null,
                lastRun = failedShip,
                runCount = 7,
                steps = shipSteps,
                outputs = shipOutputs,
                limits = RunLimits(30, null),
            ),
            Automation(
                id = "au_demo_docs",
                name = "Check changed docs",
                enabled = true,
                quiet = false,
                trigger = FileTrigger("~/Programming/hypernova", "docs/**", "changed"),
                action = PromptAction(
                    "~/Programming/hypernova",
                    "Check the docs that changed ({payload}) for broken links and stale examples.",
                    "anthropic",
                    null,
                    "dontAsk",
                    "notify",
                    emptyList(),
                ),
                mode = null,
                lastRun = docsRun,
                runCount = 11,
                steps = listOf(
                    Step(
                        "st_dc1",
                        null,
                        PromptAction(
                            "~/Programming/hypernova",
                            "Check the docs that changed ({payload}) for broken links and stale examples.",
                            "anthropic",
                            null,
                            "dontAsk",
                            "none",
                            emptyList(),
                        ),
                    ),
                ),
                outputs = listOf(NotifyOutput("ou_dc1", null, false)),
            ),
            Automation(
                id = "au_demo_hook",
                name = "When a Bash call fails",
                enabled = true,
                quiet = false,
                trigger = HookTrigger("PostToolUseFailure", "Bash", "~/Programming/hypernova", "mine"),
                action = NotifyAction("{session}: {payload}", true),
                mode = null,
                runCount = 0,
                steps = listOf(Step("st_hk1", null, NotifyAction("{session}: {payload}", true))),
            ),
            Automation(
                id = "au_demo_team",
                name = resources.getString(R.string.wf_t_team),
                enabled = true,
                quiet = false,
                trigger = SessionTrigger("needs_you", null, "mine", 10),
                action = NotifyAction(resources.getString(R.string.wf_t_team_notify), false),
                mode = "tell_team",
                runCount = 0,
                steps = listOf(
                    Step("st_tm1", null, NotifyAction(resources.getString(R.string.wf_t_team_notify), false)),
                ),
                outputs = listOf(
                    WebhookOutput(
                        "ou_tm1",
                        resources.getString(R.string.wf_t_team_text),
                        "slack",
                        "hooks.slack.com",
                        "T7mQ",
                    ),
                ),
            ),
            Automation(
                id = "au_demo_quarter",
                name = "Quarter-hour tests",
                enabled = false,
                quiet = false,
                trigger = CronTrigger("*/15 9-18 * * 1-5"),
                action = ShellAction(120, "~/Programming/hypernova", "npm test --silent"),
                mode = null,
                runCount = 0,
                steps = listOf(
                    Step("st_qt1", null, ShellAction(120, "~/Programming/hypernova", "npm test --silent")),
                    Step("st_qt2", StepCondition("failed", null), NotifyAction("Tests failing: {output}", false)),
                ),
            ),
        )
    }

    companion object {
        /**
         * One generator is shared by every newSecret call.
         */
        private val secureRandom = SecureRandom()

        /**
         * Names an output's kind for run results. A custom output supplies its own kind, and any
         * other type throws.
         */
        fun outputKind(output: Output): String = when (output) {
            is NotifyOutput -> "notify"
            is SayOutput -> "say"
            is WebhookOutput -> "webhook"
            is FileOutput -> "file"
            is CustomOutput -> output.kind
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * A new webhook secret: "hnf_" and 32 hex digits.
         */
        fun newSecret(): String =
            "hnf_" + (1..32).map { "0123456789abcdef"[secureRandom.nextInt(16)] }.joinToString("")

        /**
         * Fills the three placeholders the store knows: {prev} with the previous output or
         * nothing, and {week} and {time} with fixed text. The result is then trimmed, so a prompt
         * of just {prev} with no previous output renders as empty text. Other braces stay as
         * written.
         */
        fun renderPrompt(prompt: String, previous: String?): String =
            prompt
                .replace("{prev}", previous ?: "")
                .replace("{week}", "31h with Claude, 412 prompts, 18 sessions")
                .replace("{time}", "now")
                .trim()
    }
}

/*
 * The demo store's names for the build's automation model (the same classes: see the import aliases above and
 * the README's automations section). A Java constructor takes no named arguments, so the model's records are made
 * here under the names and defaults the demo gives them.
 */

private fun Automation(
    id: String, name: String, enabled: Boolean, quiet: Boolean, trigger: Trigger, action: Action?, mode: String?,
    createdAt: Long = 0L, updatedAt: Long = 0L, nextAt: Long? = null, lastRun: RunRecord? = null, runCount: Int = 0,
    problem: String? = null, steps: List<Step>? = null, outputs: List<Output> = emptyList(), limits: RunLimits? = null,
) = unnamed.Automation(id, name, enabled, quiet, trigger, action, mode, createdAt, updatedAt, nextAt, lastRun, runCount,
    problem, false, steps, outputs, limits)

/**
 * Automations are addressed by automationId, and id reads it under the store's name.
 */
private val Automation.id: String get() = automationId

/**
 * Only the listed fields change. Name, action, lastRun, problem, limits and the rest come from the
 * receiver, so no caller can set lastRun through this copy.
 */
private fun Automation.copy(
    enabled: Boolean = this.enabled, trigger: Trigger = this.trigger, createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt, nextAt: Long? = this.nextAt, runCount: Int = this.runCount,
    steps: List<Step>? = this.steps, outputs: List<Output> = this.outputs,
) = unnamed.Automation(automationId, automationName, enabled, onlyOnce, trigger, action, template, createdAt, updatedAt,
    nextAt, lastRun, runCount, problem, paid, steps, outputs, budget)

/**
 * Fields the store does not use are filled with fixed empty values (null, 0L, 0), in the model's
 * positional order.
 */
private fun RunRecord(
    id: String, automationId: String, automationName: String, by: String, startedAt: Long, state: String,
    reason: String? = null, retryAt: Long? = null, transcripts: List<String> = emptyList(), startedTs: Long? = null,
    endedAt: Long? = null, lastReply: String? = null, quiet: Boolean = false, allowedTools: List<String> = emptyList(),
    permission: String? = null, carriedFrom: String? = null, steps: List<RunStep> = emptyList(), from: Int = 0,
    ask: RunAsk? = null, outputs: List<OutputResult> = emptyList(), restartedFrom: String? = null, usage: RunUsage? = null,
    payload: String? = null,
) = unnamed.RunRecord(id, automationId, automationName, by, startedAt, null, state, reason, retryAt, transcripts, startedTs,
    endedAt, 0L, 0, null, lastReply, quiet, allowedTools, permission, carriedFrom, steps, from, ask, outputs, restartedFrom,
    usage, payload)

/**
 * Every field not listed is carried over from the receiver. lastReply defaults to the receiver's
 * result and from to its step, which are the same fields under the model's names.
 */
private fun RunRecord.copy(
    state: String = this.state, reason: String? = this.reason, endedAt: Long? = this.endedAt,
    lastReply: String? = result, steps: List<RunStep> = this.steps, from: Int = step, ask: RunAsk? = this.ask,
    outputs: List<*> = this.outputs,
) = unnamed.RunRecord(id, automationId, name, firedBy, firedAt, firedSessionId, state, reason, until, sessionIds, startedAt,
    endedAt, late, missed, lateWhy, lastReply, quiet, skippedTools, permissionMode, retryOf, steps, from, ask, outputs,
    retryFrom, budgetUsed, firedDetail)

/** A run that has not ended: it runs, or waits on an answer. */
private fun RunRecord.isRunning() = isActive()

/**
 * A new run step is not quiet, has no exit value and is not reused.
 */
private fun RunStep(
    id: String, kind: String, state: String, reason: String? = null, startedAt: Long? = null, endedAt: Long? = null,
    output: String? = null, transcripts: List<String> = emptyList(), answer: StepAnswer? = null,
) = unnamed.RunStep(id, kind, state, reason, startedAt, endedAt, output, false, transcripts, null, answer, false)

/**
 * Keeps the step's id, kind, startedAt, quiet flag, session ids, exit value and reused flag.
 * output defaults to the receiver's result.
 */
private fun RunStep.copy(
    state: String = this.state, reason: String? = this.reason, endedAt: Long? = this.endedAt, output: String? = result,
    answer: StepAnswer? = this.answer,
) = unnamed.RunStep(id, kind, state, reason, startedAt, endedAt, output, quiet, sessionIds, exit, answer, reused)

/**
 * The trigger is cast to the model's trigger type; a trigger that is not one fails with
 * ClassCastException.
 */
private fun TriggerCheck(trigger: Trigger, times: List<Long>) = unnamed.ResumeResult(trigger as ComposeDefaults, times)

private fun RunSummary(runs: List<RunRecord>, loading: Boolean, total: Int, skipped: Int) =
    unnamed.AutomationRuns(runs, loading, null, total, skipped)

/**
 * A webhook output built with only its host and hint; url, token and chat id are null.
 */
private fun WebhookOutput(id: String, text: String?, preset: String, host: String, hint: String) =
    unnamed.Webhook(id, text, preset, host, hint, null, null, null)

private val WebhookOutput.hint: String get() = last4
private val WebhookOutput.token: String? get() = botToken

/**
 * Keeps the id, text, preset and chat id, and takes the new host, hint, url and token as given.
 */
private fun WebhookOutput.copy(host: String, hint: String, url: String?, token: String?) =
    unnamed.Webhook(id, text, preset, host, hint, url, token, chatId)

/**
 * The properties below read model fields under the names this store uses, and none of them
 * computes anything.
 */
private val WebhookTrigger.hint: String get() = last4
private val CronTrigger.expr: String get() = expression
private val AskAction.timeoutMinutes: Int get() = timeoutMin
private val AskAction.fallback: String get() = defaultAnswer
private val PromptAction.cwd: String get() = projectPath
private val StepAnswer.answer: String get() = text
private fun RunLimits.isSet() = hasLimit()

private val AutomationDraft.quiet: Boolean get() = onlyOnce
private val AutomationDraft.mode: String? get() = template
private val AutomationDraft.limits: RunLimits? get() = budget
private val AutomationDraft.shellConfirmed: Boolean get() = confirmShell

/** The draft's steps: its workflow's, or its single action as one step. */
private fun AutomationDraft.effectiveSteps(): List<Step> = steps ?: listOf(Step("st_1", null, action))

/**
 * True when any effective step is a shell step, so a single-action shell draft also needs
 * confirming.
 */
private fun AutomationDraft.hasShell() = effectiveSteps().any { it.action is ShellAction }

private fun AutomationsState.find(id: String): Automation? = findAutomation(id)

/**
 * Only paused and the automation list change; notes and the other fields are kept.
 */
private fun AutomationsState.copy(paused: Boolean = this.paused, automations: List<Automation> = this.automations) =
    AutomationsState(paused, automations, notes, glasses, tz, hasBattery, features)

/**
 * saveState replaces the whole state, publish applies one change, and summaryOf reads the cached
 * run summary.
 */
private fun StateHolder.saveState(state: AutomationsState) = setState(state)
private fun StateHolder.publish(change: AutomationChange) = reduce(change)
private fun StateHolder.summaryOf(id: String): RunSummary? = getRuns(id)

/**
 * The cast is unchecked: only the MutableMap part is tested at run time, so entries of another
 * type would fail when read.
 */
@Suppress("UNCHECKED_CAST")
private val StateHolder.secrets: MutableMap<String, String> get() = pendingKeys as MutableMap<String, String>

/**
 * Unchecked in the same way as secrets. updateSummary writes here, and summaryOf reads back
 * through the holder.
 */
@Suppress("UNCHECKED_CAST")
private val StateHolder.summaries: MutableMap<String, RunSummary> get() = itemsByKey as MutableMap<String, RunSummary>

/** An automation's steps under the demo's names (ApprovalSteps in this file). */
private object DemoSteps {
    // Resolves through the model's ApprovalSteps and casts the list to steps without checking its
    // elements.
    @Suppress("UNCHECKED_CAST")
    fun resolveActions(automation: Automation): List<Step> = unnamed.ApprovalSteps.INSTANCE.resolveActions(automation) as List<Step>

    /** An automation of one action as a workflow: that action as its one step, and no outputs. */
    fun wrapSteps(action: Action): Pair<Step, List<Output>> = Pair(Step("st_1", null, action), emptyList())

    /** The action a workflow reads as (ApprovalSteps.simplifyStep), or null. */
    fun actionFor(steps: List<Step>, outputs: List<Output>): Action? = unnamed.ApprovalSteps.simplifyStep(steps, outputs)
}

/**
 * Day lists that Triggers.firstAfter matches against ISO day numbers, Monday 1 to Sunday 7.
 */
private object TriggerDays {
    @Suppress("UNCHECKED_CAST")
    val WEEKDAYS = ListConstants.firstFive as List<Int>

    @Suppress("UNCHECKED_CAST")
    val EVERY_DAY = ListConstants.firstSeven as List<Int>
}

/** A cron schedule (CronExpression) as the demo checks it. */
private object Cron {
    /**
     * Parse errors are thrown; saveDraft and checkTrigger catch them.
     */
    fun parse(expr: String): CronSchedule = CronExpression.parse(expr)

    /**
     * Used by both saveDraft and checkTrigger, so the two refuse the same schedules.
     */
    fun isTooOften(schedule: CronSchedule, from: Long, zone: ZoneId) = CronExpression.runsWithinFiveMinutes(schedule, from, zone)

    fun nextTimes(schedule: CronSchedule, from: Long, zone: ZoneId, count: Int): List<Long> =
        CronExpression.nextExecutions(schedule, from, zone, count)
}

/** When a trigger fires next after a time, for the schedules the phone can work out; null for the others. */
private object Triggers {
    /**
     * from is in epoch milliseconds, and the result is the first firing strictly after it, or
     * null. A one-time trigger counts only while its time is still ahead; cron takes the first of
     * its next times.
     */
    fun nextTime(trigger: Trigger, from: Long, zone: ZoneId): Long? {
        val start = Instant.ofEpochMilli(from).atZone(zone)
        return when (trigger) {
            is OnceTrigger -> trigger.at.takeIf { it > from }
            is CronTrigger -> Cron.nextTimes(Cron.parse(trigger.expression), from, zone, 1).firstOrNull()
            is DailyTrigger -> firstAfter(start, trigger.days) { listOf(timeOf(trigger.at)) }
            is WeekdayTrigger -> firstAfter(start, trigger.days) {
                // The day's times as the first commit works them out (StepRunner 5: every N hours from the start up to the end).
                val last = trigger.to?.let { timeOf(it) } ?: LocalTime.MAX
                // The times lambda is called once per candidate day but always builds its list
                // from start's date. Only the times of day are kept, and firstAfter pairs them
                // with each candidate date.
                val times = StepRunner(timeOf(trigger.from ?: "00:00"), trigger, last, start.zone, 5).map(start.toLocalDate()) as Traversable
                times.iterator().asSequence().map { (it as ZonedDateTime).toLocalTime() }.toList()
            }
            else -> null
        }
    }

    /** "H:MM" or "HH:MM" as a time of day. */
    private fun timeOf(hhmm: String): LocalTime = LocalTime.of(hhmm.substringBefore(':').toInt(), hhmm.substringAfter(':').toInt())

    /** The first of the day's times after start, on the next eight days whose ISO day number days holds. */
    private fun firstAfter(start: ZonedDateTime, days: List<*>, times: () -> List<LocalTime>): Long? {
        // Eight days, from today through the same weekday next week, so a weekly slot that already
        // passed today is still found. A Friday-only 17:30 trigger asked at Friday 18:00 skips
        // offset 0, whose time is not after start, and returns next Friday at offset 7.
        for (offset in 0L..7L) {
            val date = start.toLocalDate().plusDays(offset)
            if (date.dayOfWeek.value !in days) continue
            // The first time after start in list order is returned.
            for (time in times()) {
                val at = ZonedDateTime.of(date, time, start.zone)
                if (at.isAfter(start)) return at.toInstant().toEpochMilli()
            }
        }
        // Null when days names no ISO day or the day has no times.
        return null
    }
}
