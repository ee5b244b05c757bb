package unnamed;

import android.content.Context;

/**
 * A tap on the home screen's notice card: the notice goes, the details close, and a notice of a session opens that
 * session's chat (the sessions tab behind it).
 */
public final class NoticeAction implements Mapper2 {
    public final MainViewModel painter;
    public final ApiRepository repository;
    public final LogEntry logEntry;
    public final MutableState tabState;
    public final MutableState extraState;
    public final Context context;
    public final MutableState overlayVisible;

    public NoticeAction(MainViewModel painter, ApiRepository repository, LogEntry logEntry, MutableState tabState, MutableState extraState,
            Context context, MutableState overlayVisible) {
        this.painter = painter;
        this.repository = repository;
        this.logEntry = logEntry;
        this.tabState = tabState;
        this.extraState = extraState;
        this.context = context;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public Object map(Object value) {
        Notice notice = (Notice) value;
        painter.dismissNotice();
        overlayVisible.setValue(false);
        if (notice.sessionId != null) {
            tabState.setValue(Tab.Sessions);
            painter.selectedSession.setValue(notice.sessionId);
        }
        return UnitSingleton.INSTANCE;
    }
}
