/*
 * Joins a KeyRegistry, built from restored values, to a wrapped Listener3 that draws keyed
 * content. open, contains and lookup are passed to the registry, and onEvent is passed to the
 * wrapped listener. onDraw runs the wrapped listener's onDraw inside a restartable group and
 * remembers a per-key callback. snapshot first passes every key held in cache to the wrapped
 * listener's onEvent, then returns the registry's snapshot.
 */
package unnamed;

import java.util.Map;

public class SaveableStateHolder implements ComponentRegistry, Listener3 {
    public final KeyRegistry saver;

    public final Listener3 content;

    // Keys whose content has left the composition
    public final ScatterSet cache;

    public SaveableStateHolder(ComponentRegistry registry, Map restoredValues, Listener3 holder) {
        IndexMapper mapper = new IndexMapper(14, registry);
        NullableSaver defaultSaver = StateFactories.DEFAULT;
        // The registry gets the restored values and a mapper made over the registry passed in.
        KeyRegistry saver = new KeyRegistry(restoredValues, mapper);
        this.saver = saver;
        this.content = holder;
        ScatterSet emptySet = DefaultsHolder5.DEFAULT_INSTANCE;
        this.cache = new ScatterSet();
    }

    @Override
    public final BridgeLink open(String key, Provider2 valueProvider) {
        return this.saver.open(key, valueProvider);
    }

    @Override
    public final void onDraw(Object key, ComposableLambda content, Composer composer, int $changed) {
        composer.startRestartGroup(-858296452);
        int $dirty = $changed;

        // Each of the three checks consults the composer only when the caller left that
        // parameter's bits of $changed at zero. It then records changed (4, 32, 256) or unchanged
        // (2, 16, 128) for the key, the content and this holder.
        if (($changed & 6) == 0) {
            $dirty |= (composer.changed(key)) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $dirty |= (composer.changed(content)) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= (composer.changed(this)) ? 256 : 128;
        }

        if (composer.shouldExecute(($dirty & 1), !(($dirty & 147) == 146))) {
            // Only the low bits of $dirty that cover key and content are passed on; the bits for
            // this holder are masked off.
            this.content.onDraw(key, content, composer, (0x7E & $dirty));

            boolean $dstate = (composer.changed(this)) | (composer.changed(key));
            Object value = composer.rememberedValue();

            // A new ActionHandler4 is made when this holder or the key changed, or when nothing
            // was remembered yet; otherwise the remembered one is reused.
            if ($dstate || value == ComposerConstants.EMPTY) {
                value = new ActionHandler4(5, this, key);
                composer.updateRememberedValue(value);
            }

            // The callback is registered against the key, so a new key gets its own registration.
            ComposeEffects.rememberCallback(key, (Mapper2) value, composer);

        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope nodeState = composer.endRestartGroup();
        if (nodeState != null) {
            // The restart block carries the same key, content and original $changed, so a
            // recomposition re-runs onDraw with the same inputs.
            nodeState.block = new ScopeUpdate(this, key, content, $changed, 10);
        }
    }

    @Override
    public final void onEvent(Object key) {
        this.content.onEvent(key);
    }

    @Override
    public final boolean contains(Object key) {
        return this.saver.contains(key);
    }

    @Override
    public final Map snapshot() {
        ScatterSet receiver = this.cache;
        Object[] elements = receiver.elements;
        long[] metadata = receiver.metadata;
        int lastIndex = metadata.length - 2;

        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long slot = metadata[index];

                // Groups in which every slot is empty or deleted are skipped
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // Full groups scan 8 slots. The last group scans 7: at index == lastIndex, ~0
                    // >>> 31 is 1, while for earlier indexes the shift gives 0.
                    int slotCount = 8 - (~(index - lastIndex) >>> 31);

                    for (int j = 0; j < slotCount; j++) {
                        // A low byte below 128 marks a slot that holds an element.
                        if ((slot & 0xffL) < 128L) {
                            // Each metadata group covers 8 elements, so slot j of group index is
                            // at index*8+j.
                            Object key = elements[(index << 3) + j];
                            this.content.onEvent(key);
                        }

                        slot >>= 8;
                    }

                    // Only the shorter last group has a count other than 8, so the scan ends
                    // there.
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }

        return this.saver.snapshot();
    }

    @Override
    public final Object lookup(String key) {
        return this.saver.lookup(key);
    }
}
