package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The blocked banner's "Continue with" chip (ProviderAction, the first commit's ConditionalTask and FlowUpdater kind 1):
 * the session moves to the chosen provider in the demo, the answer goes to the success callback and the running flag is
 * cleared; a provider the demo lacks gives its message to the failure callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProviderMoveTest {
    @Test
    public void continueWithMovesTheSessionToTheProvider() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        DemoBackend demo = new DemoBackend(scope, activity.getResources());
        Session session = demo.getSessions().get(0);
        ConfigHolder2 other = null;
        for (Object item : demo.getProviders()) {
            if (!((ConfigHolder2) item).id.equals(session.providerId)) {
                other = (ConfigHolder2) item;
            }
        }
        List<Object> answers = new ArrayList<>();
        List<Object> failures = new ArrayList<>();
        MutableState<Boolean> inFlight = new MutableState<>(false);
        new ProviderAction(demo, session, other, scope, inFlight, answers::add, failures::add, 1).invoke();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(other.id), answers);
        assertEquals(other.id, demo.findSession(session.id).providerId);
        assertFalse(inFlight.getValue());

        ConfigHolder2 unknown = new ConfigHolder2("nowhere", other.name, other.kind, other.baseUrl, other.hasKey, other.models, other.builtIn, other.status, other.balance, other.paid);
        new ProviderAction(demo, session, unknown, scope, inFlight, answers::add, failures::add, 1).invoke();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Not in the demo."), failures);
        assertNotEquals("nowhere", demo.findSession(session.id).providerId);
    }
}
