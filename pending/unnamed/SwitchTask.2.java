package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import com.pelritra.hypernova.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * SwitchTask's kinds that no file builds, moved out of SwitchTask.invoke unchanged (lead decisions, Dec 15 19:38 and
 * 19:55): 9 with its constructor that nothing calls (the carried composer's saved
 * slot state: SavedState, SavedStack, composer.batch/savedOffsets). Its other names are carried internals that exist
 * nowhere else in the build. Back in SwitchTask: 0, 1, 2, 3, 19 and 20 (haze, Dec 16), 4, 8, 11, 14, 16 and 21 (s2,
 * Dec 16), 24 (q1, Dec 16: OperationList's error trace over SlotStore), 15, 5 and 6 (r1, Dec 17).
 */
final class SwitchTaskPart2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchTaskPart2(Composer first, AgentComposables second, SavedState third, ContentMarker marker) {
        this.kind = 9; this.first = first; this.second = second; this.third = third;
    }

    public final Object invoke() {
        switch (kind) {
            case 9: {
                Composer composer = (Composer) first;
                AgentComposables writer = (AgentComposables) second;
                SavedState savedState = (SavedState) third;
                BatchWriter product = composer.batch;
                AgentComposables oldWriter = product.writer;
                try {
                    product.writer = writer;
                    SavedState object = composer.savedState;
                    int[] curPath = composer.savedOffsets;
                    SavedStack node = composer.savedStack;
                    composer.savedOffsets = null;
                    composer.savedStack = null;
                    try {
                        composer.savedState = savedState;
                        boolean oldStarted = product.started;
                        try {
                            product.started = false;
                            throw null;
                        } finally {
                            product.started = oldStarted;
                        }
                    } finally {
                        composer.savedState = object;
                        composer.savedOffsets = curPath;
                        composer.savedStack = node;
                    }
                } finally {
                    product.writer = oldWriter;
                }
            }
        }
        return null;
    }
}
