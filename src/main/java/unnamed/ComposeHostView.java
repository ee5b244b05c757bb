package unnamed;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.translation.ViewTranslationResponse;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The view that ContentSetter puts into an activity: it composes its content through the project's
 * composer into its root layout node, which OwnerView measures, draws and sends touches to.
 */
public class ComposeHostView extends OwnerView implements ContentCaptureView {
    /** android.os.SystemProperties once looked up (for the debug layout-bounds flag); null until then. */
    public static Class cachedClass;
    private Composer composer;
    private Object parentContext;
    /** The composition this view hosts (its composer while one runs), as a wrapping composition reads it. */
    public CompositionRef compositionRef;
    /** Waits for the view to be attached to a view tree with a lifecycle owner; null once handed on. */
    private Function1 onReadyForComposition;
    /** The window insets this view's root places as rulers. */
    public final InsetsRulerValues listener = new InsetsRulerValues(this);

    /** Whether its texts show their translation, and its nodes with semantics (ContentCaptureTranslationCallback). */
    private final ContentCaptureHost contentCaptureHost = new ContentCaptureHost(this);

    public ComposeHostView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            setViewTranslationCallback(ContentCaptureTranslationCallback.INSTANCE);
        }
    }

    @Override
    public ContentCaptureHost getContentCaptureManager$ui() {
        return contentCaptureHost;
    }

    /** The system's translations of its texts, applied on the view's thread (ActionRunnable kind 0). */
    @Override
    public void onVirtualViewTranslationResponses(LongSparseArray<ViewTranslationResponse> response) {
        post(new ActionRunnable(0, contentCaptureHost, response));
    }

    public InsetsRulerValues getInsetsListener() {
        return listener;
    }

    /** The text field that has focus, or null. */
    private TextInputField.Node focusedField() {
        FocusTarget target = getFocusOwner().activeTarget();
        return target instanceof TextInputField.Node ? (TextInputField.Node) target : null;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedField() != null;
    }

    /** The keyboard edits the focused text field: typed text and deletions go to its onValueChange. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        TextInputField.Node field = focusedField();
        return field != null ? field.connect(this, outAttrs) : null;
    }

    /**
     * The composition context of an enclosing composition (its locals, j7.T), which the content then reads
     * beneath this view's own; null for a top-level view.
     */
    public void setParentCompositionContext(Object parentContext) {
        this.parentContext = parentContext;
    }

    /**
     * Composes content now, with this view's context, the view itself and its layout direction
     * provided to it as LocalContext, LocalView and LocalLayoutDirection, and its view tree's lifecycle owner (else the
     * context's, an activity's, before the view is attached) as LocalLifecycleOwner (SharedDispatcherHolder.DISPATCHER);
     * later state changes recompose it through the composer.
     */
    public void setContent(Function2 content) {
        if (composer != null) {
            composer.dispose();
        }
        root.detachAll();
        composer = new Composer(new LayoutNodeApplier(root));
        compositionRef = new CompositionRef(composer);
        if (parentContext instanceof CompositionLocalMap) {
            composer.setParentLocals((CompositionLocalMap) parentContext);
        }
        LocalController haptics = new LocalController(this);
        composer.setContent((host, changed) -> {
            Composer hostComposer = (Composer) host;
            hostComposer.startProvider(CompositionLocals.LocalContext, getContext());
            hostComposer.startProvider(CompositionLocals.LocalView, this);
            hostComposer.startProvider(CompositionLocals.localController, haptics);
            hostComposer.startProvider(CompositionLocals.configurationLocal, getResources().getConfiguration());
            hostComposer.startProvider(DragDefaults.config, new DragConfig(android.view.ViewConfiguration.get(getContext())));
            hostComposer.startProvider(CompositionLocals.LocalLayoutDirection,
                    getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
            LifecycleOwner owner = AppHelpers.getCurrentScaleFactor2(this);
            if (owner == null && getContext() instanceof LifecycleOwner) {
                owner = (LifecycleOwner) getContext();
            }
            if (owner != null) {
                hostComposer.startProvider(SharedDispatcherHolder.DISPATCHER, owner);
            }
            content.invoke(hostComposer, changed);
            if (owner != null) {
                hostComposer.endProvider();
            }
            hostComposer.endProvider();
            hostComposer.endProvider();
            hostComposer.endProvider();
            hostComposer.endProvider();
            hostComposer.endProvider();
            hostComposer.endProvider();
            return Unit.INSTANCE;
        });
    }

    /** The view itself, as a wrapping composition tags it. */
    public ComposeHostView getView() {
        return this;
    }

    /**
     * Hands the view and its view tree's lifecycle owner (an a40) to callback once both are there: at once when
     * the view is attached to a tree that has one, else when it is attached.
     */
    public void setOnReadyForComposition(Function1 callback) {
        onReadyForComposition = callback;
        handOnOwners();
    }

    private void handOnOwners() {
        LifecycleOwner owner = isAttachedToWindow() ? AppHelpers.getCurrentScaleFactor2(this) : null;
        if (onReadyForComposition != null && owner != null) {
            Function1 callback = onReadyForComposition;
            onReadyForComposition = null;
            callback.invoke(new a40(this, owner instanceof og1 ? (og1) owner : owner::getLifecycle));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handOnOwners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    /** Ends the composition, as leaving the window does; setContent starts a new one. */
    public void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        compositionRef = null;
    }
}
