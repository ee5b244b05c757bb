package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * ChatSessionPanel's strips over the composer, as the content of their animated visibility: the blocked form (the
 * session's block: SessionUiKt.BlockedStrip) and kind 1, the terminal menu (SessionUiKt.TerminalMenuStrip).
 */
public final class ContentBox implements ComposableLambda {
    public final int kind;
    public final Object subject;
    public final ServiceRepository repository;
    public final Session session;
    public final MutableState followBottom;
    public final CoroutineScope scope;
    public final Mapper2 showMessage;
    public final String sessionId;
    public final ThemeTokens navigator;

    /** The blocked strip: the block, the repository, the session, the follow-the-end flag, its id and the navigator. */
    public ContentBox(BlockedState blocked, ServiceRepository repository, Session session, MutableState followBottom, String sessionId, ThemeTokens navigator) {
        this.kind = 0;
        this.subject = blocked;
        this.repository = repository;
        this.session = session;
        this.followBottom = followBottom;
        this.scope = null;
        this.showMessage = null;
        this.sessionId = sessionId;
        this.navigator = navigator;
    }

    /** Kind 1, the terminal menu strip: the menu, the screen's scope, the repository, the session's id, its messages and the navigator. */
    public ContentBox(TermMenu menu, CoroutineScope scope, ServiceRepository repository, String sessionId, Mapper2 showMessage, ThemeTokens navigator, int kind) {
        this.kind = kind;
        this.subject = menu;
        this.repository = repository;
        this.session = null;
        this.followBottom = null;
        this.scope = scope;
        this.showMessage = showMessage;
        this.sessionId = sessionId;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // A strip going away has no subject (ChatSessionPanel hands null then) and shows nothing.
            if (kind == 1) {
                if (subject != null) {
                    TaskRunner2 onPick = new TaskRunner2(scope, repository, sessionId, (TermMenu) subject, showMessage);
                    SessionUiKt.TerminalMenuStrip((TermMenu) subject, navigator, sessionId, onPick, composer, 0);
                }
            } else if (subject != null) {
                SessionUiKt.BlockedStrip(repository, session, (BlockedState) subject, followBottom, navigator, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
