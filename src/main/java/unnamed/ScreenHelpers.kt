package unnamed

// The option that StyledTextLambda's kind 1 re-runs is a text field's selection handle under another name: it hands on
// to HypernovaUiHelpers.SelectionHandle (its restart is that kind), the ThemeModel being the handle's text direction.
object ScreenHelpers {
    @JvmStatic
    fun ThemeOption(selected: Boolean, theme: ThemeModel, source: Source2, composer: Composer, changed: Int) {
        HypernovaUiHelpers.SelectionHandle(selected, theme as ToggleStyle, source, composer, changed)
    }
}
