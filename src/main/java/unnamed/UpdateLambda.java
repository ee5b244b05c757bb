package unnamed;

/**
 * The workflow editor's picks and path edits, each handing the changed item to onChange: the file output's path
 * field (its text is the path under the project, so the project path goes back in front), kind 10 the step's
 * condition picked from the sheet, kind 12 the project a shell command runs in; a pick closes its sheet. Kind 11 is a
 * haze source's update job (HazeSourceNode.scheduleUpdate, launched as a block): while updates are asked for, the
 * source's position is read again from its coordinates, its screen position too when a restart was asked for.
 */
public final class UpdateLambda implements Mapper2, kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Mapper2 onChange;
    public final Object subject;
    public final String projectPath;
    public final MutableState open;

    public UpdateLambda(Mapper2 onChange, FileOutput output, String projectPath) {
        this.kind = 0;
        this.onChange = onChange;
        this.subject = output;
        this.projectPath = projectPath;
        this.open = null;
    }

    public UpdateLambda(Mapper2 onChange, Object subject, MutableState open, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.subject = subject;
        this.projectPath = null;
        this.open = open;
    }

    public UpdateLambda(Object source, Object continuation, int kind) {
        this.kind = kind;
        this.onChange = null;
        this.subject = source;
        this.projectPath = null;
        this.open = null;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        HazeSourceNode node = (HazeSourceNode) this.subject;
        while (node.pendingUpdate || node.pendingRestart) {
            boolean restart = node.pendingRestart;
            node.pendingUpdate = false;
            node.pendingRestart = false;
            Layer coordinates = node.state.coordinates;
            if (coordinates != null) {
                node.updateSource(coordinates, restart);
            }
        }
        return UnitSingleton.INSTANCE;
    }

    @Override
    public Object map(Object value) {
        switch (this.kind) {
            case 10:
                this.onChange.map(value);
                this.open.setValue(Boolean.FALSE);
                break;
            case 12:
                this.onChange.map(Shell.copy((Shell) this.subject, (String) value, null, 0, 6));
                this.open.setValue(Boolean.FALSE);
                break;
            default:
                String text = (String) value;
                String path = this.projectPath.length() == 0 ? text : this.projectPath + "/" + text;
                this.onChange.map(FileOutput.copy((FileOutput) this.subject, null, path, 2));
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
