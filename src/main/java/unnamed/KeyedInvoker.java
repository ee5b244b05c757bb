/*
 * Renders content at a fixed key and param with the given composer, in a mode picked by the
 * constructor. The four-argument constructor sets kind 1, and the three-argument one sets kind 0.
 */
package unnamed;

public final class KeyedInvoker implements ContentLambda9 {
    public final int kind;
    public final KeyList content;
    public final int key;
    public final Object param;

    public KeyedInvoker(KeyList content, int key, Object param, int ignored) {
        this.kind = 1;
        this.content = content;
        this.key = key;
        this.param = param;
    }

    public KeyedInvoker(int key, KeyList content, Object param) {
        this.kind = 0;
        this.content = content;
        this.key = key;
        this.param = param;
    }

    @Override  // unnamed.ContentLambda9
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object param = this.param;
        int key = this.key;
        KeyList content = this.content;
        switch(kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                // Kind 0 asks composer.R whether to render, passing the low changed bit and
                // whether the two low bits differ from 2. Example: changed=2 gives R(0, false). If
                // R returns false, composer.U() runs instead.
                if(composer.R(changed & 1, (changed & 3) != 2)) {
                    content.render(key, param, composer, 0);
                    return UnitSingleton.INSTANCE;
                }
                composer.U();
                return UnitSingleton.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Kind 1 always renders, ignores changed and passes spreadBits(1) as the flags.
                content.render(key, param, composer, AppHelpers.spreadBits(1));
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
