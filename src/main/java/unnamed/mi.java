package unnamed;

/**
 * A picker button of AttachmentUi.AttachOptions by kind (0 the gallery, 1 the camera, 2 the files): the options close
 * (onClick) and the picker of that kind opens.
 */
public final class mi implements Provider2 {
    public final Provider2 onClick;
    public final AttachActions request;
    public final int kind;

    public mi(Provider2 onClick, AttachActions request, int kind) {
        this.onClick = onClick;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        (kind == 0 ? request.galleryAction : kind == 1 ? request.cameraAction : request.filesAction).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
