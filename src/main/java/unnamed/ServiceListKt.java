package unnamed;

/** The attachments row (AttachmentUi.AttachmentList) under the name ContentLambda2 0, its restart, calls. */
public final class ServiceListKt {
    private ServiceListKt() {
    }

    public static void serviceList(java.util.List attachments, ServiceRepository repository, Mapper2 onAction, Modifier modifier,
            Composer composer, int changed) {
        AttachmentUi.AttachmentList(attachments, repository, onAction::map, modifier, composer, changed);
    }
}
