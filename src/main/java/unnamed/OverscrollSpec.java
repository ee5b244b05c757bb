package unnamed;

/** What a lazy list shows when it is pulled past its end (ChatPanelKt2.renderChatArea); the build's scroll stops at the end and shows none. */
public interface OverscrollSpec {
}
