package unnamed;

/**
 * A tap on a project row of the project picker (ListItemContent): hands the project's path to the picker's handler
 * (kind 0 a recent row, kind 1 a folder group's row).
 */
public final class ProjectRowPick implements ks0 {
    public final Mapper2 onPick;
    public final Project2 project;
    public final int kind;

    public ProjectRowPick(Mapper2 onPick, Project2 project, int kind) {
        this.onPick = onPick;
        this.project = project;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onPick.map(project.path);
        return UnitSingleton.INSTANCE;
    }
}
