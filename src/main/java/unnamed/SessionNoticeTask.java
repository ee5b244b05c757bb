package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.pelritra.hypernova.R;

/**
 * A session's notice, launched on the link's scope when its state changes (NodeStateHandler, label 11):
 * when due (the check still holds once the task runs) the link posts it under the session's id, so a
 * session has one such notice at a time; its title is the session's name, its text what the session
 * did last.
 */
public final class SessionNoticeTask implements Function2<Object, Object, Object> {
    public final AgentSessionRepository repository;
    public final String sessionId;
    public final Function0 due;
    public final NotificationKind kind;
    public final int label;

    public SessionNoticeTask(AgentSessionRepository repository, String sessionId, Function0 due, NotificationKind kind, Continuation continuation, int label) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.due = due;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!((Boolean) due.invoke())) {
            return kotlin.Unit.INSTANCE;
        }
        Session session = repository.findSession(sessionId);
        WSession record = (WSession) repository.sessionsById.get(sessionId);
        String title = session != null && session.name != null ? session.name : record != null ? record.title : null;
        String text = record == null ? null : record.activity != null ? record.activity : record.lastText;
        if (text == null) {
            text = repository.resources.getString(kind == NotificationKind.Finished ? R.string.notice_kind_finished : R.string.activity_waiting);
        }
        repository.dispatch(new Notice(sessionId, kind, sessionId, title, text, null, 96));
        return kotlin.Unit.INSTANCE;
    }
}
