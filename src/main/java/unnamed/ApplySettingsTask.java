package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;

/**
 * Applies an automation draft that SkyScene's default kind changed (a tool allowed), as a coroutine block: the draft's
 * state takes it, the store saves it, then onSaved hears the draft and onDone the tool picked.
 */
public final class ApplySettingsTask implements Function2 {
    public final SettingsStore store;
    public final ChatController controller;
    public final AppSettings updated;
    public final String paidProvider;
    public final Mapper2 onSaved;
    public final String picked;
    public final Mapper2 onDone;
    public final Resources resources;

    public ApplySettingsTask(SettingsStore store, ChatController controller, AppSettings updated, String paidProvider, Mapper2 onSaved,
            String picked, Mapper2 onDone, Resources resources, Object continuation) {
        this.store = store;
        this.controller = controller;
        this.updated = updated;
        this.paidProvider = paidProvider;
        this.onSaved = onSaved;
        this.picked = picked;
        this.onDone = onDone;
        this.resources = resources;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.controller.setValue(this.updated);
        this.store.save(this.updated);
        this.onSaved.map(this.updated);
        this.onDone.map(this.picked);
        return UnitSingleton.INSTANCE;
    }
}
