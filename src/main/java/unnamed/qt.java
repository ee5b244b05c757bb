package unnamed;

import kotlin.Unit;

/** The quick-phrase editor's save under the short name ComposeLambdaHolder (body 9) builds it by: kind 3 hands the edited text to the save callback. */
public final class qt implements Provider2 {
    public final vs0 onSave;
    public final MutableState text;
    public final int kind;

    public qt(vs0 onSave, MutableState text, int kind) {
        this.onSave = onSave;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSave.j(text.getValue());
        return Unit.INSTANCE;
    }
}
