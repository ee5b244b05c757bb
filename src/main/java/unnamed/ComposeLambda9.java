package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The provider editor's content (ProviderUiKt.showProviderEditor, in ScreenParts.screen's frame): a lazy column between
 * the frame's inset and the navigation bar's, as the providers list lays out (CardContentLambda), whose one item "form"
 * is the editor's form (FormSection adds it, a ProviderSettingsScreen). Its values are the editor's, each handed to the
 * form's slot of the same kind. The form's own flags (the attempted save, the
 * dropped key, a running check) are three of the editor's remembered false states, read and written by the form alone.
 */
public final class ComposeLambda9 implements ct0 {
    public final float insetPadding;
    public final boolean isOpenRouter;
    public final MutableState name;
    public final MutableState url;
    public final boolean urlValid;
    public final boolean publicHttpUrl;
    public final ConfigHolder2 existing;
    public final MutableState apiKey;
    public final boolean needsKey;
    public final boolean canSave;
    public final CoroutineScope scope;
    public final ServiceRepository repository;
    public final String kind;
    public final MutableState selectedId;
    public final MutableState paid;
    public final List modelOptions;
    public final MutableState modelOne;
    public final MutableState modelTwo;
    public final MutableState modelThree;
    public final MutableState modelFour;
    public final String problem;
    public final Context context;
    public final Mapper2 notifier;
    public final Resources resources;
    public final Provider2 onClose;
    public final Mapper2 linkHandler;
    public final KeyboardOptionsSpec keyboardOptions;
    public final MutableState touched;
    public final MutableState fieldError;
    public final MutableState checkResult;
    public final MutableState checking;
    public final FocusRequester keyFocus;
    public final MutableState saving;
    public final MutableState pickerSlot;
    public final MutableState keyDropped;

    public ComposeLambda9(float insetPadding, boolean isOpenRouter, MutableState name, MutableState url, boolean urlValid,
            boolean publicHttpUrl, ConfigHolder2 existing, MutableState apiKey, boolean needsKey, boolean canSave, CoroutineScope scope,
            ServiceRepository repository, String kind, MutableState selectedId, MutableState paid, List modelOptions,
            MutableState modelOne, MutableState modelTwo, MutableState modelThree, MutableState modelFour, String problem,
            Context context, Mapper2 notifier, Resources resources, Provider2 onClose, Mapper2 linkHandler,
            KeyboardOptionsSpec keyboardOptions, MutableState touched, MutableState fieldError, MutableState checkResult,
            MutableState checking, FocusRequester keyFocus, MutableState saving, MutableState pickerSlot, MutableState keyDropped) {
        this.insetPadding = insetPadding;
        this.isOpenRouter = isOpenRouter;
        this.name = name;
        this.url = url;
        this.urlValid = urlValid;
        this.publicHttpUrl = publicHttpUrl;
        this.existing = existing;
        this.apiKey = apiKey;
        this.needsKey = needsKey;
        this.canSave = canSave;
        this.scope = scope;
        this.repository = repository;
        this.kind = kind;
        this.selectedId = selectedId;
        this.paid = paid;
        this.modelOptions = modelOptions;
        this.modelOne = modelOne;
        this.modelTwo = modelTwo;
        this.modelThree = modelThree;
        this.modelFour = modelFour;
        this.problem = problem;
        this.context = context;
        this.notifier = notifier;
        this.resources = resources;
        this.onClose = onClose;
        this.linkHandler = linkHandler;
        this.keyboardOptions = keyboardOptions;
        this.touched = touched;
        this.fieldError = fieldError;
        this.checkResult = checkResult;
        this.checking = checking;
        this.keyFocus = keyFocus;
        this.saving = saving;
        this.pickerSlot = pickerSlot;
        this.keyDropped = keyDropped;
    }

    /** The frame's content: its scope, the inset above it (a PaintState), its modifier, then the composer and flags. */
    @Override
    public final Object k(Object scopeArg, Object insetArg, Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PaintState inset = (PaintState) insetArg;
        Modifier modifier = (Modifier) modifierArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(inset.height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed((Object) modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x491) != 1168)) {
            d32 padding = new d32(16.0F, inset.height, 16.0F, insetPadding + 32.0F);
            gt2.a(Padding.fillSize.then(modifier), null, padding, null, null, null, false, null, (Mapper2) this::map, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The column's items: the form (FormSection's), handed on as a Mapper2 of its own: Kotlin takes a function that is
     * also a Function1 for one of one argument, so the frame (ScreenParts.screen) could not call this class as its content.
     */
    public final Object map(Object listScope) {
        return new FormSection(isOpenRouter, name, keyboardOptions, urlValid, url, publicHttpUrl, existing,
                paid, modelOptions, modelOne, modelTwo, modelThree, modelFour, problem, apiKey, scope, repository, selectedId, kind, context,
                notifier, resources, onClose, linkHandler, touched, fieldError, checkResult, keyDropped, canSave, keyFocus, needsKey,
                checking, pickerSlot, saving).map(listScope);
    }
}
