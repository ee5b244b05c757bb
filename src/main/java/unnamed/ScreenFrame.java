package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/** ScreenParts.screen (a full screen's frame: Back, title and subtitle, then the content) under the name the changes screens call. */
public final class ScreenFrame {
    private ScreenFrame() {
    }

    public static void LabeledIconButton(String route, String title, Function0 onBack, String subtitle, Function2 status,
            Function2 actions, Function2 below, Function5 content, Composer composer, int changed, int defaults) {
        ScreenParts.screen(route, title, onBack, subtitle, status, actions, below, content, composer, changed, defaults);
    }
}
