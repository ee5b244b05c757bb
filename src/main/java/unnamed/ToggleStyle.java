package unnamed;

/**
 * The text direction at a selection handle's offset (HypernovaUiHelpers.SelectionHandle's mode): LayoutDirection is
 * one. Its restart, StyledTextLambda kind 1, keeps it as a ThemeModel.
 */
public interface ToggleStyle extends ThemeModel {
    int ordinal();
}
