package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.pelritra.hypernova.R;

import java.util.List;
import java.util.Objects;

/**
 * DispatchTask's variants that no file builds, moved out of DispatchTask.invoke unchanged with the variant 3 and
 * variant 9 constructors, which nothing calls (the move rule; data session, Dec 15): 3 (a voice provider key's save:
 * ComposeSessionUi.launchGenerate exists nowhere) and the old default, 9 (a request run after its callback: RequestTask
 * exists nowhere). Variant 1 (a glasses device's disconnect question) is back in DispatchTask. Files build variants
 * 0, 1, 4 and 6; in DispatchTask these numbers fall to the switch's default, which returns Unit. They wait here.
 */
final class DispatchTaskPart2 {
    public final int variant;
    public final Object scope;
    public final Object source;
    public final Object target;
    public final Object value;
    public final Object extra;
    public final Object callback;

    /**
     * Fixes variant 3: source is compared with "soniox" to choose which key slot receives
     * providerConfig.key.
     */
    public DispatchTaskPart2(String source, ProviderConfig target, StateValue value, CoroutineScope scope, SpeechRepository extra, Mapper2 callback) {
        this.variant = 3;
        this.source = source;
        this.target = target;
        this.value = value;
        this.scope = scope;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fixes variant 9, which has no case of its own and so runs the default branch.
     */
    public DispatchTaskPart2(Provider2 source, CoroutineScope scope, ServiceRepository target, String value, ThemeTokens extra, Mapper2 callback) {
        this.variant = 9;
        this.source = source;
        this.scope = scope;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
    }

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
            case 3: {
                StateValue mutableState3 = (StateValue) value;
                CoroutineScope coroutineScope22 = (CoroutineScope) scope;
                SpeechRepository speechRepository = (SpeechRepository) extra;
                final Mapper2 mapper26 = (Mapper2) callback;
                final ProviderConfig providerConfig = (ProviderConfig) target;
                // The flag is cleared before the launch, so it is already false when the coroutine
                // starts.
                mutableState3.setValue(Boolean.FALSE);
                String sonioxKey;
                int defaultMask;
                String otherKey;
                // Exactly one of sonioxKey and otherKey is non-null, and each branch passes its
                // own default mask.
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
            default:
                ((Provider2) source).invoke();
                AudioDispatcher.launch((CoroutineScope) scope, null, new RequestTask((ServiceRepository) target, (String) value, (ThemeTokens) extra, (Mapper2) callback, null, 1), 3);
                return unitSingleton;
        }
        return null;
    }
}
