package com.pelritra.hypernova;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AgentSessionRepository;
import unnamed.ConnectionController;
import unnamed.ConnectionState;
import unnamed.MainViewModel;
import unnamed.PairLink;
import unnamed.PermissionChoice;
import unnamed.ResultFailure;
import unnamed.ServiceRepository;
import unnamed.ServiceRepositorySuspendKt;

/**
 * Job 10 with the stand-in computer (stubs/daemon): the link the pairing page would give pairs the app, which then
 * lists a session started on the computer, sends a prompt into it and answers an approval the computer raises.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private Process computer;
    private final BlockingQueue<String> printed = new LinkedBlockingQueue<>();
    private Writer console;
    private MainViewModel model;

    @After
    public void stopComputer() {
        // The app forgets the computer, whose link would otherwise go on retrying in the tests after this one.
        if (model != null) model.forgetDevice();
        if (computer != null) computer.destroy();
    }

    @Test
    public void pairsWithTheComputerThenSendsAndAnswers() throws Exception {
        Path home = Files.createTempDirectory("computer");
        Files.createDirectory(home.resolve("app"));
        computer = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/daemon/HypernovaDaemon.java", "--port", "0", "--files", home.toString(), "--name", "Test computer")
                .redirectErrorStream(true).start();
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(computer.getInputStream(), StandardCharsets.UTF_8))
                .lines().forEach(printed::add));
        reader.setDaemon(true);
        reader.start();
        console = new OutputStreamWriter(computer.getOutputStream(), StandardCharsets.UTF_8);
        String base = "http://127.0.0.1:" + awaitPrinted("on http://127\\.0\\.0\\.1:(\\d+)");
        String code = awaitPrinted("Pairing code: (\\d{6})");

        Application app = RuntimeEnvironment.getApplication();
        model = new MainViewModel(app);
        model.connectTo(new PairLink(base, code, "Test computer"));
        // The link to this computer (the app tests before this one paired with computers of their own).
        assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession() != null
                && base.equals(ConnectionController.getSession().getBaseUrl())
                && ConnectionController.getSession().state().state == ConnectionState.Connected));
        AgentSessionRepository session = ConnectionController.getSession();
        assertNotNull(ConnectionController.getStore().prefs.getString("token", null));

        String id = command("new ~/app Fix the build", "Started session (\\S+)");
        assertTrue(TestComputer.runUntil(() -> session.getSession(id) != null));

        ServiceRepository service = session;
        Object sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ServiceRepositorySuspendKt.sendPrompt(service, id, "Run the tests", continuation));
        assertTrue(String.valueOf(sent), !(sent instanceof ResultFailure));
        awaitPrinted("Prompt in " + id + ": (Run the tests)");

        String approval = command("ask " + id + " Bash rm -rf build", "Raised approval (\\S+)");
        assertTrue(TestComputer.runUntil(() -> session.pendingApprovals().containsKey(approval)));
        Deferred<Boolean> answered = session.respondToPermission(approval, PermissionChoice.Allow);
        assertTrue(TestComputer.runUntil(answered::isCompleted));
        assertTrue(answered.getCompleted());
        awaitPrinted("Approval " + approval + ": (allow) \\(phone\\)");
    }

    private String command(String line, String answer) throws Exception {
        console.write(line + "\n");
        console.flush();
        return awaitPrinted(answer);
    }

    /** The first group of the computer's next printed line that matches pattern (60 s at most: the computer compiles its source at start). */
    private String awaitPrinted(String pattern) throws InterruptedException {
        Pattern wanted = Pattern.compile(pattern);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            String line = printed.poll(100, TimeUnit.MILLISECONDS);
            Matcher matcher = line == null ? null : wanted.matcher(line);
            if (matcher != null && matcher.find()) return matcher.group(1);
        }
        throw new AssertionError("the computer printed no " + pattern);
    }
}
