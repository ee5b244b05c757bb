package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import com.pelritra.hypernova.R;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * SkyScene's default kind (a model picked from the sky screen's settings: ModelSettings, ChatController, SettingsStore,
 * PaidSwitchAction, ApplySettingsTask), moved out of SkyScene unchanged; nothing builds it. In SkyScene it falls to the
 * switch's default. It waits here with the fields it reads.
 */
final class SkyScenePart2 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object target;
    public final Object state;
    public final Object holder;
    public final Object resource;
    public final Object context;
    public final Object provider;
    public final Object model;
    public final Object sink;

    public final Object map(Object argument) {
        switch (this.kind) {
            default:
                {
                    ModelSettings settings = (ModelSettings) this.subject;
                    boolean skip = this.flag;
                    ChatController controller = (ChatController) this.target;
                    ProviderRepository repository = (ProviderRepository) this.state;
                    Mapper2 showDialog = (Mapper2) this.holder;
                    Resources resources = (Resources) this.resource;
                    ScopeHandle scope = (ScopeHandle) this.context;
                    SettingsStore store = (SettingsStore) this.provider;
                    Mapper2 onSaved = (Mapper2) this.model;
                    Mapper2 onDone = (Mapper2) this.sink;
                    String picked = (String) argument;
                    if (settings != null) {
                        List recent = settings.recentModels;
                        // Nothing changes when the model is already in the recent list or skip is
                        // set.
                        if (!recent.contains(picked) && !skip) {
                            AppSettings current = SettingsAccess.settingsOf(controller);
                            List entries = current.entries;
                            AppSettings updated;
                            if (entries != null) {
                                Iterator iterator = entries.iterator();
                                int index = 0;
                                // Finds the entry holding the model settings, so that only that
                                // entry is replaced in a copied list.
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (((SettingsEntry) iterator.next()).payload instanceof ModelSettings) {
                                        break;
                                    }
                                    index++;
                                }
                                ArrayList list = new ArrayList<>(entries);
                                list.set(index,
                                        SettingsEntry.copy((SettingsEntry) list.get(index), null,
                                        ModelSettings.copy(settings, null, null, null, null, null,
                                        CollectionsHelpers.take(CollectionsHelpers.plus(recent, picked), 20), null, 95), 3));
                                updated = AppSettings.copy(current, null, false, false, null, null, false, false, list,
                                        null, null, false, 3839);
                            } else {
                                updated = AppSettings.copy(current, null, false, false, null,
                                        ModelSettings.copy(settings, null, null, null, null, null,
                                        CollectionsHelpers.take(CollectionsHelpers.plus(recent, picked), 20), null, 95),
                                        false, false, null, null, null, false, 4079);
                            }
                            Iterator providers = repository.providers().iterator();
                            Object candidate;
                            // The first provider flagged selected wins. None, or one without an
                            // id, falls back to "anthropic".
                            do {
                                if (!providers.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = providers.next();
                            } while (!((Provider) candidate).selected);
                            Provider selected = (Provider) candidate;
                            String providerId;
                            if (selected == null || (providerId = selected.id) == null) {
                                providerId = "anthropic";
                            }
                            String paidProvider = updated.findPaidProvider(providerId,
                                    new ProviderLookup(repository, 4), new ProviderLookup(repository, 3));
                            // A paid provider needs confirmation through the dialog first.
                            // Otherwise the settings are applied straight away.
                            if (paidProvider != null) {
                                Object match = null;
                                Iterator all = repository.providers().iterator();
                                while (all.hasNext()) {
                                    Object next = all.next();
                                    if (ValueHelpers.equalsNullSafe(((Provider) next).id, paidProvider)) {
                                        match = next;
                                        break;
                                    }
                                }
                                Provider provider = (Provider) match;
                                String name;
                                // The provider id is shown when no display name is known.
                                if (provider == null || (name = provider.displayName) == null) {
                                    name = paidProvider;
                                }
                                // switching to a paid provider needs confirmation first
                                showDialog.map(new ConfirmDialog(resources.getString(R.string.au_paid_q),
                                        resources.getString(R.string.au_paid_body, name),
                                        resources.getString(R.string.au_paid_ok), false,
                                        new PaidSwitchAction(scope, store, controller, updated, paidProvider, onSaved,
                                        picked, onDone, resources)));
                            } else {
                                LaunchHelpers.launch(scope, null, new ApplySettingsTask(store, controller, updated,
                                        paidProvider, onSaved, picked, onDone, resources, null), 3);
                            }
                        }
                    }
                    return UnitSingleton.INSTANCE;
                }
        }
    }
}
