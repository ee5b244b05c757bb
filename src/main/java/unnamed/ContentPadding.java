package unnamed;

/**
 * The padding around a lazy list's items, in dp (ChatPanelKt.renderChatArea, measureLazyList): every PaddingValues
 * (ChangeTracker) is one; start and end follow the layout direction.
 */
public interface ContentPadding {
    default float startPadding(LayoutDirection direction) {
        ChangeTracker padding = (ChangeTracker) this;
        return direction == LayoutDirection.Ltr ? padding.calculateLeftPadding(direction) : padding.calculateRightPadding(direction);
    }

    default float endPadding(LayoutDirection direction) {
        ChangeTracker padding = (ChangeTracker) this;
        return direction == LayoutDirection.Ltr ? padding.calculateRightPadding(direction) : padding.calculateLeftPadding(direction);
    }

    default float topPadding() {
        return ((ChangeTracker) this).calculateTopPadding();
    }

    default float bottomPadding() {
        return ((ChangeTracker) this).calculateBottomPadding();
    }
}
