package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice of the glasses settings screen (GlassesSettingsContent through ForwardingSink) as the settings update that
 * GlassesManager.pushSettings applies: kind 18 the look, 19 the language, 20 how text arrives, 17 a project chip (adds
 * the project to the selected ones, or takes it out). Other kinds leave the settings as they are.
 */
public final class TextAction implements Mapper2 {
    public final int kind;
    public final String value;

    public TextAction(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object map(Object obj) {
        GlassesSettings s = (GlassesSettings) obj;
        switch (kind) {
            case 18:
                return GlassesSettings.copyWith(s, false, false, null, 0, null, false, false, null, null, value, 0L, null, 3583);
            case 19:
                return GlassesSettings.copyWith(s, false, false, null, 0, null, false, false, null, value, null, 0L, null, 3839);
            case 20:
                return GlassesSettings.copyWith(s, false, false, value, 0, null, false, false, null, null, null, 0L, null, 4091);
            case 17: {
                List projects = s.projects != null ? new ArrayList(s.projects) : new ArrayList();
                if (!projects.remove(value)) {
                    projects.add(value);
                }
                return GlassesSettings.copyWith(s, false, false, null, 0, null, false, false, projects, null, null, 0L, null, 3967);
            }
            default:
                return s;
        }
    }
}
