package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import com.pelritra.hypernova.R;
import java.util.List;

/**
 * ProviderDeleteEffect's stage 0 (a session recap refreshed through a model turn: RewindInfo, ModelTurnCoroutine in this
 * form, found nowhere), with the constructor that builds it, moved out of ProviderDeleteEffect unchanged (lead rule of
 * Dec 15): only AgentSectionContent.2.java, a piece, builds it; ProviderSettingsScreen builds stage 1 and StepListContent
 * stage 2. In ProviderDeleteEffect the number falls to the switch's default. It waits here.
 */
final class ProviderDeleteEffectPart2 implements Provider2 {
    public final int stage;
    public final CoroutineScope scope;
    public final MutableState stateHolder;
    public final ServiceRepository repository;
    public final Object value;
    public final Object detail;
    public final Object callback;
    public final Mapper2 onResult;
    public final Object extra;

    /**
     * Stage 0: value is the refresh use case, detail is the item, callback is a provider and extra
     * is the dismiss mapper.
     */
    ProviderDeleteEffectPart2(CoroutineScope coroutineScope2, MutableState mutableState, ServiceRepository serviceRepository, RewindInfo rewindInfo, Keyed keyed, Provider2 provider2, Mapper2 onResult, Mapper2 onDismiss) {
        this.stage = 0;
        this.scope = coroutineScope2;
        this.stateHolder = mutableState;
        this.repository = serviceRepository;
        this.value = rewindInfo;
        this.detail = keyed;
        this.callback = provider2;
        this.onResult = onResult;
        this.extra = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.stage) {
            case 0: {
                RewindInfo refreshSessionUseCase = (RewindInfo) this.value;
                Keyed item = (Keyed) this.detail;
                Provider2 callback = (Provider2) this.callback;
                Mapper2 onDismiss = (Mapper2) this.extra;
                MutableState refreshing = this.stateHolder;
                boolean isRefreshingRecap = (Boolean) refreshing.getValue();
                // The flag is set to true before launching, so a repeat call during a refresh
                // starts nothing. The coroutine receives the same state.
                if (!isRefreshingRecap) {
                    refreshing.setValue(Boolean.TRUE);
                    ServiceRepository serviceRepository = this.repository;
                    AudioDispatcher.launch(this.scope, null, new ModelTurnCoroutine(serviceRepository, refreshSessionUseCase, item, callback, this.onResult, onDismiss, refreshing, null), 3);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
