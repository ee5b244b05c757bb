package unnamed;

import java.util.List;

/** A picker's answer by kind (0 the gallery, 1 the file picker): the files picked (none when cancelled) go to the uploader. */
public final class fi implements vs0 {
    public final AttachRequest controller;
    public final int kind;

    public fi(AttachRequest controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object j(Object result) {
        List uris = (List) result;
        if (!uris.isEmpty()) {
            controller.submit(uris, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
