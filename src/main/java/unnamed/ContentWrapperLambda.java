/*
 * Captures the arguments of one PermissionModeScreens.renderProjectSelector call and replays them
 * each time it is invoked with a Composer, returning the Unit singleton.
 */
package unnamed;

import java.util.List;

public final class ContentWrapperLambda implements ContentLambda9 {
    public final List items;
    public final String title;
    public final String subtitle;
    public final String label;
    public final long backgroundColor;
    public final Mapper2 onClick;
    public final Mapper2 onLongClick;
    public final Provider2 shape;

    /**
     * Keeps references, not copies, so changes made to the items list show up on the next invoke.
     */
    public ContentWrapperLambda(List items, String title, String subtitle, String label, long backgroundColor, Mapper2 onClick, Mapper2 onLongClick, Provider2 shape, int flags) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags come from a fixed constant, not from p2, which is only null-checked before
        // this line.
        int $changed = ComposeConstants2.updateChangedFlags(24577);
        PermissionModeScreens.renderProjectSelector(items, title, subtitle, label, backgroundColor, onClick, onLongClick, shape, $composer, $changed);
        return UnitSingleton.INSTANCE;
    }
}
