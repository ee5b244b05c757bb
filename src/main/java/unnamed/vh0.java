package unnamed;

/** What a spanned value is taken from (ChatRepository.topToBottom); LayoutSpecFactory's alignment is typed so too. */
public interface vh0 {
}
