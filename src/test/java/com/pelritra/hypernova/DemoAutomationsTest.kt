package com.pelritra.hypernova

import android.os.Looper
import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.Automation

/**
 * After "Try the demo" the home's Automations tab lists the demo's automations (the first commit's list,
 * IntroSectionBuilder, its cards ComposableSessionItem), an ask row's answer resumes its run, a card opens its editor, whose
 * Run now (ScheduleActionBar) starts a run that goes through its steps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DemoAutomationsTest {
    @Test
    fun theAutomationsTabListsTheDemosAutomationsAndRunsOne() {
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val window = activity.window.decorView
        try {
            DrawnText.tap(window, activity.getString(R.string.onb_demo))
            DrawnText.tap(window, activity.getString(R.string.au_tab))
            // A card's title stands upper-cased (LinkComposablesKt.seam).
            assertTrue(TestComputer.runUntil { DrawnText.shown(window).keys.containsAll(listOf("NIGHTLY TESTS", "MORNING BRIEF")) })
            // Below them, the templates' cards (PanelContent2 1): a template's title and blurb, and the chip of one that uses the limit.
            assertTrue(DrawnText.shown(window, 1080, 30000).keys.containsAll(listOf(activity.getString(R.string.au_t_night),
                activity.getString(R.string.au_t_night_blurb), activity.getString(R.string.au_t_costs))))
            // A card's summary joins its trigger's parts with spaces (AutomationSummary.describeTrigger).
            val summaries = DrawnText.shown(window, 1080, 30000).keys.joinToString(" ")
            assertTrue(summaries, summaries.contains("Every 2 minutes between 9:00 AM and 7:00 PM on weekdays,") &&
                summaries.contains("resets, at any time between 12:00 AM and 7:00 AM,"))

            // The review's ask row (the first commit's PendingAskCard): an answer it offers resumes the run.
            val demo = activity.getViewModel().getService()
            // A continue step's summary names the provider it moves its session to (its providerId), by that provider's name.
            val localized = unnamed.LocalizedContext(activity.resources, java.util.Locale.US, false)
            assertEquals("continue the session that was working on OpenRouter: “Go on”", unnamed.AutomationSummary.actionSummary(localized,
                unnamed.ContinueAction("working", "Go on", "none", "openrouter"), unnamed.BatteryItem(15),
                unnamed.automationsSummary(demo, demo.automationsState())))
            DrawnText.tap(window, "Approve")
            assertTrue(TestComputer.runUntil { demo.automationsState().findAutomation("au_demo_review").lastRun.steps[1].result == "Approve" })

            // A card opens its automation's editor, with a workflow's steps (the "then" section, SettingsRowContent).
            DrawnText.tap(window, "NIGHTLY TESTS")
            assertTrue(TestComputer.runUntil { DrawnText.shown(window).containsKey(activity.getString(R.string.au_d_start)) })

            // The editor's Run now: a run started by hand, which goes through its step to its end.
            DrawnText.tap(window, activity.getString(R.string.au_run_now))
            val nightly = { demo.automationsState().findAutomation("au_demo_night").lastRun }
            assertTrue(TestComputer.runUntil { nightly().firedBy == "manual" })
            val run = nightly()
            assertTrue(TestComputer.runUntil { nightly().state == "done" })
            assertEquals(run.id, nightly().id)
            assertNotNull(nightly().result)
        } finally {
            activity.getViewModel().setDemoMode(false)
            controller.pause().stop().destroy()
        }
    }

    /** The home's sessions list (the first commit's ProviderListContent) shows the run that waits on an answer; a tap opens its automation. */
    @Test
    fun theHomeShowsTheRunThatWaitsAndATapOpensItsAutomation() {
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val window = activity.window.decorView
        try {
            DrawnText.tap(window, activity.getString(R.string.onb_demo))
            val title = activity.getString(R.string.wf_t_review)
            assertTrue(TestComputer.runUntil { DrawnText.shown(window).containsKey(title) })
            DrawnText.tap(window, title)
            assertTrue(TestComputer.runUntil { activity.getViewModel().selectedAutomation.value == "au_demo_review" })
        } finally {
            activity.getViewModel().setDemoMode(false)
            controller.pause().stop().destroy()
        }
    }

    /**
     * A new automation, named, is saved in the demo (its draft has no outputs yet) and the demo lists it: the draft's summary
     * names no project before one is picked, the saved one's runs load (none yet), and back is the Automations tab again.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun aNewAutomationIsSavedAndListed() {
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val window = activity.window.decorView
        try {
            DrawnText.tap(window, activity.getString(R.string.onb_demo))
            DrawnText.tap(window, activity.getString(R.string.au_tab))
            DrawnText.tap(window, activity.getString(R.string.au_new))
            assertTrue(TestComputer.runUntil { DrawnText.shown(window).containsKey("Every day at 9:00 AM, start a session in " +
                activity.getString(R.string.ns_no_project) + ".") })
            DrawnText.tap(window, activity.getString(R.string.au_name_hint))
            window.findFocus().onCreateInputConnection(EditorInfo()).commitText("Tidy the docs", 1)
            DrawnText.tap(window, activity.getString(R.string.au_save))
            val demo = activity.getViewModel().getService()
            assertTrue(TestComputer.runUntil { demo.automationsState().automations.any { (it as Automation).automationName == "Tidy the docs" } })
            assertTrue(TestComputer.runUntil { DrawnText.shown(window).containsKey(activity.getString(R.string.au_runs_none)) })
            activity.onBackPressed()
            assertTrue(TestComputer.runUntil { DrawnText.shown(window).containsKey(activity.getString(R.string.au_new)) })
        } finally {
            activity.getViewModel().setDemoMode(false)
            controller.pause().stop().destroy()
        }
    }

    /** The review workflow's run waits at its ask step: an answer not among its choices is refused, one of them resumes the run. */
    @Test
    fun reviewRunGoesOnWithAnAnswerItOffers() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = activity.get().getViewModel()
        viewModel.setDemoMode(true)
        try {
            val demo = viewModel.getService()
            shadowOf(Looper.getMainLooper()).idle()
            val review = { demo.automationsState().findAutomation("au_demo_review").lastRun }
            val runId = review().id
            assertTrue(runBlocking { demo.authService.answer("au_demo_review", runId, "Maybe") }.isFailure)
            assertTrue(runBlocking { demo.authService.answer("au_demo_review", runId, " approve ") }.isSuccess)
            assertEquals("Approve", review().steps[1].result)
            assertTrue(TestComputer.runUntil { review().state == "done" })
            assertEquals("done", review().steps[2].state)
        } finally {
            viewModel.setDemoMode(false)
            activity.pause().stop().destroy()
        }
    }

    /** The review's shell step is guarded on Approve: a Skip ends the run with that step skipped by its guard, not played. */
    @Test
    fun reviewRunSkipsItsGuardedStepOnSkip() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = activity.get().getViewModel()
        viewModel.setDemoMode(true)
        try {
            val demo = viewModel.getService()
            shadowOf(Looper.getMainLooper()).idle()
            val review = { demo.automationsState().findAutomation("au_demo_review").lastRun }
            assertTrue(runBlocking { demo.authService.answer("au_demo_review", review().id, "Skip") }.isSuccess)
            assertTrue(TestComputer.runUntil { review().state == "done" })
            assertEquals(listOf("skipped", "guard"), listOf(review().steps[2].state, review().steps[2].reason))
            assertEquals("Skip", review().result)
        } finally {
            viewModel.setDemoMode(false)
            activity.pause().stop().destroy()
        }
    }

    /**
     * A run card's Retry (the first commit's StatusWatcher, behind rememberRetryHandler): the nightly run failed with no
     * later step to start from, so it runs again from the start on the computer, linked to the failed run.
     */
    @Test
    fun aFailedRunsRetryRunsItAgain() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = activity.get().getViewModel()
        viewModel.setDemoMode(true)
        val scope = kotlinx.coroutines.MainScope()
        try {
            val demo = viewModel.getService()
            shadowOf(Looper.getMainLooper()).idle()
            val nightly = { demo.automationsState().findAutomation("au_demo_night").lastRun }
            val failed = nightly()
            val request = unnamed.States.mutableStateOf<Any?>(null)
            val localized = unnamed.LocalizedContext(activity.get().resources, java.util.Locale.US, true)
            unnamed.RetryHandler(true, request, scope, demo, { null }, localized, java.time.ZoneId.of("UTC")).invoke(failed)
            assertTrue(TestComputer.runUntil { nightly().retryOf == failed.id })
            assertEquals(null, request.value)
        } finally {
            scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
            viewModel.setDemoMode(false)
            activity.pause().stop().destroy()
        }
    }
}
