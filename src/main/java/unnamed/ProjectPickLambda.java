package unnamed;

/**
 * The file output's project pick: the path keeps its part under the project (the field's text) and takes the
 * picked project's path in front; the sheet closes.
 */
public final class ProjectPickLambda implements Mapper2 {
    public final Mapper2 onChange;
    public final FileOutput output;
    public final String path;
    public final MutableState open;

    public ProjectPickLambda(Mapper2 onChange, FileOutput output, String path, MutableState open) {
        this.onChange = onChange;
        this.output = output;
        this.path = path;
        this.open = open;
    }

    @Override
    public Object map(Object projectPath) {
        String project = StringUtils.trimEndChar((String) projectPath, '/');
        String full = project.length() == 0 ? this.path : project + "/" + this.path;
        this.onChange.map(FileOutput.copy(this.output, null, full, 2));
        this.open.setValue(Boolean.FALSE);
        return UnitSingleton.INSTANCE;
    }
}
