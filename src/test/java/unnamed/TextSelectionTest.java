package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A text field's press selects (TextSelectionGesture over Source2), and its translation callback toggles flagged texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextSelectionTest {
    @Test
    public void aPressWithWordAdjustmentSelectsTheWordUnderIt() {
        String text = "hello world";
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000).build();
        Source2 field = new Source2();
        field.currentValue = new TextFieldValue(text, TextRange.EMPTY, 0);
        field.fieldState = new FieldLayoutState();
        field.fieldState.layout = new LayoutInfo(layout);
        List<TextFieldValue> told = new ArrayList<>();
        field.valueListener = told::add;
        float x = (layout.getPrimaryHorizontal(7) + layout.getPrimaryHorizontal(8)) / 2;
        long position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(5f) & 0xffffffffL);

        new TextSelectionGesture(field).onDown(position, ModelMapper.WORD_ADJUSTMENT);

        assertEquals(1, told.size());
        assertEquals(RangeUtils.packRange(6, 11), told.get(0).selection);
        assertSame(HandleMode.None, field.handleMode.getValue());
        assertEquals(RangeUtils.packRange(6, 11), field.anchorSelection.packed);
    }

    @Test
    public void showingTranslationTogglesOnlyTextsThatShowTheirOriginal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        List<Object> toggled = new ArrayList<>();
        Mapper2 toggle = shown -> toggled.add(shown);
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            for (Boolean translated : new Boolean[] {false, true}) {
                Modifier flagged = Clickable.semantics(ModifierCompanion.INSTANCE, false, receiver -> {
                    ((Receiver) receiver).set(Constants.TRANSLATED_FLAG, translated);
                    ((Receiver) receiver).set(TranslationKeys.TOGGLE_ACTION, new LabeledAction(null, toggle));
                    return Unit.INSTANCE;
                });
                TextComposables.text("text", flagged, Typography.bodyMedium, Color.BLACK, (Composer) composer, 0);
            }
            return Unit.INSTANCE;
        }));

        ContentCaptureTranslationCallback.INSTANCE.onShowTranslation(view);

        assertEquals(java.util.Collections.singletonList(Boolean.TRUE), toggled);
        assertSame(TranslationState.SHOW_TRANSLATED, view.getContentCaptureManager$ui().translationState);
    }

    @Test
    public void translationResponsesReachTheirTextOnTheViewsThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        List<Object> set = new ArrayList<>();
        Mapper2 substitute = text -> set.add(text.toString());
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            Modifier translatable = Clickable.semantics(ModifierCompanion.INSTANCE, false, receiver -> {
                ((Receiver) receiver).set(TranslationKeys.SET_ACTION, new LabeledAction(null, substitute));
                return Unit.INSTANCE;
            });
            TextComposables.text("hello", translatable, Typography.bodyMedium, Color.BLACK, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        NodeMap nodes = view.getContentCaptureManager$ui().nodes();
        LongSparseArray<ViewTranslationResponse> responses = new LongSparseArray<>();
        for (int i = 0; i < nodes.keys.length; i++) {
            Object wrapper = nodes.values[i];
            if (wrapper != null && ((Wrapper) wrapper).node.semantics.config.get(TranslationKeys.SET_ACTION) != null) {
                responses.put((Integer) nodes.keys[i], new ViewTranslationResponse.Builder(view.getAutofillId())
                        .setValue(ViewTranslationRequest.ID_TEXT, new TranslationResponseValue.Builder(0).setText("hola").build())
                        .build());
            }
        }

        view.onVirtualViewTranslationResponses(responses);
        assertEquals(0, set.size());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Collections.singletonList("hola"), set);
    }
}
