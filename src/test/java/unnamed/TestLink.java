package unnamed;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.util.Collections;

import kotlin.Unit;

import org.robolectric.RuntimeEnvironment;

/** The app's link to the computer that a test's server plays: built as ConnectionController.connect builds it, with callbacks that do nothing. */
final class TestLink {
    private TestLink() {
    }

    static AgentSessionRepository repository(HttpServer server) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionController.store = new CertificateStore(app, 2);
        Pairing pairing = new Pairing("http://127.0.0.1:" + server.getAddress().getPort(), "t0ken", "Mac", null, null, null,
                Collections.emptyList(), 47323, null, null, null, null, null, false);
        return new AgentSessionRepository(app, ConnectionController.scope, pairing, new Repository(20),
                (a, b) -> Unit.INSTANCE, a -> Unit.INSTANCE, () -> Boolean.FALSE, a -> Unit.INSTANCE, () -> Unit.INSTANCE,
                () -> Boolean.FALSE, a -> Unit.INSTANCE);
    }
}
