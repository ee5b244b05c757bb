package unnamed;

/** A catalog item as DispatchLambda 0 keeps the one it runs ColorUtils.providerItem over again: ActionItem is one. */
public interface FontRequest {
}
