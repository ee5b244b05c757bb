package unnamed;

import com.pelritra.hypernova.ui.share.ShareActivity;

import java.util.List;

/**
 * The share list's target cards (DispatchLambda2 12), by kind: 1 the sessions used last (a tap hands onPick the
 * session's id), 2 the computer's projects (a tap hands onPick the project's id, its path, as the new session's list takes it).
 */
public final class ProjectRows implements ComposableLambda {
    public final List items;
    public final Mapper2 onPick;
    public final int kind;

    public ProjectRows(List items, Mapper2 onPick, int kind) {
        this.items = items;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : items) {
            if (kind == 1) {
                Session session = (Session) item;
                ShareActivity.targetRow(session.name != null ? session.name : session.id, session.project, () -> {
                    onPick.map(session.id);
                    return kotlin.Unit.INSTANCE;
                }, (Composer) composer, 0);
            } else {
                Project2 project = (Project2) item;
                ShareActivity.targetRow(project.name, null, () -> {
                    onPick.map(project.path);
                    return kotlin.Unit.INSTANCE;
                }, (Composer) composer, 0);
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
