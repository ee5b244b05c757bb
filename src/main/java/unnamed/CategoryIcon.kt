package unnamed

/**
 * The icon of a new-session setting (ColorUtils.CategoryRow): a folder for the project, a chip of tokens for the model and
 * a shield for the (permission) mode, drawn as ChatPanelKt's icons are. A size of 0 takes 20 dp, a stroke of 0 the usual 1.5.
 */
fun CategoryIcon(category: Category, modifier: Modifier?, size: Float, tint: Long, stroke: Float, composer: Composer, changed: Int) {
    val icon = when (category) {
        Category.Project -> IconType.Folder
        Category.Model -> IconType.Token
        Category.Mode -> IconType.Shield
    }
    ChatPanelKt.renderPermissionIcon(
        icon, modifier, if (size == 0.0f) 20.0f else size, tint, stroke, composer, changed,
        (if (modifier == null) 2 else 0) or (if (stroke == 0.0f) 16 else 0),
    )
}
