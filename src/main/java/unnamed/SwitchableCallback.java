/*
 * One-argument callback with two behaviors, fixed by the constructor that built it; the generic
 * fields are shared, but their types differ by kind. Kind 0 handles a picked trigger kind. It
 * closes the menu, and only if the pick differs from the kind derived from the current account's
 * provider, it resets dependent state through AutomationScreens with a new StepRunner. Kind 1
 * reacts to focus changes of a text session. It records the new focus, binds or releases the input
 * connection, and then either starts the session coroutine or clears suggestions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.time.ZoneId;

public final class SwitchableCallback implements Mapper2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object source;
    public final Object value;
    public final Object options;
    public final Object transform;
    public final Object controller;
    public final Object context;
    public final Object payload;

    /**
     * Kind 0 keeps the ZoneId in context and the page key in payload, and map casts them back from
     * the same slots.
     */
    public SwitchableCallback(MutableState target, MutableState source, ZoneId context, String payload, MutableState value, boolean enabled, MutableState options, MutableState transform, MutableState controller) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.context = context;
        this.payload = payload;
        this.value = value;
        this.enabled = enabled;
        this.options = options;
        this.transform = transform;
        this.controller = controller;
    }

    /**
     * Kind 1 reuses the same slots: context holds the coroutine scope and payload holds the
     * session callbacks.
     */
    public SwitchableCallback(SessionHandle target, boolean enabled, InputSlot source, TextFieldValue value, InputOptions options, IntTransform transform, Source2 controller, CoroutineScope context, SessionCallbacks payload) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.source = source;
        this.value = value;
        this.options = options;
        this.transform = transform;
        this.controller = controller;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object map(Object obj) {
        int i = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (i) {
            case 0: {
                MutableState menuOpen = (MutableState) this.target;
                MutableState accountState = (MutableState) this.source;
                ZoneId zoneId = (ZoneId) this.context;
                String pageKey = (String) this.payload;
                MutableState valueState = (MutableState) this.value;
                MutableState optionsState = (MutableState) this.options;
                MutableState transformState = (MutableState) this.transform;
                MutableState controllerState = (MutableState) this.controller;
                TriggerKind triggerKind = (TriggerKind) obj;
                // A null pick fails here, before the menu is closed.
                triggerKind.getClass();
                menuOpen.setValue(Boolean.FALSE);
                // Picking the kind already in effect only closes the menu, and no reset runs.
                if (triggerKind != AutomationScreens.triggerKindOf(((AccountName) accountState.getValue()).provider)) {
                    StepRunner stepRunner = new StepRunner(triggerKind, zoneId, pageKey, valueState, 1);
                    AutomationScreens.resetAfterChange(this.enabled, accountState, optionsState, transformState, controllerState, stepRunner);
                }
                return unitSingleton;
            }
            default: {
                SessionHandle sessionHandle = (SessionHandle) this.target;
                InputSlot connectionInfo = (InputSlot) this.source;
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                InputOptions inputOptions = (InputOptions) this.options;
                IntTransform intTransform = (IntTransform) this.transform;
                Source2 suggestionController = (Source2) this.controller;
                CoroutineScope scope = (CoroutineScope) this.context;
                SessionCallbacks callbacks = (SessionCallbacks) this.payload;
                FocusState focusState = (FocusState) obj;
                // Repeated events with the same focus do nothing, so binding and launching happen
                // once per change.
                if (sessionHandle.isFocused() != focusState.isFocused()) {
                    boolean focused = focusState.isFocused();
                    sessionHandle.focused.setValue(focused);
                    // Binding needs both focus and enabled; a field that is focused but disabled
                    // has its subscription released instead.
                    if (sessionHandle.isFocused() && this.enabled) {
                        ColorUtils.bindSession(connectionInfo, sessionHandle, textFieldValue, inputOptions, intTransform);
                    } else {
                        ColorUtils.releaseSubscription(sessionHandle);
                    }
                    if (focusState.isFocused()) {
                        SessionInfo sessionInfo = sessionHandle.getSession();
                        // Without a session nothing is launched, though the focus and binding
                        // updates above still apply.
                        if (sessionInfo != null) {
                            AudioDispatcher.launch(scope, null, new ActionCoroutine(callbacks, textFieldValue, sessionHandle, sessionInfo, intTransform, null, 8), 3);
                        }
                    }
                    if (!focusState.isFocused()) {
                        suggestionController.reset(null);
                    }
                }
                return unitSingleton;
            }
        }
    }
}
