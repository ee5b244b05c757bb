package unnamed;

/** The chips model that DispatchingLambda 0 hands ChipContent.renderChips (no file reads one, so it has no members). */
public interface ChipModel {
}
