package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChatPanelKt2.renderChatArea again when its scope recomposes. */
public final class ChatAreaRestart implements Function2 {
    public final Modifier modifier;
    public final ListState listState;
    public final ContentPadding contentPadding;
    public final boolean vertical;
    public final FlingSpec fling;
    public final boolean userScrollEnabled;
    public final OverscrollSpec overscroll;
    public final HorizontalAlign horizontalAlign;
    public final VerticalSpacing verticalSpacing;
    public final VerticalAlign verticalAlign;
    public final HorizontalSpacing horizontalSpacing;
    public final Callback1 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ChatAreaRestart(Modifier modifier, ListState listState, ContentPadding contentPadding, boolean vertical, FlingSpec fling, boolean userScrollEnabled, OverscrollSpec overscroll, HorizontalAlign horizontalAlign, VerticalSpacing verticalSpacing, VerticalAlign verticalAlign, HorizontalSpacing horizontalSpacing, Callback1 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.vertical = vertical;
        this.fling = fling;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.horizontalAlign = horizontalAlign;
        this.verticalSpacing = verticalSpacing;
        this.verticalAlign = verticalAlign;
        this.horizontalSpacing = horizontalSpacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ChatPanelKt.renderChatArea(modifier, listState, contentPadding, vertical, fling, userScrollEnabled, overscroll, horizontalAlign, verticalSpacing, verticalAlign, horizontalSpacing, content, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1), ComposeConstants2.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
