package unnamed;

import android.view.ActionMode;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Kinds of BackgroundTask that nothing constructs and whose missing names exist nowhere, moved out of that file
 * unchanged: 0 (a floating text toolbar: SelectionMenuBuilder, ToolbarSession) and 1 (the emoji font's load:
 * FontLoaderConfig, FontRequestConfig, FontRequestLoader, LoadCallbackAdapter). They wait here; BackgroundTask's
 * switch returns for those numbers.
 */
public final class BackgroundTaskPart2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTaskPart2(Object first, Object second, Object third, int kind) {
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
                // Type 1 is ActionMode.TYPE_FLOATING. A null result means no mode started, and the
                // toolbar session is closed.
                ActionMode startActionMode = textActionModeCallback.view.startActionMode(new ActionModeCallbackWrapper(selectionMenuBuilder), 1);
                Equality.areEqual(textActionModeCallback.actionMode, startActionMode);
                if (startActionMode == null) {
                    toolbarSession.close();
                    return;
                }
                return;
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
