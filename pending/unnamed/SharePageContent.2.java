package unnamed;

import kotlin.Unit;
import com.pelritra.hypernova.ui.share.ShareActivity;

/**
 * SharePageContent's variant 1 (the share sheet, ShareActivity.renderSheet), which nothing constructs and whose
 * renderSheet exists nowhere, moved out of that file unchanged with its three-argument constructor. It waits here;
 * SharePageContent's switch returns Unit for it.
 */
public final class SharePageContentPart2 implements Callback2
{
    public final int variant;
    public final ShareActivity activity;
    public final ShareViewModel state;

    public SharePageContentPart2(final ShareActivity activity, final ShareViewModel shareViewModel, final int marker) {
        this.variant = 1;
        this.activity = activity;
        this.state = shareViewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ShareViewModel state = this.state;
        switch (this.variant) {
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                final int none = ShareActivity.NONE;
                final int spreadBits = ComposeConstants2.updateChangedFlags(1);
                this.activity.renderSheet(state, composer2, spreadBits);
                return Unit.INSTANCE;
            }
        }
    }
}
