package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Back-end contract for sessions, projects, providers and connection. Optional members have
 * defaults, so an implementation overrides only what it supports.
 */
public interface ServiceRepository {
   /**
    * Convenience overload that passes cj0.f as the items and false for enabled.
    */
   static Object startSession(ServiceRepository repository, String id, String text, d70 continuation) {
      return repository.startSession(id, text, cj0.f, false, continuation);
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
    * Unsupported operations return a ci2 wrapping UnsupportedOperationException instead of
    * throwing. Callers must inspect the returned value.
    */
   default Object registerServer(String first, String second, String third, String fourth, String fifth, String sixth, c70 continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ci2(e);
   }

   SessionFeed openFeed(String id, boolean live);

   int countItems(String id);

   /**
    * Returns cj0.f, the same value the default getModels gives.
    */
   default Object fetchModels(c70 continuation) {
      return cj0.f;
   }

   default Object cloneSession(String first, String second, String third, c70 continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ci2(e);
   }

   Object loadSnapshot(String id, c70 continuation);

   Object renameSession(String first, String second, String third, String fourth, d70 continuation);

   default void setDensity(float value) {
   }

   void deleteSession(String id);

   StatusStore getStatusStore();

   default SpeechRepository getSpeechRepository() {
      return null;
   }

   Object refreshAll(d70 continuation);

   Object setEnabled(boolean enabled, c70 continuation);

   Object loadAccount(String id, c70 continuation);

   Object loadPermissions(String id, c70 continuation);

   String getBaseUrl();

   default Object importSession(String first, String second, String third, c70 continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ci2(e);
   }

   List getSessions();

   AgentsAndWorkflows getAgentsAndWorkflows(String id);

   Object setNotifications(boolean enabled, c70 continuation);

   Object fetchStatus(c70 continuation);

   void archiveSession(String id);

   void clearSession(String id);

   default void onStart() {
   }

   boolean isConnected();

   default void setScale(float value) {
   }

   default void onSelect(String id) {
   }

   Object updateProjectSetting(String id, Integer value, c70 continuation);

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

   Object loadSessionDetails(String id, c70 continuation);

   boolean hasSession(String id);

   boolean canResume(Session session);

   Object applyChange(ChangeSet change, c70 continuation);

   Serializable exportSession(String first, String second, d70 continuation);

   Object setAutomation(boolean enabled, c70 continuation);

   Object loadTodos(String id, c70 continuation);

   List getProviders();

   boolean isAllowed(String id);

   default Object createSessionWithOptions(String first, String second, Integer value, boolean enabled, c70 continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ci2(e);
   }

   Object createSession(SessionRequest request, c70 continuation);

   Object reconnect(c70 continuation);

   Object sendPrompt(String first, String second, d70 continuation);

   default boolean isReadOnly(String id) {
      return false;
   }

   Object loadToolLibrary(String id, c70 continuation);

   Object loadMcpServers(String id, c70 continuation);

   void removeSession(String id);

   List filterOptions(String first, String second, List options);

   Object loadMessages(String id, d70 continuation);

   Object refreshSessions(d70 continuation);

   EventStream getNotifier();

   Object sendMessage(String first, String second, boolean enabled, d70 continuation);

   default boolean isDemo() {
      return false;
   }

   AuthService getAuthService();

   TerminalState getTerminal();

   Object renameThread(String first, String second, c70 continuation);

   /**
    * These defaults fail with a ServiceException carrying a readable message, unlike the
    * UnsupportedOperationException defaults.
    */
   default Object openTerminal(String id, c70 continuation) {
      ServiceException e = new ServiceException("The live terminal isn't part of the demo.");
      return new ci2(e);
   }

   default Object openDemoSession(String id, c70 continuation) {
      ServiceException e = new ServiceException("Not in the demo.");
      return new ci2(e);
   }

   Object loadProject(String id, c70 continuation);

   default Object shareSession(String id, c70 continuation) {
      UnsupportedOperationException e = new UnsupportedOperationException();
      return new ci2(e);
   }

   Object refreshModels(c70 continuation);

   default List getModels() {
      return cj0.f;
   }

   Object uploadFile(String id, File file, UploadTarget target, vs0 onProgress, zs0 onResult, d70 continuation);

   default Object openLiveView(String id, c70 continuation) {
      ServiceException e = new ServiceException("Not in the demo.");
      return new ci2(e);
   }
}
