/*
 * Maps one input to a result through a branch picked by type. Several branches return ChipSlot
 * copies that set activity, status text, spinner and the current time. Others step the
 * GlassesSettings pace within bounds, notify observers, configure EffectSettings, run
 * ActionDispatcher on a Receiver, or return constants. Each branch casts its input to the type it
 * expects, so a mismatched value throws ClassCastException.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.os.Build;

import java.util.List;

/**
 * Several small lambdas merged into one class; {@code type} selects which one runs.
 */
public final class StateTransitionTask implements Mapper2 {
	public final int type;

	/**
	 * The second argument is ignored; both constructors set only type.
	 */
	public StateTransitionTask(int type, Object unused) { this.type = type; }

	public StateTransitionTask(int type) { this.type = type; }

	@Override
    public Object map(Object value) {
      ChipSlot slot;
      ActivityState activity;
      SessionPhase spinner;
      Receiver receiver;
      switch (this.type) {
         case 0:
            slot = (ChipSlot) value;
            // The trailing copy$default mask tells which arguments are taken from slot instead.
            // Each branch has its own mask, which must change if the passed arguments change.
            return ChipSlot.copy$default(slot, null, ActivityMessage.Idle, null, null, null, System.currentTimeMillis(), null, null, 0L, 0, null, 2147483375);
         case 1:
            slot = (ChipSlot) value;
            return ChipSlot.copy$default(slot, null, ActivityMessage.Idle, null, null, "rate limited", System.currentTimeMillis(), null, null, 0L, 0, null, 2147483247);
         case 2:
            slot = (ChipSlot) value;
            // A slot already in NeedsYou is returned unchanged, so this update never overrides it.
            return slot.action == ActivityMessage.NeedsYou ? slot : ChipSlot.copy$default(slot, null, ActivityMessage.Working, null, null, "thinking\u2026", System.currentTimeMillis(), null, null, 0L, 0, null, 2147483247);
         case 3:
            slot = (ChipSlot) value;
            // Cases 3 and 4 pass no new values, so only their masks, handled by
            // ChipSlot.copy$default, decide the result.
            return ChipSlot.copy$default(slot, null, null, null, null, null, 0L, null, null, 0L, 0, null, 2147467263);
         case 4:
            slot = (ChipSlot) value;
            return ChipSlot.copy$default(slot, null, null, null, null, null, 0L, null, null, 0L, 0, null, 2147475455);
         case 5:
            slot = (ChipSlot) value;
            activity = ActivityMessage.Working;
            spinner = BrailleSpinner.Working;
            ResumeOutcome workingOutcome = OverlayBackend.EMPTY;
            // Case 5 sets Working with the Working spinner and "Thinking". Case 6 sets Idle with
            // the Idle spinner and passes null text.
            return ChipSlot.copy$default(slot, null, activity, null, null, "Thinking", System.currentTimeMillis(), spinner, null, 0L, 0, null, 2147482223);
         case 6:
            slot = (ChipSlot) value;
            activity = ActivityMessage.Idle;
            spinner = BrailleSpinner.Idle;
            ResumeOutcome idleOutcome = OverlayBackend.EMPTY;
            return ChipSlot.copy$default(slot, null, activity, null, null, null, System.currentTimeMillis(), spinner, null, 0L, 0, null, 2147482351);
         case 7:
            return ((BeatEntry) value).path;
         case 8:
            return Knob.INSTANCE;
         case 9:
            return Knob.INSTANCE;
         case 10:
            return 3000L;
         case 11:
            return Knob.INSTANCE;
         case 12:
            receiver = (Receiver) value;
            ActionDispatcher.invoke(receiver);
            return Knob.INSTANCE;
         case 13:
            // Integer division truncates toward zero: 7 gives 1 and -7 gives -1.
            return ((Integer) value).intValue() / 4;
         case 14:
            return Knob.INSTANCE;
         case 15:
            return Knob.INSTANCE;
         case 16:
            {
               GlassesSettings settings = (GlassesSettings) value;
               int pace = settings.pace - 10;
               // Lowers pace by 10 but not below 110: 125 gives 115, and 115 gives 110.
               return GlassesSettings.copyWith(settings, false, false, null, pace < 110 ? 110 : pace, null, false, false, null, null, null, 0L, null, 4087);
            }
         case 17:
            {
               GlassesSettings settings = (GlassesSettings) value;
               int pace = settings.pace + 10;
               // Raises pace by 10 but not above 260: 245 gives 255, and 255 gives 260.
               return GlassesSettings.copyWith(settings, false, false, null, pace > 260 ? 260 : pace, null, false, false, null, null, null, 0L, null, 4087);
            }
         case 18:
            return (String) value;
         case 19:
            // Each observer is called in turn while SnapshotRegistry.lock is held. The list size
            // is read once, before the loop.
            synchronized (SnapshotRegistry.lock) {
               List observers = SnapshotRegistry.observers;
               int size = observers.size();
               for (int i = 0; i < size; ++i) {
                  ((Mapper2) observers.get(i)).map(value);
               }
            }

            return Knob.INSTANCE;
         case 20:
            EffectSettings settings = (EffectSettings) value;
            RoundedRectangle edge = ShapePresets.edge;
            // Dynamic is turned on only on API level 31 and above. Every other setting here is a
            // fixed value.
            settings.setDynamic(Build.VERSION.SDK_INT >= 31);
            settings.setOverlap(20.0F);
            settings.slice(0.15F);
            settings.setSurface(ColorValue.DEFAULT);
            settings.setSearchRoot(EmptyList.INSTANCE);
            settings.setSeparator(null);
            settings.setStrength(1.0F);
            settings.setOffline(null);
            settings.setScope(null);
            settings.setPack(ShapePresets.edge);
            return Knob.INSTANCE;
         case 21:
            receiver = (Receiver) value;
            ActionDispatcher.invoke(receiver);
            return Knob.INSTANCE;
         case 22:
            return Knob.INSTANCE;
         case 23:
            receiver = (Receiver) value;
            ActionDispatcher.apply(receiver);
            return Knob.INSTANCE;
         case 24:
            return ((ChipSlot) value).id;
         case 25:
            receiver = (Receiver) value;
            ActionDispatcher.apply(receiver);
            return Knob.INSTANCE;
         case 26:
            return Knob.INSTANCE;
         case 27:
            return Boolean.TRUE;
         case 28:
            return Knob.INSTANCE;
         default:
            // Any type above 28 ends up here: group 1 of the match is parsed with
            // TextParsing.parse.
            RegexMatch match = (RegexMatch) value;
            return TextParsing.parse(match.groups().get(1));
      }
   }
}
