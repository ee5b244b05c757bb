package unnamed;

/** The owner of a view model store: the type of the value that its CreationExtras key (UsageModel kind 3) holds. */
public interface ExtrasKey {
}
