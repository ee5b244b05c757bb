/*
 * Starts a local com.sun HttpServer on a free port, points a pairing at it and drives the
 * automation repository's setEnabled and setPaused against it. The handler records each request's
 * path and body. It answers a path ending in /paused with a paused flag, and any other path with
 * an automation whose name and enabled flag differ from the local copy. The test checks that the
 * repository's state takes the server's values and that both posts went out in call order with
 * their JSON bodies. The server is stopped in finally, so the port is freed even when an assertion
 * fails.
 */
package unnamed

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The automations' switches (SetAutomationEnabled, SetAutomationsPaused): each posts to the computer and keeps what the computer
 * answers, the automation it gives back and its paused flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutomationSwitchesTest {
    @Test
    fun enabledAndPausedKeepTheComputersAnswer() {
        // Synchronized because the handler runs on the server's threads while the test thread
        // reads the list.
        val posted = Collections.synchronizedList(ArrayList<String>())
        // Port 0 lets the OS pick a free port, which is read back from server.address when the
        // pairing URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1/automations/") { exchange ->
            val path = exchange.requestURI.path
            posted += path + " " + exchange.requestBody.readBytes().decodeToString()
            // The enabled answer renames the automation to "Nightly (server)", so the later name
            // check shows that the stored automation came from the response.
            val json = if (path.endsWith("/paused")) """{"paused":true}"""
            else """{"automation":{"id":"au1","name":"Nightly (server)","enabled":false}}"""
            val body = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact body length is declared, so the client can read the body to its end.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            ConnectionController.store = CertificateStore(app, 2)
            val pairing = Pairing("http://127.0.0.1:${server.address.port}", "t0ken", "Mac", null, null, null,
                emptyList<Any>(), 47323, null, null, null, null, null, false)
            val repository = AgentSessionRepository(app, ConnectionController.scope, pairing, Repository(20),
                { _, _ -> Unit }, { Unit }, { false }, { Unit }, { Unit }, { false }, { Unit })
            // The test relies on the repository's authService being the AutomationRepository that
            // holds automation state.
            val store = (repository as ServiceRepository).authService as AutomationRepository
            val automation = Automation("au1", "Nightly", true, false, null, null, null, 0L, 0L, null, null, 3, null, false,
                null, null, null)
            // Seeds au1 as enabled, so enabled reading false afterwards can only come from the
            // setEnabled call.
            store.update(AutomationsState(false, listOf(automation), emptyList(), false, null, null, emptySet()))

            // runBlocking waits for the suspending call, and its Result must be a success.
            assertTrue(runBlocking { store.setEnabled("au1", false) }.isSuccess)
            val kept = store.currentState().automations.single() as Automation
            assertFalse(kept.enabled)
            assertEquals("Nightly (server)", kept.automationName)

            assertTrue(runBlocking { store.setPaused(true) }.isSuccess)
            assertTrue(store.currentState().paused)
            assertEquals(listOf("/v1/automations/au1/enabled {\"enabled\":false}", "/v1/automations/paused {\"paused\":true}"),
                posted.toList())
        } finally {
            server.stop(0)
        }
    }
}
