package com.pelritra.hypernova

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 29: after "Try the demo" the automations page has the demo's automations, and one run now goes through its step. */
@RunWith(RobolectricTestRunner::class)
class DemoAutomationsTest {
    @Test
    fun demoListsItsAutomationsAndRunsOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = activity.get().getViewModel()
        viewModel.setDemoMode(true)
        try {
            val demo = viewModel.getService()
            val ids = demo.automationsState().automations.map { it.automationId }
            assertTrue(ids.toString(), "au_demo_night" in ids && "au_demo_review" in ids)

            assertTrue(runBlocking { demo.authService.runNow("au_demo_night") }.isSuccess)
            val run = demo.automationsState().findAutomation("au_demo_night").lastRun
            assertEquals("running", run.state)
            assertEquals("manual", run.firedBy)
            assertTrue(TestComputer.runUntil { demo.automationsState().findAutomation("au_demo_night").lastRun.state == "done" })
            val done = demo.automationsState().findAutomation("au_demo_night").lastRun
            assertEquals(run.id, done.id)
            assertNotNull(done.result)
        } finally {
            viewModel.setDemoMode(false)
            activity.pause().stop().destroy()
        }
    }

    /** The review workflow's run waits at its ask step: an answer not among its choices is refused, one of them resumes the run. */
    @Test
    fun reviewRunGoesOnWithAnAnswerItOffers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = activity.get().getViewModel()
        viewModel.setDemoMode(true)
        try {
            val demo = viewModel.getService()
            shadowOf(Looper.getMainLooper()).idle()
            val review = { demo.automationsState().findAutomation("au_demo_review").lastRun }
            val runId = review().id
            assertTrue(runBlocking { demo.authService.answer(runId, "st_rv2", "Maybe") }.isFailure)
            assertTrue(runBlocking { demo.authService.answer(runId, "st_rv2", " approve ") }.isSuccess)
            assertEquals("Approve", review().steps[1].result)
            assertTrue(TestComputer.runUntil { review().state == "done" })
            assertEquals("done", review().steps[2].state)
        } finally {
            viewModel.setDemoMode(false)
            activity.pause().stop().destroy()
        }
    }
}
