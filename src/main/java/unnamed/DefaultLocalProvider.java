/*
 * Supplies a default value for the local picked by kind. Some kinds only touch a defaults holder
 * and return null or a shared fallback, and one kind throws. Many kinds create a mutable state
 * with a fixed initial value, and the rest build objects such as a main-thread Handler or a bitmap
 * shader. Each call creates a new object for the kinds that create one, so a caller that needs one
 * shared value must keep the result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;

public final class DefaultLocalProvider implements Provider2 {
    public final int kind;

    public DefaultLocalProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Reading a holder's static field into an unused local makes sure that holder is initialized.
        switch (this.kind) {
            case 0: {
                final DualModeProducer local = DefaultsHolder2.DEFAULT_ADAPTER;
                return null;
            }
            case 1: {
                final DualModeProducer local = SecondaryDefaults.ADAPTER;
                return null;
            }
            case 2: {
                final DualModeProducer local = NullableDefaults.DEFAULT;
                return SharedDefaults.FALLBACK;
            }
            case 3: {
                // This kind has no default, so asking for it fails instead of returning null.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 4: {
                final MutableState lazy = PlatformUtils.platform;
                // Returns the string that PlatformUtils.platform holds at the time of the call.
                return (String) PlatformUtils.platform.getValue();
            }
            case 5: {
                final CoroutineScope scope = ModifierUtils.createScope(DispatcherHolder.IO);
                ModifierUtils.cancelScope$default(scope, null);
                return scope;
            }
            case 6: {
                // Kinds 6 to 14, 17 and 25 to 27 each return a new mutable state starting at null,
                // an empty string, false or InitialValues.DEFAULT.
                return AwakeUiKt.createMutableState(null);
            }
            case 7: {
                return AwakeUiKt.createMutableState(null);
            }
            case 8: {
                return AwakeUiKt.createMutableState("");
            }
            case 9: {
                return AwakeUiKt.createMutableState("");
            }
            case 10: {
                return AwakeUiKt.createMutableState("");
            }
            case 11: {
                return AwakeUiKt.createMutableState(InitialValues.DEFAULT);
            }
            case 12: {
                return AwakeUiKt.createMutableState(null);
            }
            case 13: {
                return AwakeUiKt.createMutableState(Boolean.FALSE);
            }
            case 14: {
                return AwakeUiKt.createMutableState("");
            }
            case 15: {
                return new LocalStateHolder();
            }
            case 16: {
                return new PathMeasureWrapper(new PathMeasure());
            }
            case 17: {
                return AwakeUiKt.createMutableState("");
            }
            case 18: {
                final DualModeProducer local = ThemeHolder.defaultFactory;
                return null;
            }
            case 19: {
                final ScopedLocal local = Defaults.DEFAULT;
                return LocalDefaults.DEFAULT_VALUE;
            }
            case 20: {
                final DualModeProducer local = NullableDefaultsHolder.DEFAULT;
                return null;
            }
            case 21: {
                // Kinds 21 and 22 read the current string from the primary or secondary lazy flow
                // and wrap it in a new LazyStore. Kinds 23 and 24 differ only in the flag passed
                // to create.
                final String value = (String) LazyNameFlows.primary.getValue();
                final SafeLazy lazyInit = LazyInit.INSTANCE;
                return new LazyStore(value);
            }
            case 22: {
                final String value2 = (String) LazyNameFlows.secondary.getValue();
                final SafeLazy lazyInit2 = LazyInit.INSTANCE;
                return new LazyStore(value2);
            }
            case 23: {
                return LazyNameFlows.create(true);
            }
            case 24: {
                return LazyNameFlows.create(false);
            }
            case 25: {
                return AwakeUiKt.createMutableState("");
            }
            case 26: {
                return AwakeUiKt.createMutableState("");
            }
            case 27: {
                return AwakeUiKt.createMutableState(null);
            }
            case 28: {
                // The Handler is bound to the main looper, so work posted to it runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            }
            default: {
                // Any other kind, including negative values and values above 28, yields a shader
                // over a new 1x1 ARGB_8888 bitmap, clamped on both axes.
                final Shader.TileMode clamp = Shader.TileMode.CLAMP;
                return new BitmapShader(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), clamp, clamp);
            }
        }
    }
}
