package unnamed;

/** An activity result launcher under the short name AttachmentUi gives it (LauncherBridge is one): launch asks with the input. */
public interface io1 {
    void launch(Object input);
}
