package unnamed;

import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda shared by two composables: kind 0 AttachmentUi.AttachmentList, kind 6
 * AppHelpers.DateStrip. Each composes its function again with the arguments it was called with and
 * its changed flags spread; kind 5 AppHelpers.PopupContainer (the lazy layout), which alone builds it.
 */
public final class ei implements Function2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ei(Object a, Object b, Object c, Modifier modifier, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = null;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    public ei(Provider2 onClose, Modifier modifier, Object state, Object properties, int changed) {
        this(onClose, state, properties, modifier, changed, 5);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int spread = ComposeConstants2.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                AttachmentUi.AttachmentList((List) a, (ServiceRepository) b, (vs0) c, modifier, (Composer) composer, spread);
                break;
            case 5:
                AppHelpers.PopupContainer((Provider2) a, modifier, (be1) b, (pe1) c, (Composer) composer, spread);
                break;
            case 6:
                AppHelpers.DateStrip((LocalDate) a, (LocalDate) b, (Function1) c, modifier, (Composer) composer, spread);
                break;
            default:
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
