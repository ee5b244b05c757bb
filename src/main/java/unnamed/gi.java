package unnamed;

/** A picker's launch by kind (AttachmentUi's AttachActions): 0 the gallery asks for images, 1 the file picker for files of any type. */
public final class gi implements Provider2 {
    public final io1 launcher;
    public final int kind;

    public gi(io1 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(kind == 0 ? "image/*" : new String[]{"*/*"});
        return kotlin.Unit.INSTANCE;
    }
}
