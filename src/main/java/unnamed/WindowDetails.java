package unnamed;

/** The window a composition shows in (LocalWindowInfo; the host view is it). */
public interface WindowDetails {
}
