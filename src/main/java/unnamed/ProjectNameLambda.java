package unnamed;

/**
 * The name of the computer's project at a path, as the workflow editor's step summary (kind 5) and the trigger card name a
 * project: the path's last segment when no project of the repository has that path, as the editor names a trigger's project
 * (the demo's projects are their names alone, with no path).
 */
public final class ProjectNameLambda implements Mapper2 {
    public final ServiceRepository repository;
    public final int kind;

    public ProjectNameLambda(ServiceRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object map(Object path) {
        for (Object project : this.repository.getProjects()) {
            if (project instanceof Project2 && Equality.areEqual(((Project2) project).path, path)) {
                return ((Project2) project).name;
            }
        }
        return path == null ? null : StringUtils.substringAfterLast((String) path, '/', (String) path);
    }
}
