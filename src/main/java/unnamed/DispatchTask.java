/*
 * Each of the six untyped fields holds a different kind of object depending on variant. invoke
 * casts them back case by case, so every constructor's argument order must match the slots its
 * case reads. The actions launch a coroutine in the captured scope, pass a ConfirmDialog to a
 * callback, or update state in place. Three constructors fix the variant to 3, 6 or 9; the others
 * take it as an argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.pelritra.hypernova.R;

import java.time.ZoneId;
import java.util.List;
import java.util.Objects;

/** Holds the captured values of one of several actions; {@code variant} picks the action run by {@link #invoke()}. */
public final class DispatchTask implements Provider2 {
    public final int variant;
    public final Object scope;
    public final Object source;
    public final Object target;
    public final Object value;
    public final Object extra;
    public final Object callback;

    /**
     * Case 3 reads the provider id from source, the config from target and the flag state from
     * value, and this constructor places them there.
     */
    public DispatchTask(String source, ProviderConfig target, StateValue value, CoroutineScope scope, SpeechRepository extra, Mapper2 callback) {
        this.variant = 3;
        this.source = source;
        this.target = target;
        this.value = value;
        this.scope = scope;
        this.extra = extra;
        this.callback = callback;
    }

    public DispatchTask(CoroutineScope scope, StateValue source, AgentSessionRepository target, ThemeTokens value, Resources extra, Mapper2 callback) {
        this.variant = 6;
        this.scope = scope;
        this.source = source;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Puts the Context in source and the repository in target, which are the slots cases 7 and 8
     * cast them from.
     */
    public DispatchTask(Mapper2 callback, Context context, CoroutineScope scope, ServiceRepository repository, Object value, Mapper2 extra, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.source = context;
        this.scope = scope;
        this.target = repository;
        this.value = value;
        this.extra = extra;
    }

    public DispatchTask(Object scope, Object source, Object target, Object value, Mapper2 callback, Object extra, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.source = source;
        this.target = target;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
    }

    public DispatchTask(Provider2 source, CoroutineScope scope, ServiceRepository target, String value, ThemeTokens extra, Mapper2 callback) {
        this.variant = 9;
        this.source = source;
        this.scope = scope;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Unlike the other all-Object constructor, the fourth parameter here is callback and the fifth
     * is value. Swapping them would break the casts in invoke.
     */
    public DispatchTask(Object scope, Object source, Object target, Object callback, Object value, Object extra, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object callback = this.callback;
        Object extra = this.extra;
        Object value = this.value;
        Object target = this.target;
        Object scope = this.scope;
        Object source = this.source;
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope2 = (CoroutineScope) scope;
                AuthService authService = (AuthService) source;
                Automation automation = (Automation) target;
                final Mapper2 mapper22 = (Mapper2) callback;
                final LocalizedContext localizedContext = (LocalizedContext) value;
                final ZoneId zoneId = (ZoneId) extra;
                // The coroutine starts in the captured scope, and invoke returns Unit without
                // waiting for it.
                AudioDispatcher.launch(coroutineScope2, null, new ActionCoroutine(authService, automation, mapper22, localizedContext, zoneId, null, 2), 3);
                return unitSingleton;
            }
            case 1: {
                List list = (List) scope;
                Resources resources = (Resources) source;
                Context context = (Context) target;
                final GlassesDevice glassesDevice = (GlassesDevice) value;
                final Mapper2 mapper23 = (Mapper2) callback;
                final Mapper2 mapper24 = (Mapper2) extra;
                // With more than one entry in the list, the title shows the device's last-used
                // time formatted by DateUtils; with one entry or none, it shows the device name.
                String string = list.size() > 1 ? resources.getString(R.string.glasses_disconnect_title_dated, DateUtils.formatDateTime(context, glassesDevice.lastUsedAt, 65560)) : resources.getString(R.string.glasses_disconnect_title, glassesDevice.name);
                string.getClass();
                // The first callback only receives the dialog. Confirming runs a SwitchTask built
                // from the device, the second callback and resources.
                mapper23.map(new ConfirmDialog(string, Objects.requireNonNull(resources.getString(R.string.glasses_disconnect_body)), Objects.requireNonNull(resources.getString(R.string.glasses_disconnect)), true, new SwitchTask(glassesDevice, mapper24, resources, 10)));
                return unitSingleton;
            }
            case 2: {
                String str = (String) source;
                Context context2 = (Context) target;
                Mapper2 mapper25 = (Mapper2) callback;
                StateValue mutableState = (StateValue) value;
                StateValue mutableState2 = (StateValue) extra;
                String str2 = (String) scope;
                // A request equal to the current mode, or any mode other than "auto" and
                // "bypassPermissions", goes straight to the callback at the end. Example:
                // requesting "auto" while the current mode differs takes the incident check.
                if (!Equality.areEqual(str2, str)) {
                    if (str2.equals("auto") || str2.equals("bypassPermissions")) {
                        // When this returns an incident, the callback is not called: the incident
                        // and the requested mode go into the two states instead. With no
                        // incident, the mode is applied at once.
                        Incident storedCredentialSelectRandomIncident = ChatRepository.selectRandomIncident(context2);
                        if (storedCredentialSelectRandomIncident == null) {
                            mapper25.map(str2);
                            return unitSingleton;
                        }
                        mutableState.setValue(storedCredentialSelectRandomIncident);
                        mutableState2.setValue(str2);
                        return unitSingleton;
                    }
                }
                mapper25.map(str2);
                return unitSingleton;
            }
            case 3: {
                StateValue mutableState3 = (StateValue) value;
                CoroutineScope coroutineScope22 = (CoroutineScope) scope;
                SpeechRepository speechRepository = (SpeechRepository) extra;
                final Mapper2 mapper26 = (Mapper2) callback;
                final ProviderConfig providerConfig = (ProviderConfig) target;
                // The flag in value is cleared before the launch, not when the work finishes.
                mutableState3.setValue(Boolean.FALSE);
                String sonioxKey;
                int defaultMask;
                String otherKey;
                // Only the id "soniox" routes the key into the first key slot. Any other id sends
                // it into the second slot with a different mask value.
                if (Equality.areEqual((String) source, "soniox")) {
                    sonioxKey = providerConfig.key;
                    defaultMask = 104;
                    otherKey = null;
                } else {
                    otherKey = providerConfig.key;
                    defaultMask = 88;
                    sonioxKey = null;
                }
                ComposeSessionUi.launchGenerate(coroutineScope22, speechRepository, mapper26, null, sonioxKey, otherKey, null, defaultMask);
                return unitSingleton;
            }
            case 4: {
                RestoredValue slotState = (RestoredValue) scope;
                Saver modeSpec = (Saver) source;
                ComponentRegistry component = (ComponentRegistry) target;
                String intentContext = (String) callback;
                Object[] namedArgs = (Object[]) extra;
                boolean z = false;
                // Identity comparison: an equal but distinct registry still counts as a change.
                if (slotState.registry != component) {
                    slotState.registry = component;
                    z = true;
                }
                if (!Equality.areEqual(slotState.key, intentContext)) {
                    slotState.key = intentContext;
                    z = true;
                }
                // Saver, value and inputs are replaced on every call but do not count as a change,
                // so on their own they never reset the entry.
                slotState.saver = modeSpec;
                slotState.value = value;
                slotState.inputs = namedArgs;
                BridgeLink termLike = slotState.entry;
                // With a live entry and a changed registry or key, the old session is removed, the
                // entry is cleared and apply runs. With no entry, only the fields are updated.
                if (termLike != null && z) {
                    termLike.removeSession();
                    slotState.entry = null;
                    slotState.apply();
                }
                return unitSingleton;
            }
            case 5:
                // This is the only case that returns the launch result instead of Unit.
                return AudioDispatcher.launch((CoroutineScope) scope, null, new BooleanResultNotifier((ServiceRepository) source, (String) target, (String) value, (Mapper2) callback, (String) extra, null, 1), 3);
            case 6: {
                CoroutineScope coroutineScope23 = (CoroutineScope) scope;
                StateValue mutableState4 = (StateValue) source;
                AgentSessionRepository agentSessionRepository = (AgentSessionRepository) target;
                final ThemeTokens themeTokens = (ThemeTokens) value;
                final Resources resources2 = (Resources) extra;
                final Mapper2 mapper28 = (Mapper2) callback;
                // The boolean state acts as a busy guard: it is set to true before launching and
                // passed into the coroutine, and while it is true, further calls launch nothing.
                if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                    mutableState4.setValue(Boolean.TRUE);
                    AudioDispatcher.launch(coroutineScope23, null, new ActionCoroutine(agentSessionRepository, themeTokens, mapper28, resources2, mutableState4, null, 18), 3);
                }
                return unitSingleton;
            }
            // The callback only shows the dialog. Confirming runs an ActionRunner3 with the scope,
            // the repository, the string value and the extra callback.
            case 7:
                ((Mapper2) callback).map(new ConfirmDialog(Objects.requireNonNull(((Context) source).getString(R.string.wf_wh_new_q)), Objects.requireNonNull(((Context) source).getString(R.string.wf_wh_new_body)), Objects.requireNonNull(((Context) source).getString(R.string.wf_wh_new_ok)), true, new ActionRunner3((CoroutineScope) scope, (ServiceRepository) target, (String) value, (Mapper2) extra, 9)));
                return unitSingleton;
            // The callback only shows the dialog. Confirming runs an ActionLauncher with the
            // scope, the repository, the state in value and the extra callback.
            case 8:
                ((Mapper2) callback).map(new ConfirmDialog(Objects.requireNonNull(((Context) source).getString(R.string.settings_voice_remove_q)), Objects.requireNonNull(((Context) source).getString(R.string.settings_voice_remove_body)), Objects.requireNonNull(((Context) source).getString(R.string.settings_voice_remove)), true, new ActionLauncher((CoroutineScope) scope, (ServiceRepository) target, (MutableState) value, (Mapper2) extra)));
                return unitSingleton;
            // Variant 9 and any unmatched variant land here. The source provider runs
            // synchronously before the request coroutine is launched.
            default:
                ((Provider2) source).invoke();
                AudioDispatcher.launch((CoroutineScope) scope, null, new RequestTask((ServiceRepository) target, (String) value, (ThemeTokens) extra, (Mapper2) callback, null, 1), 3);
                return unitSingleton;
        }
    }
}
