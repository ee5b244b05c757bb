/*
 * A single callback class serving three actions, chosen by the stage each constructor sets; the
 * untyped fields hold different objects per stage. Stage 0 launches a refresh coroutine unless a
 * Boolean state says one is already running. Stage 1 builds a provider-deletion confirmation
 * dialog that counts the sessions and automations using the provider, then passes it to onResult.
 * The remaining stage launches a report coroutine unless a report id is already stored in the
 * state. invoke casts the fields to the types its stage's constructor stored, so stage and field
 * contents must match.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;

public final class ProviderDeleteEffect implements Provider2 {

    public final int stage;
    public final CoroutineScope scope;
    public final MutableState stateHolder;
    public final ServiceRepository repository;
    /**
     * value, detail, callback and extra are slots whose contents depend on stage, as assigned in
     * each constructor.
     */
    public final Object value;
    public final Object detail;
    public final Object callback;
    public final Mapper2 onResult;
    public final Object extra;

    public ProviderDeleteEffect(Mapper2 onResult, Resources resources, ConfigHolder2 provider, ServiceRepository repository, CoroutineScope scope, Mapper2 onDeleted, Provider2 onDismiss, MutableState stateHolder) {
        // Stage 1 slots: value holds Resources, detail the provider, extra the deletion callback
        // and callback the dismiss action.
        this.stage = 1;
        this.onResult = onResult;
        this.value = resources;
        this.detail = provider;
        this.repository = repository;
        this.scope = scope;
        this.extra = onDeleted;
        this.callback = onDismiss;
        this.stateHolder = stateHolder;
    }

    public ProviderDeleteEffect(String providerId, CoroutineScope coroutineScope2, MutableState mutableState, ServiceRepository serviceRepository, RunRecord runRecord, RunAskStep runReport, Mapper2 onResult, Context context) {
        // Stage 2 is served by the default branch: value holds the provider id, detail the run
        // record, callback the ask step and extra the Context.
        this.stage = 2;
        this.value = providerId;
        this.scope = coroutineScope2;
        this.stateHolder = mutableState;
        this.repository = serviceRepository;
        this.detail = runRecord;
        this.callback = runReport;
        this.onResult = onResult;
        this.extra = context;
    }

    public ProviderDeleteEffect(CoroutineScope coroutineScope2, MutableState mutableState, ServiceRepository serviceRepository, RewindInfo rewindInfo, Keyed keyed, Provider2 provider2, Mapper2 onResult, Mapper2 onDismiss) {
        // Stage 0 slots: value holds the refresh use case, detail the keyed item, callback a
        // provider and extra the dismiss mapper.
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
                // The state is set to true before launching, so a second invoke while it is still
                // true starts nothing. The coroutine receives the same state.
                if (!isRefreshingRecap) {
                    refreshing.setValue(Boolean.TRUE);
                    ServiceRepository serviceRepository = this.repository;
                    AudioDispatcher.launch(this.scope, null, new ModelTurnCoroutine(serviceRepository, refreshSessionUseCase, item, callback, this.onResult, onDismiss, refreshing, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Resources resources = (Resources) this.value;
                ConfigHolder2 provider = (ConfigHolder2) this.detail;
                Mapper2 onDeleted = (Mapper2) this.extra;
                Provider2 onDismiss = (Provider2) this.callback;
                // The dialog title formats the provider's name into the delete_provider_q string.
                String bodyTitle = resources.getString(R.string.delete_provider_q, provider.name);
                bodyTitle.getClass();
                String providerId = provider.id;
                ServiceRepository serviceRepository = this.repository;
                List<Session> parts = serviceRepository.sessions();
                providerId.getClass();
                parts.getClass();

                // Counts the sessions whose providerId equals this provider's id. A negative count
                // means the int wrapped past Integer.MAX_VALUE, which throws.
                int sessionCount = 0;
                for (Session next : parts) {
                    if (Equality.areEqual(next.providerId, providerId)) {
                        sessionCount++;
                        if (sessionCount < 0) {
                            ListUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                AutomationsState automationsState = serviceRepository.automationStore().current();
                List automations;
                if (automationsState != null) {
                    automations = automationsState.automations;
                } else {
                    automations = null;
                }
                // A missing automation state or a null list counts as an empty list, giving a
                // count of 0.
                if (automations == null) {
                    automations = EmptyList.INSTANCE;
                }
                int automationCount = 0;
                // Every automation must be an Automation. Only start and continue actions with
                // this id are counted, and other target kinds are ignored.
                for (Object next : automations) {
                    Action target = ((Automation) next).action;
                    // Only PromptAction and ContinueAction targets can match. PromptAction's
                    // providerId is compared with equals, ContinueAction's through
                    // Equality.areEqual, and any other action counts as no match.
                    if (target instanceof PromptAction ? ((PromptAction) target).providerId.equals(providerId) : target instanceof ContinueAction ? Equality.areEqual(((ContinueAction) target).providerId, providerId) : false) {
                        automationCount++;
                        if (automationCount < 0) {
                            ListUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                String sessionsLabel = null;
                // A label exists only for a nonzero count. getQuantityString picks the plural form
                // from the count and formats the count into it.
                if (sessionCount > 0) {
                    sessionsLabel = resources.getQuantityString(R.plurals.pv_delete_sessions, sessionCount, new Object[]{sessionCount});
                }

                String automationsLabel = null;
                if (automationCount > 0) {
                    automationsLabel = resources.getQuantityString(R.plurals.pv_delete_automations, automationCount, new Object[]{automationCount});
                }

                // The labels that exist are joined with a space. With both counts at 0 the result
                // is empty and the generic delete_provider_body text is used; for example, 2
                // sessions and 0 automations yield only the sessions label.
                String message = CollectionUtils.joinToString(ListFactory.listOfNotNull(new String[]{sessionsLabel, automationsLabel}), " ", null, null, null, 62);
                if (message.length() == 0) {
                    message = resources.getString(R.string.delete_provider_body);
                    message.getClass();
                }

                String deleteLabel = resources.getString(R.string.delete);
                deleteLabel.getClass();

                // Confirming the dialog runs DeleteProviderAction, which receives the scope,
                // repository, provider, both callbacks, the resources and the state.
                DeleteProviderAction deleteAction = new DeleteProviderAction(this.scope, serviceRepository, provider, onDeleted, resources, onDismiss, this.stateHolder);
                ConfirmDialog dialog = new ConfirmDialog(bodyTitle, message, deleteLabel, true, deleteAction);
                // The dialog is not shown here; it is handed to onResult, which decides what to do
                // with it.
                this.onResult.map(dialog);
                return Unit.INSTANCE;
            }
            default: {
                String providerId = (String) this.value;
                RunRecord item = (RunRecord) this.detail;
                RunAskStep onReport = (RunAskStep) this.callback;
                Context context = (Context) this.extra;
                MutableState reporting = this.stateHolder;
                // A non-null id in the state means a report is already in progress, so nothing is
                // launched. Otherwise the id is stored before the coroutine starts.
                String reportingId = (String) reporting.getValue();
                if (reportingId == null) {
                    reporting.setValue(providerId);
                    ServiceRepository serviceRepository = this.repository;
                    AudioDispatcher.launch(this.scope, null, new AskAnswerCoroutine(serviceRepository, item, onReport, providerId, this.onResult, context, reporting, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
