package unnamed;

import java.util.ArrayList;

public final class ValueProvider3 implements Provider2 {
    public final int kind;
    public final Object source;

    public ValueProvider3(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 1:
                return (ColorValue) ((LongState) obj).getValue();
            default:
                return (ColorValue) obj;
        }
    }
}
