package unnamed;

import kotlin.jvm.functions.Function1;

/** A numbered one-argument lambda; kind 2 (TailscaleHelpers.classifyError) gives an error's cause. */
public final class cd2 implements Function1 {
    public final int kind;

    public cd2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((Throwable) value).getCause();
    }
}
