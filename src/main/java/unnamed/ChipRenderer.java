package unnamed;

/** What DispatchingLambda 0 hands ChipContent.renderChips as its request (no file reads one, so it has no members). */
public interface ChipRenderer {
}
