package unnamed;

/** The backpack state a RepositoryHolder message carries; no file calls a member on it. */
public interface BackpackInfo {
}
