/*
 * Drives SkyScene as a tool picker over an automation draft held in a MutableState, with a proxy
 * repository that answers only its provider list. Each pick goes through map. A tool already in
 * the prompt's allowed list is ignored. A new one on the prompt's provider raises a ConfirmDialog
 * through the dialog callback instead of saving. Confirming saves one AppSettings through the
 * SettingsStore and replaces the state with a new draft that has confirmPaid set and the pick
 * added to its tools. It also reports the pick to the done callback and leaves the first draft
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * SkyScene's default kind over an automation draft: a tool picked is allowed in the draft's prompt, and a prompt that
 * runs on a paid provider asks first; confirmed, the draft is applied with the paid confirmation given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AllowedToolPickTest {
    @Test
    public void aToolPickedIsAllowedOnceThePaidProviderIsConfirmed() {
        ProviderModels models = new ProviderModels("m", null, null, null);
        List<Object> providers = Arrays.asList(
                new ConfigHolder2("anthropic", "Anthropic", "anthropic", null, true, models, true, null, null, false),
                new ConfigHolder2("openrouter", "OpenRouter", "custom", null, true, models, false, null, null, true));
        // getProviders covers a Java getter and providers a Kotlin-named member; any other call on
        // the repository gets null.
        ServiceRepository repository = (ServiceRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ServiceRepository.class},
                (proxy, method, args) -> method.getName().equals("getProviders") || method.getName().equals("providers") ? providers : null);
        // The prompt runs on the "openrouter" provider and already allows "Read", which the first
        // pick relies on.
        PromptAction prompt = new PromptAction("/p", "tidy up", "openrouter", null, "default", null, Arrays.asList("Read"));
        AccountName draft = new AccountName("tidy", true, false, null, prompt, null, false, false, null, null, null, false);
        MutableState<AccountName> state = new MutableState<>(draft);
        List<Object> dialogs = new ArrayList<>();
        List<AppSettings> saved = new ArrayList<>();
        List<Object> done = new ArrayList<>();
        // With the unconfined dispatcher, work that SkyScene launches runs inline, so the checks
        // right after map and onConfirm see its results without idling a looper.
        ScopeHandle scope = new ScopeHandle() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return Dispatchers.getUnconfined();
            }
        };
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        SkyScene pick = new SkyScene(prompt, false, state, repository, (Mapper2) dialog -> dialogs.add(dialog), resources, scope,
                (SettingsStore) saved::add, (Mapper2) value -> null, (Mapper2) done::add, 2);

        pick.map("Read");
        assertTrue("a tool already allowed changes nothing", dialogs.isEmpty() && saved.isEmpty());

        // A new tool on this provider stops at the dialog: nothing is saved until it is confirmed.
        pick.map("Bash");
        assertEquals(1, dialogs.size());
        assertTrue(saved.isEmpty());
        ConfirmDialog dialog = (ConfirmDialog) dialogs.get(0);
        // The message is the paid-provider text with the provider's display name filled in.
        assertEquals(resources.getString(R.string.au_paid_body, "OpenRouter"), dialog.message);

        dialog.onConfirm.invoke();
        AccountName applied = state.getValue();
        // The same instance is both saved and put into the state, not two separate copies.
        assertSame(applied, saved.get(0));
        assertTrue(applied.confirmPaid);
        assertEquals(Arrays.asList("Read", "Bash"), ((PromptAction) applied.action).allowedTools);
        assertEquals(Arrays.asList("Bash"), done);
        // The confirmation is on the applied copy only; the draft passed in keeps confirmPaid
        // false.
        assertFalse(draft.confirmPaid);
    }
}
