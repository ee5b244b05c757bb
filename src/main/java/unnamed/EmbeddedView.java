package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a view that embeds another engine's UI (DispatchLambda2 2 adds it to its container and attaches it). The
 * engine is not rebuilt: the view shows nothing and keeps what it was attached with.
 */
public final class EmbeddedView extends View {
    public final ViewGroup container;
    public final ViewGroup.LayoutParams layoutParams;
    public EngineId engineId;
    public LaunchProperties launchProperties;
    public String url;
    public EmbedLayout layout;

    public EmbeddedView(Context context, ViewGroup container, ViewGroup.LayoutParams layoutParams) {
        super(context);
        this.container = container;
        this.layoutParams = layoutParams;
    }

    public void attach(EngineId engineId, LaunchProperties launchProperties, String url, EmbedLayout layout) {
        this.engineId = engineId;
        this.launchProperties = launchProperties;
        this.url = url;
        this.layout = layout;
    }
}
