/*
 * Runnable that performs one of four jobs chosen by kind, with its inputs in three untyped slots
 * cast back per case. The jobs are starting a text toolbar, loading the emoji font, pushing
 * glasses settings and handing back the result, or loading a web page.
 */
package unnamed;

import android.view.ActionMode;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TextActionModeCallback textActionModeCallback = (TextActionModeCallback) this.first;
                SelectionMenuBuilder selectionMenuBuilder = (SelectionMenuBuilder) this.second;
                ToolbarSession toolbarSession = (ToolbarSession) this.third;
                // Type 1 is ActionMode.TYPE_FLOATING. If the view refuses to start the mode, the
                // toolbar session is closed so it is not left open without a menu.
                ActionMode startActionMode = textActionModeCallback.view.startActionMode(new ActionModeCallbackWrapper(selectionMenuBuilder), 1);
                Equality.areEqual(textActionModeCallback.actionMode, startActionMode);
                if (startActionMode == null) {
                    toolbarSession.close();
                    return;
                }
                return;
            case 1:
                FontLoaderConfig fontLoaderConfig = (FontLoaderConfig) this.first;
                q91 nodeApplier = (q91) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    FontRequestConfig config = ColorUtils.findEmojiFontProvider(fontLoaderConfig.context);
                    if (config != null) {
                        FontRequestLoader loader = (FontRequestLoader) config.loader;
                        // The executor is assigned under the loader's lock before load is called,
                        // so the loader already has it when loading begins.
                        synchronized (loader.lock) {
                            loader.executor = threadPoolExecutor;
                        }
                        config.loader.load(new LoadCallbackAdapter(nodeApplier, threadPoolExecutor));
                        return;
                    }
                    // A missing provider is thrown into the catch below, so it is handled like any
                    // load failure: passed to nodeApplier.K, after which the executor is shut
                    // down.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    nodeApplier.K(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 2:
                ObjectRef resultHolder = (ObjectRef) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                JSONObject jSONObject = (JSONObject) this.third;
                GlassesManager bridgeServer = GlassesManager.INSTANCE;
                // Settings are pushed first and then read back. The latch is counted down only
                // after the result is stored, so a thread waiting on the latch sees the new
                // element value.
                GlassesManager.pushSettings(new JsonLookupFunction(0, jSONObject));
                resultHolder.element = GlassesManager.settings();
                countDownLatch.countDown();
                return;
            default:
                WebView webView = (WebView) this.first;
                String url = (String) this.second;
                MutableState mutableState = (MutableState) this.third;
                // The URL is loaded only while the flag state is false.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    webView.loadUrl(url);
                    return;
                }
                return;
        }
    }
}
