package unnamed;

/**
 * rememberSaveable under the short name some screens call it by: J is TailscaleHelpers.rememberSaveableArray; d is the
 * Image of a bitmap (AttachmentUi's thumbnail); e is TailscaleHelpers.ProvideLocalState (the lazy layout's saveable
 * state holder, handed to its content).
 */
public final class t31 {
    private t31() {
    }

    public static Object J(Object[] inputs, Provider2 init, Composer composer, int flags) {
        return TailscaleHelpers.rememberSaveableArray(inputs, init, composer, flags);
    }

    public static void e(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        TailscaleHelpers.ProvideLocalState((ComposableBlock) content, composer, changed);
    }

    /**
     * An image of a bitmap: a node of the modifier's size with the bitmap drawn over it, centred and fitted by the
     * content scale, at the alpha. contentDescription describes it to accessibility. The callers leave the
     * alignment (centre), colour filter and filter quality at their defaults (bits 8, 64 and 128 of defaults).
     */
    public static void d(t8 bitmap, String contentDescription, Modifier modifier, r60 contentScale, float alpha, Composer composer, int changed, int defaults) {
        Modifier described = contentDescription == null ? modifier
                : Clickable.semantics(modifier, (Mapper2) receiver -> {
                    ActionDispatcher.setContentDescription((Receiver) receiver, contentDescription);
                    return kotlin.Unit.INSTANCE;
                });
        Spacers.spacer(composer, l02.J(described, (Mapper2) value -> {
            DrawScope scope = (DrawScope) value;
            android.graphics.Bitmap image = bitmap.a;
            float scale = contentScale.scale(image.getWidth(), image.getHeight(), scope.width, scope.height);
            float width = image.getWidth() * scale;
            float height = image.getHeight() * scale;
            float left = (scope.width - width) / 2;
            float top = (scope.height - height) / 2;
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
            int saved = scope.canvas.save();
            scope.canvas.clipRect(0.0f, 0.0f, scope.width, scope.height);
            scope.canvas.drawBitmap(image, null, new android.graphics.RectF(left, top, left + width, top + height), paint);
            scope.canvas.restoreToCount(saved);
            return kotlin.Unit.INSTANCE;
        }));
    }
    /** rememberSaveable with its saver (TailscaleHelpers.rememberSaveableInternal): AppHelpers' sheet state. */
    public static Object L(Object[] inputs, Saver saver, Provider2 init, Composer composer, int flags) {
        return TailscaleHelpers.rememberSaveableInternal(inputs, saver, init, composer, flags);
    }
}
