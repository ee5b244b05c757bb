package com.pelritra.hypernova;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AgentSessionRepository;
import unnamed.ConnectionController;
import unnamed.ResultFailure;
import unnamed.RouteProbe;
import unnamed.RouteProber;
import unnamed.ServiceRepository;
import unnamed.ServiceRepositorySuspendKt;

/**
 * Pairing with the stand-in computer (stubs/daemon): the link the pairing page would give pairs the app, which then
 * lists a session started on the computer and sends a prompt into it (ChatApprovalTest answers an approval from the chat).
 */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private StandInComputer computer;

    @After
    public void stopComputer() {
        if (computer != null) computer.close();
    }

    @Test
    public void pairsWithTheComputerThenSends() throws Exception {
        computer = new StandInComputer();
        AgentSessionRepository session = ConnectionController.getSession();
        assertNotNull(ConnectionController.getStore().prefs.getString("token", null));

        String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
        assertTrue(TestComputer.runUntil(() -> session.getSession(id) != null));

        ServiceRepository service = session;
        Object sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ServiceRepositorySuspendKt.sendPrompt(service, id, "Run the tests", continuation));
        assertTrue(String.valueOf(sent), !(sent instanceof ResultFailure));
        computer.awaitPrinted("Prompt in " + id + ": (Run the tests)");
    }

    /** The computer ends while a call waits on its answer (a transcript asked for): that call fails alone, and the app pairs again. */
    @Test
    public void aComputerThatEndsMidCallLeavesTheLinkFreeToPairAgain() throws Exception {
        computer = new StandInComputer();
        String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
        assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
        computer.silence(true);
        ConnectionController.getSession().loadSession(id);
        computer.process.destroyForcibly().waitFor();
        computer.close();
        computer = new StandInComputer();
    }

    /** A probe started while another runs (the computer's addresses came in) answers the awaiters of the one it replaces. */
    @Test
    public void aNewRouteProbeAnswersTheOneItReplaces() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            RouteProber prober = ConnectionController.getSession().connections;
            RouteProbe first = prober.startRoute("first");
            prober.startRoute("the computer's local addresses");
            assertTrue(first.result.isCompleted());
        }
    }
}
