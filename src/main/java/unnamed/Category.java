package unnamed;

/** The new-session setting a picker row opens (ModeSelectAction, ColorUtils.CategoryRow): project, model or mode. */
public enum Category {
    Project,
    Model,
    Mode
}
