/*
 * Maps a string key to a value from the repository, with variant choosing the lookup. The options
 * are a project's display name by path, a session's name or provider id by id, or a provider's
 * name or key state by id. For the provider lookups, the literal "codex" is answered from the
 * codex state rather than the provider list.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.Iterator;

public final class ProviderSettingLookup implements vs0 {
   public final int variant;
   public final ServiceRepository repository;

   public ProviderSettingLookup(ServiceRepository repository, int variant) {
      this.variant = variant;
      this.repository = repository;
   }

   @Override
   public final Object j(Object value) {
      String s = (String) value;
      switch (variant) {
         case 0: {
            // Linear scan in which the first project whose path equals s wins; later duplicates
            // are never seen.
            Project2 match = null;
            Iterator iterator = repository.getProjects().iterator();
            while (iterator.hasNext()) {
               Project2 project = (Project2) iterator.next();
               if (project.path.equals(s)) {
                  match = project;
                  break;
               }
            }
            String name;
            // A missing project and a matched project with a null name both fall back to the
            // path's last segment. For example, "/a/b/" trims to "/a/b" and yields "b", while a
            // string with no '/' is returned trimmed.
            if (match == null || (name = match.name) == null) {
               // Fall back to the last path segment
               String trimmed = StringUtils.trimEnd(s, '/');
               name = StringUtils.substringAfterLast(trimmed, '/', trimmed);
               // An empty segment returns the raw input. For example, "/" trims to "", so "/"
               // itself is returned.
               if (name.length() == 0) {
                  return s;
               }
            }
            return name;
         }
         case 1: {
            // Variant 1 and every variant above 4 give the same result: the session's name, or
            // null when getSession finds none.
            Session session = repository.getSession(s);
            return session != null ? session.name : null;
         }
         case 2: {
            // Ids other than "codex" search the provider list by id. A missing provider yields
            // null, and so does a matched one with a null name.
            if (!s.equals("codex")) {
               ConfigHolder2 match = null;
               Iterator iterator = repository.getProviders().iterator();
               while (iterator.hasNext()) {
                  ConfigHolder2 provider = (ConfigHolder2) iterator.next();
                  if (Equality.areEqual(provider.id, s)) {
                     match = provider;
                     break;
                  }
               }
               return match != null ? match.name : null;
            }
            // For "codex" the label is a fixed string resource, returned only while a codex state
            // exists; otherwise the result is null.
            if (repository.getCodexState() != null) {
               return ConnectionController.getApp().getString(R.string.cx_agent_codex);
            }
            return null;
         }
         case 3: {
            // Starts true, so a non-codex id with no matching provider reports true; only a
            // matched provider's hasKey can make it false.
            boolean result = true;
            if (!s.equals("codex")) {
               ConfigHolder2 match = null;
               Iterator iterator = repository.getProviders().iterator();
               while (iterator.hasNext()) {
                  ConfigHolder2 provider = (ConfigHolder2) iterator.next();
                  if (Equality.areEqual(provider.id, s)) {
                     match = provider;
                     break;
                  }
               }
               if (match != null) {
                  result = match.hasKey;
               }
            } else {
               // For "codex" the result is true only when a state exists and its account's type
               // equals "apiKey". A missing state or a missing account both give false.
               CodexState state = repository.getCodexState();
               if (state != null) {
                  CodexAccount account = state.account;
                  if (account == null || !Equality.areEqual(account.type, "apiKey")) {
                     result = false;
                  }
               } else {
                  result = false;
               }
            }
            return result;
         }
         case 4: {
            Session match = null;
            // Scans the session list instead of calling getSession, and returns the first match's
            // providerId, or null when nothing matches.
            Iterator iterator = repository.getSessions().iterator();
            while (iterator.hasNext()) {
               Session session = (Session) iterator.next();
               if (Equality.areEqual(session.id, s)) {
                  match = session;
                  break;
               }
            }
            return match != null ? match.providerId : null;
         }
         default: {
            Session session = repository.getSession(s);
            return session != null ? session.name : null;
         }
      }
   }
}
