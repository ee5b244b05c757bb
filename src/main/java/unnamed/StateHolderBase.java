package unnamed;

/**
 * Base type of StateHolder7; no member of it is called.
 */
public interface StateHolderBase {
}
