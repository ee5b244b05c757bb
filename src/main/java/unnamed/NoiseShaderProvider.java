/*
 * Suspend-lambda bodies chosen by variant; invoke builds a new instance through create and runs it
 * at once. Variant 0 returns the Choreographer of the calling thread. Any other variant returns a
 * one-element list holding a ShaderBrush over a generated noise bitmap. That list is built on
 * first use and kept in ChatRepository.cachedSessions, so later calls return the same list.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.random.Random;

public final class NoiseShaderProvider extends IndexedItem implements Function2 {
    public final int variant;

    public NoiseShaderProvider(int length, Continuation continuation, int variant) {
        super(length, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                return ((NoiseShaderProvider) this.create(((Continuation) continuation), ((CoroutineScope) scope))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NoiseShaderProvider) this.create(((Continuation) continuation), ((CoroutineScope) scope))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                return new NoiseShaderProvider(2, continuation, 0);
            default:
                return new NoiseShaderProvider(2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                AppHelpers.throwIfFailed(result);
                // Choreographer.getInstance is per thread and throws IllegalStateException on a
                // thread without a Looper.
                return Choreographer.getInstance();
            default: {
                AppHelpers.throwIfFailed(result);
                ArrayList brushes;
                // The check and the store both happen under ChatRepository.cacheLock, so
                // concurrent first calls build the texture only once.
                synchronized (ChatRepository.cacheLock) {
                    brushes = ChatRepository.cachedSessions;
                    if (brushes == null) {
                        brushes = new ArrayList<>(1);
                        // 192x192 grey noise texture: random grey level per pixel with a random alpha below 91.
                        Random random = ButtonLayout.intToSizeCoords(13);
                        // 0x9000 is 36864, which is 192 times 192, one int per pixel.
                        int[] pixels = new int[0x9000];
                        for (int i = 0; i < 0x9000; ++i) {
                            int gray = random.nextInt(0x100);
                            // ARGB_8888 packing puts alpha (0 to 90) in the top byte and the same
                            // grey level in red, green and blue. For example, gray 0x80 with alpha
                            // 40 gives 0x28808080.
                            pixels[i] = gray | random.nextInt(91) << 24 | gray << 16 | gray << 8;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, 192, 192, Bitmap.Config.ARGB_8888);
                        BitmapWrapper wrapper = new BitmapWrapper(bitmap);
                        BitmapShader shader = new BitmapShader(ImageBitmapConversions.asAndroidBitmap(wrapper), ChipGroup.toTileMode(1), ChipGroup.toTileMode(1));
                        brushes.add(new ShaderBrush(shader));
                        ChatRepository.cachedSessions = brushes;
                    }
                }
                return brushes;
            }
        }
    }
}
