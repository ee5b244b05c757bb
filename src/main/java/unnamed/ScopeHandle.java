package unnamed;

/** A scope that Dimens.animateTo keeps in its frame (ResumeState3); no member of it is called, so it has none. */
public interface ScopeHandle {
}
