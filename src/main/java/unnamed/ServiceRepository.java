package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

/**
 * Back-end contract for sessions, projects, providers and connection. Optional members have
 * defaults, so an implementation overrides only what it supports.
 */
public interface ServiceRepository extends ApiRepository, ProviderStore, g31 {
   /**
    * Convenience overload that passes the empty list as the items and false for enabled.
    */
   static Object startSession(ServiceRepository repository, String id, String text, d70 continuation) {
      return repository.startSession(id, text, EmptyList.INSTANCE, false, continuation);
   }

   void attach(String id, AttachTarget target, AttachCallback callback);

   Object startSession(String id, String text, List items, boolean enabled, d70 continuation);

   List getProjects();

   /**
    * Defaults like this return null, false or do nothing, so callers must handle a missing
    * feature.
    */
   default Link getPlanInfo() {
      return null;
   }

   default String resolveAlias(String model) {
      return null;
   }

   ConnectionState getConnectionState();

   boolean isSameRoute(String first, String second);

   Object setMenu(String id, MenuSpec menu, d70 continuation);

   /**
    * Answers a session's request with the decision (ActionRunner3 mode 8): the repository's request answer (setMenu),
    * whose result no one awaits. AgentSessionRepository sends the decision itself.
    */
   default void update(String id, MenuSpec request, PendingResult decision) {
      setMenu(id, request, null);
   }

   /**
    * Unsupported operations return a ResultFailure wrapping UnsupportedOperationException instead of
    * throwing. Callers must inspect the returned value.
    */
   default Object registerServer(String first, String second, String third, String fourth, String fifth, String sixth, Continuation continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ResultFailure(e);
   }

   SessionFeed openFeed(String id, boolean live);

   int countItems(String id);

   /**
    * Returns the empty list, the same value the default getModels gives.
    */
   default Object fetchModels(Continuation continuation) {
      return EmptyList.INSTANCE;
   }

   default Object cloneSession(String first, String second, String third, Continuation continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ResultFailure(e);
   }

   Object loadSnapshot(String id, Continuation continuation);

   Object renameSession(String first, String second, String third, String fourth, d70 continuation);

   default void setDensity(float value) {
   }

   void deleteSession(String id);

   StatusStore getStatusStore();

   default SpeechRepository getSpeechRepository() {
      return null;
   }

   /** Whether the chat message's menu leaves out the read-aloud hint (ChatMessageActions): in the demo, which has no computer to read aloud. */
   default boolean isSpeechBlocked() {
      return isDemo();
   }

   Object refreshAll(d70 continuation);

   Object setEnabled(boolean enabled, Continuation continuation);

   Object loadAccount(String id, Continuation continuation);

   Object loadPermissions(String id, Continuation continuation);

   String getBaseUrl();

   default Object importSession(String first, String second, String third, Continuation continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ResultFailure(e);
   }

   List getSessions();

   SettingsState getAgentsAndWorkflows(String id);

   Object setNotifications(boolean enabled, Continuation continuation);

   Object fetchStatus(Continuation continuation);

   void archiveSession(String id);

   void clearSession(String id);

   default void onStart() {
   }

   boolean isConnected();

   default void setScale(float value) {
   }

   default void onSelect(String id) {
   }

   /** The name ActionTask2 selects a session by: onSelect. */
   default void select(String id) {
      onSelect(id);
   }

   Object updateProjectSetting(String id, Integer value, Continuation continuation);

   Object setPinned(String id, boolean pinned, d70 continuation);

   default UpdateInfo getUpdateInfo() {
      return null;
   }

   TrafficStats getUsage();

   Session getSession(String id);

   Account getAccount();

   CodexState getCodexState();

   default boolean isHidden(String id) {
      return false;
   }

   List getProjectSessions(String id);

   Object loadSessionDetails(String id, Continuation continuation);

   boolean hasSession(String id);

   boolean canResume(Session session);

   Object applyChange(ChangeSet change, Continuation continuation);

   Serializable exportSession(String first, String second, d70 continuation);

   /** exportSession under the name its frame (SaveContinuation) enters it by. */
   default Serializable loadSessionFile(String first, String second, d70 continuation) {
      return exportSession(first, second, continuation);
   }

   Object setAutomation(boolean enabled, Continuation continuation);

   Object loadTodos(String id, Continuation continuation);

   List getProviders();

   boolean isAllowed(String id);

   /** isAllowed under the name a session's access row (ComposeLambdaHolder body 10) reads. */
   default boolean canAccess(String id) {
      return isAllowed(id);
   }

   default Object createSessionWithOptions(String first, String second, Integer value, boolean enabled, Continuation continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ResultFailure(e);
   }

   Object createSession(SessionRequest request, Continuation continuation);

   /**
    * Saves a model provider (the editor's save, VerifyKeyAction; id null for a new one): a SavedProvider, or a
    * ResultFailure. The computer's repository saves it (AgentSessionRepository); one without a computer can't.
    */
   default Object saveProvider(String id, ProviderRequest request, Continuation continuation) {
      return new ResultFailure(new UnsupportedOperationException());
   }

   /**
    * Continues a session that stopped while the computer was away (the chat's paused card): the computer's repository
    * asks it to (AgentSessionRepository); one without a computer can't.
    */
   default Object continueSession(String id, Continuation continuation) {
      return new ResultFailure(new UnsupportedOperationException());
   }

   /** Sets a session's permission mode (the session header's mode panel): the answer, or a ResultFailure. */
   default Object setPermissionMode(String id, String mode, Continuation continuation) {
      return new ResultFailure(new UnsupportedOperationException());
   }

   /** Checks a provider's address and key (the editor's Check): the check's ProviderSummary, or a ResultFailure. */
   default Object checkProvider(String id, ProviderRequest request, Continuation continuation) {
      return new ResultFailure(new UnsupportedOperationException());
   }

   /** Deletes a configured provider (the editor's Delete): the computer's repository does (AgentSessionRepository), like saveProvider. */
   default Object deleteProvider(String id, Continuation continuation) {
      return new ResultFailure(new UnsupportedOperationException());
   }

   Object reconnect(Continuation continuation);

   Object sendPrompt(String first, String second, d70 continuation);

   default boolean isReadOnly(String id) {
      return false;
   }

   Object loadToolLibrary(String id, Continuation continuation);

   Object loadMcpServers(String id, Continuation continuation);

   void removeSession(String id);

   List filterOptions(String first, String second, List options);

   Object loadMessages(String id, d70 continuation);

   Object refreshSessions(d70 continuation);

   EventStream getNotifier();

   Object sendMessage(String first, String second, boolean enabled, d70 continuation);

   default boolean isDemo() {
      return false;
   }

   AutomationGateway getAuthService();

   TerminalState getTerminal();

   Object renameThread(String first, String second, Continuation continuation);

   /**
    * These defaults fail with a UserFacingException carrying a readable message, unlike the
    * UnsupportedOperationException defaults.
    */
   default Object openTerminal(String id, Continuation continuation) {
      UserFacingException e = new UserFacingException("The live terminal isn't part of the demo.");
      return new ResultFailure(e);
   }

   default Object openDemoSession(String id, Continuation continuation) {
      UserFacingException e = new UserFacingException("Not in the demo.");
      return new ResultFailure(e);
   }

   Object loadProject(String id, Continuation continuation);

   default Object shareSession(String id, Continuation continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ResultFailure(e);
   }

   Object refreshModels(Continuation continuation);

   /** refreshModels under the name the provider editor's model list (ListLoader 0) calls it by, with its own frame. */
   default Object fetchList(BaseContinuationImpl frame) {
      return refreshModels(frame);
   }

   /**
    * The slash commands of the composers' "/" list at path (Objects2.commandsPath): a list of SlashCommand, or a
    * ResultFailure. Only a computer has them; the demo has none to list.
    */
   default Object commands(String path, Continuation continuation) {
      return new ResultFailure(new UserFacingException("Not in the demo."));
   }

   default List getModels() {
      return EmptyList.INSTANCE;
   }

   Object uploadFile(String id, File file, UploadTarget target, vs0 onProgress, zs0 onResult, d70 continuation);

   /**
    * The same members under the names other callers give them.
    */
   default List providers() {
      return getProviders();
   }

   /** getProviders under the name the providers list reads its rows by (ActionHandler4 kind 18, g31). */
   @Override
   default List m0() {
      return getProviders();
   }

   default List sessions() {
      return getSessions();
   }

   default Session findSession(String id) {
      return getSession(id);
   }

   /** A run's transcript, its session, by id: null once it is gone (ActionRunner2 kind 8, an automation run's transcript link). */
   default Session lookup(String id) {
      return getSession(id);
   }

   default CodexState codexState() {
      return getCodexState();
   }

   default CodexState codex() {
      return getCodexState();
   }

   /** The account as the screens read it (the new-session sheet, the agents panel): the empty one (ok, no limit) while the computer reports none. */
   default Account account() {
      Account account = getAccount();
      return account != null ? account : Account.EMPTY;
   }

   default boolean isDemoMode() {
      return isDemo();
   }

   default Object openLiveView(String id, Continuation continuation) {
      UserFacingException e = new UserFacingException("Not in the demo.");
      return new ResultFailure(e);
   }

   /**
    * Whether a refresh of the computer's state runs now (ModelMapper.maybeRefresh starts none
    * meanwhile). The demo never refreshes.
    */
   default boolean isRefreshing() {
      return false;
   }

   /**
    * Marks the session as seen. A session's unseen mark (isNew) is the computer's record as it comes
    * (AgentSessionRepository.toSession, the demo's sessions): no repository keeps one of its own to clear.
    */
   default void markSeen(String id) {
   }

   /**
    * A waiting message's Save (ActionRunner3 mode 12): the computer's repository edits it in its offline queue; one
    * without a queue renames the session of that id (renameThread, whose answer no one awaits).
    */
   default void rename(String id, String name) {
      renameThread(id, name, null);
   }

   /** Whether the session the phone shows is running; the demo shows none. */
   default boolean isBusy() {
      return false;
   }

   /** isBusy under the name a session row asks it by (SessionListItem hides its terminal and files links meanwhile). */
   default boolean isSessionBusy() {
      return isBusy();
   }

   /** link and getProviders under the names a session row reads them by (SessionListItem: the link's state, the session's backend). */
   default Link getConnection() {
      return link();
   }

   default List getBackends() {
      return getProviders();
   }

   /** The automations' store, whose current state the home's tab header asks for before it offers a new one. */
   default StateHolder getSnapshot() {
      return automationStore();
   }

   /** The computer's last snapshot, the empty one before the first (the voice settings read its stt as b). */
   default Snapshot Q() {
      return Snapshot.EMPTY;
   }

   /**
    * The speech-to-text state for the voice settings (ListLoader, which hands in its own frame), from
    * the snapshot: no request of the first commit asks the computer for it. Fails while the computer
    * has reported none.
    */
   default Object fetchSttInfo(Object frame) {
      SttState stt = Q().b;
      if (stt == null) {
         return new ResultFailure(new UnsupportedOperationException());
      }
      return new SttInfo(stt, null, null);
   }

   /** Stores the settings' files switch; the demo has no files to offer. */
   default Object setActive(boolean active, d70 continuation) {
      UserFacingException e = new UserFacingException("Not in the demo.");
      return new ResultFailure(e);
   }

   /** Claude Code on the computer as the last snapshot reports it (null when it says nothing of it). */
   default PlanInfo getPrimarySession() {
      return Q().claude;
   }

   /** Codex on the computer, as getCodexState gives it. */
   default CodexState getCodexSession() {
      return getCodexState();
   }

   /** The plan's usage as the screens read it (getUsage's PlanUsage). */
   default PlanUsage planUsage() {
      return (PlanUsage) getUsage();
   }

   /** The account whose state (status) tells why the plan's usage is stale. */
   default Account planState() {
      return account();
   }

   /** When the computer last sent anything (AccountRefresher: the list is stale once it has been silent too long); 0: never. */
   default long lastUpdated() {
      return 0L;
   }

   /** Whether the usage meters are warped; no repository warps them, so the default is false. */
   default boolean isWarping() {
      return false;
   }

   /** The computer's last snapshot, read where the home list (ProviderListContent) redraws on its change. */
   default Snapshot readState() {
      return Q();
   }

   /**
    * The messages waiting on a session that went away (the home list's "gone:" rows, StatusUi.GoneProviderCard): the
    * computer's repository keeps them (AgentSessionRepository's offline queue); the demo keeps none waiting.
    */
   default List goneMessages() {
      return java.util.Collections.emptyList();
   }

   /** The automations' store under the name the home list reads its runs by (its ask rows). */
   default StateHolder automations() {
      return automationStore();
   }

   /** getProjects under the name the home list finds a project's folder by (its browse row). */
   default List projects() {
      return getProjects();
   }

   /** Whether the home list offers no browse row: the demo, which has no computer's folders to browse. */
   default boolean isBrowseDisabled() {
      return isDemo();
   }

   /** isWarping under the name the sky panel asks it by (UsageStatusComposable: the warp callback only while it holds). */
   default boolean isWarpEnabled() {
      return isWarping();
   }

   /** The account whose state the sky panel says while it can't run (UsageStatusComposable). */
   default Account accountStatus() {
      return account();
   }

   default void warpFiveHour(float value) {
   }

   default void warpSevenDay(float value) {
   }

   /** The computer's name as its last snapshot gives it (null before it reports one). */
   default String displayName() {
      MacInfo mac = Q().mac;
      return mac != null ? mac.macName : null;
   }

   /**
    * Whether the repository holds audio access of its own. None does: the phone's microphone
    * permission decides.
    */
   default boolean hasAudioAccess() {
      return false;
   }

   /**
    * Whether a switch that asks for the owner may go ahead on a phone with no screen lock (the
    * allowBypass of UiHelpers.authenticateOwner): it may not, and the switch fails with its notice.
    */
   default boolean authOptions() {
      return false;
   }

   /** Opens a session the chat shows: its transcript is loaded where the repository keeps it on the computer. */
   default void openSession(String id) {
   }

   /** The session's transcript as the chat shows it (empty while none is loaded). */
   default List items(String id) {
      return EmptyList.INSTANCE;
   }

   /** Whether earlier entries wait to be loaded above the transcript: the events page comes whole, so none do. */
   default boolean hasEarlier(String id) {
      return false;
   }

   /** Where the earlier entries would start: none (see hasEarlier). */
   default String historyCursor(String id) {
      return null;
   }

   /** Whether a message of the session is on its way to the computer: no repository keeps a send pending. */
   default boolean isSending(String id) {
      return false;
   }

   /**
    * Signs in to the agents' account, on the phone or on the computer (the account card's chips). A
    * stand-in: sign-in services are not rebuilt, so it answers not signed in.
    */
   default Object signIn(boolean onComputer) {
      return new ResultFailure(new UserFacingException("Not signed in: signing in isn't part of this app."));
   }

   /** signIn under the name a sign-in started again calls it by (ActionRunner2 kind 6, over the login's onMac). */
   default Object loadDeviceInfo(boolean onComputer) {
      return signIn(onComputer);
   }

   /** Cancels a sign-in (the account card's Cancel link); a stand-in like signIn, with the same answer. */
   default Object cancelSignIn() {
      return new ResultFailure(new UserFacingException("Not signed in: signing in isn't part of this app."));
   }

   /** Hands on the code a sign-in waits for (the sign-in steps' code field, while the login is "waiting_code"); as signIn. */
   default Object checkSignInCode(String code) {
      return new ResultFailure(new UserFacingException("Not signed in: signing in isn't part of this app."));
   }

   /**
    * Whether this is the demo (isLocalMode), which has no computer to lose: the runs section (HypernovaUiUtils.RunsSection)
    * loads an automation's runs, and offers their retry and load more, in the demo or while the link is connected.
    */
   default boolean isSignedIn() {
      return isLocalMode();
   }

   /**
    * The voice settings as the settings list reads them (SettingsBuilder): the last snapshot, whose option is the
    * computer's speech-to-text; the voice section shows only with one, as the section itself draws nothing without it.
    */
   default Snapshot getVoiceSettings() {
      return Q();
   }

   /** The computer's projects folder (the automation editor names it when a folder lies outside it); null until reported. */
   default String root() {
      return getDaemonStatus().projectsRoot;
   }

   /**
    * The computer's daemon status as the settings list reads it (SettingsBuilder: the files section when it reports
    * them): the last snapshot's MacInfo, or one with nothing reported before the first.
    */
   default MacInfo getDaemonStatus() {
      MacInfo mac = Q().mac;
      return mac != null ? mac : new MacInfo(null, null, null, null, null, null, null, null, null, null, null, null, null);
   }

   /** The link to the computer as the chat and the settings show it: its state alone unless the repository keeps more. */
   default Link link() {
      return new Link(getConnectionState(), null, null, false, null, null);
   }

   /** link under the name the settings home reads its state by. */
   default Link connectionState() {
      return link();
   }

   /** Whether Claude Code is on the computer, as its last snapshot reports it (the automations intro). */
   default boolean hasAgents() {
      PlanInfo claude = Q().claude;
      return claude != null && claude.available;
   }

   /** Whether Codex is on the computer (the automations intro). */
   default boolean hasCodex() {
      CodexState codex = getCodexState();
      return codex != null && codex.available;
   }

   /** getPrimarySession under the name the new-session form reads it by (ApiRepository.currentPlan). */
   default PlanInfo currentPlan() {
      return getPrimarySession();
   }

   /** getPrimarySession under the name the agents card reads Claude's version by (ProviderUiKt.showProviderNote). */
   default PlanInfo planInfo() {
      return getPrimarySession();
   }

   /**
    * The computer's report as the agents cards read it (ProviderUiKt): getDaemonStatus, whose planName is Claude's
    * version when the snapshot says nothing of Claude, and agentId the computer's name.
    */
   default MacInfo settings() {
      return getDaemonStatus();
   }

   /** settings() under the name the file page reads whether browsing is on by (ResultsSection 1). */
   default MacInfo getState() {
      return settings();
   }

   /** displayName() under the name the file page names the computer by (ResultsSection 1's problem card). */
   default String getLabel() {
      return displayName();
   }

   /** settings() under the name the read-aloud card reads what the computer can't offer by (AgentSectionContent kind 2). */
   default MacInfo getSettings() {
      return settings();
   }

   /** getPrimarySession under the name the agents panel reads Claude Code by (installed or not). */
   default PlanInfo plan() {
      return getPrimarySession();
   }

   /** link under the names the agents panel and the permission screens read its state by. */
   default Link connection() {
      return link();
   }

   default Link getConnectionInfo() {
      return link();
   }

   /** The computer this phone is paired with, as the screens name it (its name is the pairing's); none while unpaired. */
   default Pairing device() {
      return ConnectionController.getConfig();
   }

   /** device under the names the settings home and the device screen read the computer by. */
   default Pairing activeHost() {
      return device();
   }

   default Pairing hostInfo() {
      return device();
   }

   /** Fetches the computer's state again (AgentSessionRepository reconnects); the demo has nothing to fetch. */
   default void reload() {
   }

   /**
    * Whether the computer is the phone's own stand-in (the demo), which has no name of its own: the device screen then
    * says "Your computer" rather than the paired computer's name.
    */
   default boolean isLocal() {
      return isDemo();
   }

   /**
    * The provider chosen among the configured ones (the settings' providers row). No back end keeps a choice, so there
    * is none, as for the other optional members; the row then counts the providers.
    */
   default ConfigHolder2 getSelectedProvider() {
      return null;
   }

   /** Whether glasses are on the lens bridge now (a live socket: GlassesManager's connected ids), for a "say" output. */
   default boolean isGlassesOnline() {
      return !((java.util.Set) GlassesManager.pendingIds.getValue()).isEmpty();
   }

   /**
    * Stops the session's agent (the status line's stop, SessionDismissAction). A suspend function to Kotlin; a repository
    * that has no agents to stop does nothing.
    */
   default Object interrupt(String id, Continuation continuation) {
      return kotlin.Unit.INSTANCE;
   }
}
