package unnamed;

import java.util.List;

/** A list's rows under their short name: AttachmentListContent's (kind 2, the providers' rows with their edit). */
public final class j4 implements Lambda4 {
    private final AttachmentListContent content;

    public j4(List items, Object owner, Object label, int kind) {
        this.content = new AttachmentListContent(items, owner, label, kind);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return content.invoke(scope, index, composer, changed);
    }
}
