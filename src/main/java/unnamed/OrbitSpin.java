package unnamed;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.jvm.functions.Function2;

/** The orbit's produced state (LinkComposablesKt.orbit): whether its moon turns now, which follows spin. */
public final class OrbitSpin implements Function2 {
    public final boolean spin;

    public OrbitSpin(boolean spin) {
        this.spin = spin;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProduceStateScope) scope).setValue(spin);
        return kotlin.Unit.INSTANCE;
    }
}
