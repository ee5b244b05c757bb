package unnamed;

import kotlin.jvm.functions.Function1;

/** Key selectors by kind: 23 is the element itself (TemplateVariables keeps each name once). */
public final class SelectorFunctions implements Function1 {
    public final int kind;

    public SelectorFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element;
    }
}
