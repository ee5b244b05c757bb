package unnamed;

/**
 * The corner of a selection handle's popup that stands at the handle's position (AppUiHelpers.BoxedContent): a left
 * handle hangs to the left of it (TopRight), a right handle to the right (TopLeft); ChipGroup.handleLeft/handleRight.
 */
public enum HandlePosition {
    TopLeft,
    TopRight
}
