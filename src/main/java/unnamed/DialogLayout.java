package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The view a DialogWrapper shows: a ComposeHostView whose content (a composable block) is held in a
 * state, so that the dialog's owner can hand it new content, and composed by createComposition.
 * Leaving the window ends the composition; with createOnAttach set, coming back starts it again.
 */
public final class DialogLayout extends ComposeHostView {
    public final MutableState<Object> content = StateFactory.mutableStateOf(null);
    public boolean createOnAttach;
    private boolean composed;

    public DialogLayout(Context context) {
        super(context);
    }

    /** Composes the content held now and whatever the state is given later. */
    public void createComposition() {
        composed = true;
        setContent((composer, changed) -> {
            Object block = content.getValue();
            if (block != null) {
                ((Function2) block).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void disposeComposition() {
        composed = false;
        super.disposeComposition();
    }

    /** Ends the dialog's composition (DisposeActions calls it when the dialog leaves its owner). */
    public void dispose() {
        disposeComposition();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (createOnAttach && !composed) {
            createComposition();
        }
    }
}
