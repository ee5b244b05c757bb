/*
 * Runs one of three actions chosen by kind, reading first, second and flag as different types in
 * each. Kind 0 removes the tag string from the scope attacher's components when flag is set. Kind
 * 1 builds a mutable state that holds a label. Any other kind toggles one or two boolean states.
 */
package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

public final class KindLabelTask implements Provider2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public KindLabelTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 1. The argument order differs from the four-argument constructor, with the
     * flag placed between the two objects.
     */
    public KindLabelTask(ConfigHolder2 config, boolean isDark, Resources resources) {
        this.kind = 1;
        this.first = config;
        this.flag = isDark;
        this.second = resources;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        boolean flag = this.flag;

        switch (kind) {
            case 0:
                ContextScope scope = (ContextScope) first;
                String tag = (String) second;

                if (flag) {
                    SavedStateAttacher attacher = (SavedStateAttacher) scope.attacher;
                    synchronized (attacher.pendingEvents) {
                        attacher.components.remove(tag);
                    }
                }

                return UnitSingleton.INSTANCE;
            case 1:
                ConfigHolder2 config = (ConfigHolder2) first;
                boolean isDark = flag;
                Resources resources = (Resources) second;
                // The label falls back only when config or its name is null. With isDark true it
                // reads a string resource from resources; otherwise it is empty. A non-null name
                // is used even if it is empty.
                String label = config != null ? config.name : null;

                if (label == null) {
                    if (isDark) {
                        label = resources.getString(R.string.kind_openrouter);
                    } else {
                        label = "";
                    }
                }

                return AwakeUiKt.createMutableState(label);
            default:
                boolean flag2 = this.flag;

                tu1 isExpanded = (tu1) first;
                tu1 dropdownExpanded = (tu1) second;

                // Toggles isExpanded every time, and dropdownExpanded only when flag is set. Both
                // must hold Booleans or the cast fails.
                isExpanded.setValue(!((Boolean) isExpanded.getValue()));

                if (flag2) {
                    dropdownExpanded.setValue(!((Boolean) dropdownExpanded.getValue()));
                }

                return UnitSingleton.INSTANCE;
        }
    }
}
