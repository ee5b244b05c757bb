package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

/** A click by kind: 3 opens a text classification (b) as a whole, starting its intent from the context (a). */
public final class js2 implements Provider2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public js2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        Intent intent = ((TextClassification) b).getIntent();
        if (intent != null) {
            ((Context) a).startActivity(intent);
        }
        return UnitSingleton.INSTANCE;
    }
}
