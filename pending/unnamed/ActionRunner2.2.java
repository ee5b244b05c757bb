package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;

/**
 * ActionRunner2's kinds that no file builds, moved out of ActionRunner2.invoke unchanged (the move rule; data session,
 * Dec 15 21:00), with the kind 2 constructor, which nothing calls: 2, 5, 14 and 15 (coroutine blocks of a LaunchBlock, over AuthData) and 10 (PathLaunchBlock).
 * Their names exist nowhere or only in another sense; files build kinds 9, 11, 12
 * and 13. In ActionRunner2 these numbers fall to the switch's default. They wait here. Kinds 0 (a popup's
 * window opened: PopupHost, PopupLayout), 6 (the device's info loaded again, StatusUi.launchAction, over
 * ActionModeCoroutine's variant 3, which waits in ActionModeCoroutine.2.kt), 4 (a usage limit picked: BoundCallback), 7 (a progress check over FloatRefs), 8 (a run's transcript opened, or
 * "The transcript is no longer available.") and 16 (a webhook's copy-all) are back in ActionRunner2.
 */
final class ActionRunner2Part2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object text;
    public final Object third;
    public final Object fourth;

    /**
     * Builds only kind 2. The slots are filled out of parameter order (service into third, data
     * into text, settings into second) to match the casts in case 2.
     */
    public ActionRunner2Part2(CoroutineScope scope, AuthService authService, AuthData authData, Provider2 settings, Mapper2 onSettingsChange) {
        this.kind = 2;
        this.first = scope;
        this.third = authService;
        this.text = authData;
        this.second = settings;
        this.fourth = onSettingsChange;
    }

    public final Object invoke() {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object fourth = this.fourth;
        Object text = this.text;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                AuthService authService = (AuthService) third;
                AuthData authData = (AuthData) text;
                Provider2 provider2 = (Provider2) second;
                Mapper2 onSettingsChange = (Mapper2) fourth;
                AudioDispatcher.launch(coroutineScope2, null, new LaunchBlock(authService, authData, provider2, onSettingsChange, null, 4), 3);
                return unitSingleton;
            case 5:
                CoroutineScope coroutineScope22 = (CoroutineScope) first;
                ServiceRepository serviceRepository = (ServiceRepository) second;
                String path = (String) text;
                TextTarget textTarget = (TextTarget) third;
                Mapper2 mapper24 = (Mapper2) fourth;
                AudioDispatcher.launch(coroutineScope22, null, new LaunchBlock((Object) serviceRepository, (Object) path, (Object) textTarget, mapper24, (Continuation) null, 9), 3);
                return unitSingleton;
            case 10:
                CoroutineScope coroutineScope24 = (CoroutineScope) first;
                ServiceRepository serviceRepository4 = (ServiceRepository) second;
                String path3 = (String) text;
                ThemeTokens themeTokens = (ThemeTokens) third;
                Mapper2 mapper26 = (Mapper2) fourth;
                AudioDispatcher.launch(coroutineScope24, null, new PathLaunchBlock(serviceRepository4, path3, themeTokens, mapper26, null, 0), 3);
                return unitSingleton;
            case 14:
                CoroutineScope coroutineScope25 = (CoroutineScope) first;
                MutableState mutableState10 = (MutableState) second;
                ServiceRepository serviceRepository5 = (ServiceRepository) third;
                Mapper2 mapper210 = (Mapper2) text;
                Resources resources4 = (Resources) fourth;
                // The flag works as a guard against double launch. It is set before launching, so
                // repeated calls while it is true start nothing.
                if (!((Boolean) mutableState10.getValue()).booleanValue()) {
                    mutableState10.setValue(Boolean.TRUE);
                    AudioDispatcher.launch(coroutineScope25, null, new LaunchBlock(serviceRepository5, mapper210, resources4, mutableState10, null, 19), 3);
                }
                return unitSingleton;
            case 15:
                CoroutineScope coroutineScope26 = (CoroutineScope) first;
                ServiceRepository serviceRepository6 = (ServiceRepository) second;
                String path4 = (String) text;
                Mapper2 mapper211 = (Mapper2) third;
                Context context3 = (Context) fourth;
                AudioDispatcher.launch(coroutineScope26, null, new LaunchBlock(serviceRepository6, path4, mapper211, context3, null, 20), 3);
                return unitSingleton;
        }
        return null;
    }
}
