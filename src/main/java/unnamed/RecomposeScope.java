package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope of one restartable group: the composer hands it back from endRestartGroup(), the
 * caller stores in block how to run the group again, and invalidate() asks the recomposer to do so.
 */
public final class RecomposeScope extends RestartScope implements ScopeUpdateScope, er2, cf2 {
    public Function2 block;
    final Composer composer;
    Composer.Group group;
    boolean invalid;
    boolean released;

    RecomposeScope(Composer composer) {
        this.composer = composer;
    }

    public void invalidate() {
        if (!released) {
            composer.invalidate(this);
        }
    }

    /** Takes the scope out of the composition (its group's slots were removed): it is not run again. */
    public void release() {
        released = true;
    }

    /** block under the name the Kotlin screens read and set it by (scope.d). */
    public Function2 getD() {
        return block;
    }

    public void setD(Function2 block) {
        this.block = block;
    }

    /** block under the name a text field's cursor handle sets it by (ColorUtils.CursorHandle). */
    public void setUpdateBlock(Function2 block) {
        this.block = block;
    }

    @Override
    public void updateScope(Function2 block) {
        this.block = block;
    }
}
