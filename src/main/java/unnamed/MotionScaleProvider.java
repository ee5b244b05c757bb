/*
 * Supplies the motion duration scale from the global animator_duration_scale setting. The first
 * call to getScaleFactor finds or creates one settings source per context in a shared cache,
 * copies its current value into scale, and launches a job in scope that keeps scale following the
 * source; later calls only read scale. The other methods make the provider a coroutine context
 * element by delegating to Equality helpers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

// Provides the motion duration scale from the global animator_duration_scale setting and keeps
// it up to date while the setting changes.
public final class MotionScaleProvider implements MotionDurationScale {

    // Scope of the recomposer loop; must be set before the scale is first requested.
    public CoroutineScope scope;

    // Job that follows later changes of the setting.
    public Job animationJob;

    public final Context context;

    public final ScaleState scale;

    public MotionScaleProvider(Context context) {
        this.context = context;
        scale = new ScaleState(1.0F);
    }

    @Override
    public final float getScaleFactor() {
        // animationJob doubles as the started flag: while it is null, every call reads the source
        // again, and it stays null whenever scope was missing.
        if (animationJob == null) {
            Context providerKey = this.context;
            ServiceCache cache = ScaleSources.cache;
            ValueHolder3 source;
            // One shared settings source per context
            synchronized (cache) {
                // Holding the lock through both the lookup and the insert means concurrent first
                // calls for the same context build only one source.
                Object result = cache.get(providerKey);
                if (result == null) {
                    ContentResolver contentResolver = providerKey.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    ValueChannel channel = ChannelFactory.create(-1, 6, null);
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    SettingsObserver observer = new SettingsObserver(channel, handler);
                    ProducerBlock producer = new ProducerBlock(contentResolver, uriFor, observer, channel, providerKey, null, 9);
                    BlockFlow flow = new BlockFlow(0, producer);
                    ParentJob job = JobFactory.newJob();
                    Dispatcher dispatcher = DefaultDispatchers.DEFAULT;
                    CoroutineContext sourceContext = Equality.combine(job, MainDispatchers.MAIN);
                    // The source starts from the setting's current value, or 1.0 when the setting
                    // is unset. It runs under its own job on the main dispatcher, apart from the
                    // caller's scope.
                    result = Equality.stateIn(flow, CoroutineScopeKt.CoroutineScope(sourceContext), new EagerStart(),
                            Settings.Global.getFloat(providerKey.getContentResolver(), "animator_duration_scale", 1.0F));
                    cache.put(providerKey, result);
                }
                source = (ValueHolder3) result;
            }

            float initialValue = ((Number) source.getValue()).floatValue();

            // This is written before the scope check, so scale already holds the setting even when
            // this call returns 0.
            scale.setValue(initialValue);

            CoroutineScope currentScope = scope;
            if (currentScope == null) {
                Logger2.warn("MotionDurationScale scale factor requested before recomposer loop start");
                // This returns 0 instead of the value just read and leaves animationJob null, so
                // the next call tries again.
                return 0.0F;
            }
            // Follow later changes of the setting
            animationJob = AudioDispatcher.launch(currentScope, null, new StateProducer(source, this, null, 1), 3);
        }

        return scale.getValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Equality.combine(this, context);
    }

    @Override
    public final FailureCallback get(Key key) {
        return Equality.getElement(this, key);
    }

    @Override
    public final Object fold(ContentLambda9 operation, Object initial) {
        // The operation is applied once, with this provider as the only element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return Equality.minusElement(this, key);
    }
}
