package unnamed;

import android.view.ActionMode;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.webkit.WebView;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import org.json.JSONObject;

/**
 * BackgroundTask's kind 1 that nothing builds, moved out of BackgroundTask unchanged (lead rule of Dec 15): the carried
 * emoji font load (FontLoaderConfig, FontRequestConfig, FontRequestLoader, LoadCallbackAdapter, NodeApplier.onFailed).
 * In BackgroundTask its number falls to the switch's default. It waits here.
 */
final class BackgroundTaskPart2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    BackgroundTaskPart2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                FontLoaderConfig fontLoaderConfig = (FontLoaderConfig) this.first;
                NodeApplier nodeApplier = (NodeApplier) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    FontRequestConfig config = ColorUtils.findEmojiFontProvider(fontLoaderConfig.context);
                    if (config != null) {
                        FontRequestLoader loader = (FontRequestLoader) config.loader;
                        // The executor is set under the loader's lock before the load begins.
                        synchronized (loader.lock) {
                            loader.executor = threadPoolExecutor;
                        }
                        config.loader.load(new LoadCallbackAdapter(nodeApplier, threadPoolExecutor));
                        return;
                    }
                    // Thrown into its own catch, so a missing provider is reported through
                    // onFailed and the executor is shut down, like any load failure.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    nodeApplier.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                return;
        }
    }
}
