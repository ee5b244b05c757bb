package unnamed;

import java.util.List;

/**
 * The computer's repository as the changes screen and the pairing panel name it: ServiceRepository
 * extends it, and these members hand on to ServiceRepository's.
 */
public interface ApiRepository extends ProjectStore {
    List getProjects();

    List getSessions();

    TrafficStats getUsage();

    UpdateInfo getUpdateInfo();

    boolean hasSession(String id);

    Session getSession(String id);

    /** Claude Code on the computer as the new-session form asks for it (DeferredAction kind 1); ServiceRepository's is getPrimarySession. */
    PlanInfo currentPlan();

    /** The providers' models as the computer lists them (ServiceRepository's), as the models loader (ItemsLoader) reads them. */
    Object fetchModels(kotlin.coroutines.Continuation continuation);

    /** A prompt with its files into session id (ServiceRepository's; SubmitRequestJob's sendMessage). */
    Object startSession(String id, String text, List items, boolean enabled, d70 continuation);

    /** The models listed afresh (ServiceRepository's). */
    Object refreshModels(kotlin.coroutines.Continuation continuation);

    /** A run step's session as the run screen opens its ask (HypernovaUiUtils.RunList): the session, or null when unknown. */
    default Session findAsk(String id) {
        return getSession(id);
    }

    /** The automations store's state (the automations and the computer's features) as the run screen's retry reads it. */
    default AutomationsState automationsState() {
        StateHolder store = automationStore();
        return store != null ? store.currentState() : null;
    }

    /** Whether this is the app's demo, which has no computer to lose (the home's automations never show it offline). */
    default boolean isLocalMode() {
        return this instanceof DemoBackend;
    }

    /** The link to the computer as the home's automations read its state: connected or offline (ServiceRepository.isConnected). */
    default Link connection() {
        boolean connected = !(this instanceof ServiceRepository) || ((ServiceRepository) this).isConnected();
        return new Link(connected ? ConnectionState.Connected : ConnectionState.Offline, null, null, false, null, null);
    }

    /** Whether the computer has a project folder whose working copy can be inspected. */
    default boolean hasWorkspace() {
        return !getProjects().isEmpty();
    }

    /** The computer's sessions, as the home screen's top bars are handed them. */
    default List entries() {
        return getSessions();
    }

    default TrafficStats stats() {
        return getUsage();
    }

    default UpdateInfo updateInfo() {
        return getUpdateInfo();
    }

    /** Whether a session of this id is known (a session list's extra row, ActionCoroutine body 15). */
    default boolean hasEntry(String id) {
        return hasSession(id);
    }

    /**
     * A session renamed (ActionCoroutine body 5, which nothing builds): its plainest form, no answer (lead 13:20).
     */
    static Object renameEntry(ApiRepository repository, String id, String name, kotlin.coroutines.Continuation continuation) {
        return null;
    }

    /** The computer's automations (their store, whose state the screens read); null where there are none. */
    default StateHolder automationStore() {
        return null;
    }
}
