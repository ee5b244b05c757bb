package unnamed

// renderItems' restart (xn0): the same call again, with the arguments it captured.
private typealias xn0 = DrawItemsLambda

/**
 * ByteStreamsKt's companion fields that nothing reads, moved out of ByteStreamsKt.kt unchanged: each is built from a
 * class that exists nowhere else in the first commit (a composable lambda class with kinds 2, 3 and 22-26, SearchBar,
 * BlurredEdgeTreatment, CaretManager, EmptyHorizontalPadding, p83, ScopeDefaults). They wait here so that the rest of
 * ByteStreamsKt, which many files call, can compile; no classes are made up for them.
 *
 * Below them, five of its members that nothing calls, moved unchanged for the same reason: getDefault and
 * hazeBackgroundModifier (modifier elements ModifierWrapper and b40), onSelectionChanged (an activity-result launcher
 * held in a two-argument CompositionHolder, through n2(0) and dd3) and withStateElement (wt1, vi2, uo2), and renderItems, whose only
 * caller is its own restart lambda (DrawItemsLambda, which nothing else builds) and whose row layout (zn0) exists nowhere.
 */
abstract class ByteStreamsKt2 {
    companion object {
        init {
            e30(759698998, false, ContentLambda(2))
        }

        @JvmField
        public val contentLambda3: e30 = e30(486633673, false, ContentLambda(3))

        @JvmField
        public val contentLambda22: e30 = e30(1819598255, false, ContentLambda(22))

        @JvmField
        public val contentLambda23: e30 = e30(1784711592, false, ContentLambda(23))

        @JvmField
        public val contentLambda24: e30 = e30(348895562, false, ContentLambda(24))

        @JvmField
        public val contentLambda25: e30 = e30(1226727529, false, ContentLambda(25))

        @JvmField
        public val contentLambda26: e30 = e30(731222352, false, ContentLambda(26))

        @JvmField
        public val defaultSearchBar: SearchBar = SearchBar(18)

        @JvmField
        public val defaultBlurredEdgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment(2)

        @JvmField
        public val defaultCaretManager: CaretManager = CaretManager(25)

        @JvmField
        public val emptyHorizontalPadding: EmptyHorizontalPadding = EmptyHorizontalPadding(2)

        @JvmField
        public val emptyEntries: p83 = p83(0, LongArray(0), arrayOfNulls<Any>(0))

        @JvmField
        public val scopeDefaults: ScopeDefaults = ScopeDefaults(1022)

        @JvmStatic
        public fun getDefault(
            hs: Modifier,
            at: at0,
        ): Modifier = hs.d(
            ModifierWrapper(at),
        )

        @JvmStatic
        public fun onSelectionChanged(wt: Composer): CompositionHolder {
            // The three wt.rememberedValue() reads are positional slots. Their order must stay the same on every
            // call, or each read gets another slot's value.
            val ctx = wt.consume(k7.b) as Context
            val empty = c40.a
            var scopeSlot = wt.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = uu2.P(wt)
                wt.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as j80
            var holderSlot = wt.rememberedValue()
            if (holderSlot === empty) {
                holderSlot = CompositionHolder(ctx, scope)
                wt.updateRememberedValue(holderSlot)
            }
            val holder = holderSlot as CompositionHolder
            val contract = n2(0)
            // The callback is rebuilt when the holder instance changes, so it never holds a stale
            // holder.
            val changed = wt.changedInstance(holder)
            var callbackSlot = wt.rememberedValue()
            if (changed || callbackSlot === empty) {
                callbackSlot = q(24, holder)
                wt.updateRememberedValue(callbackSlot)
            }
            // The launcher is reassigned on every call, not only when a slot is first filled.
            holder.launcher =
                dd3.M(
                    contract,
                    callbackSlot as vs0,
                    wt,
                    0,
                )
            return holder
        }

        @JvmStatic
        public fun withStateElement(
            hs: Modifier,
            firstFlag: Boolean,
            wt: wt1,
            secondFlag: Boolean,
            vi: vi2,
            ks: ks0,
        ): Modifier = hs.d(uo2(firstFlag, wt, secondFlag, vi, ks))

        @JvmStatic
        public fun hazeBackgroundModifier(
            hs: Modifier,
            at: at0,
        ): Modifier = hs.d(
            b40(at),
        )

        // Lays out rows of composables with the given weights and spacing.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun renderItems(
            list: List<*>,
            backStackTracker: IntArray,
            backdrop: Modifier,
            contentPadding: Float,
            reverseLayout: Boolean,
            wt: Composer,
            changed: Int,
            defaults: Int,
        ) {
            wt.startRestartGroup(-573065373)
            // The dirty mask holds change state for each parameter in its own bit field.
            // Parameters that fall back to defaults are marked with fixed bits instead of being
            // compared.
            val changedArgs =
                (if ((changed and 6) == 0) (if (wt.changed(list)) 4 else 2) or changed else changed) or
                    (if (wt.changedInstance(backStackTracker)) 32 else 16)
            val themeDefault = defaults and 4
            var dirty: Int
            var theme: Modifier
            if (themeDefault != 0) {
                dirty = changedArgs or 0x180
                theme = backdrop
            } else {
                theme = backdrop
                dirty = changedArgs or (if (wt.changed(backdrop)) 256 else 128)
            }
            val paddingDefault = defaults and 8
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (wt.changed(contentPadding)) 2048 else 1024)
            }
            val reverseDefault = defaults and 0x10
            if (reverseDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (wt.changed(reverseLayout)) 16384 else 8192)
            }
            var horizontalArrangement = contentPadding
            var verticalArrangement = reverseLayout
            // Defaults are applied only when this call actually runs. When it is skipped, the
            // values passed in are kept as they are.
            if (wt.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (themeDefault != 0) {
                    theme = Modifier
                }
                if (paddingDefault != 0) {
                    horizontalArrangement = 8.0f
                }
                if (reverseDefault != 0) {
                    verticalArrangement = false
                }
                // The remembered layout value is rebuilt when the list, padding or reverse flag is
                // flagged as changed, or when backStackTracker differs from the stored one.
                val invalid =
                    ((dirty and 0xe000) == 16384) or
                        (((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048) or wt.changedInstance(backStackTracker))
                var rememberedValue = wt.rememberedValue()
                if (invalid || rememberedValue === c40.a) {
                    rememberedValue = zn0(list, horizontalArrangement, backStackTracker, verticalArrangement)
                    wt.updateRememberedValue(rememberedValue)
                }
                val mp = rememberedValue as mp1
                val compoundKey = wt.compoundKeyHash.hashCode()
                val locals = wt.currentCompositionLocalMap()
                val materialized = rememberBlurModifierGroup(wt, theme)
                wt.startReusableNode()
                if (wt.inserting) {
                    wt.createNode(fc1.X)
                } else {
                    wt.useNode()
                }
                d31.H(o2.F, wt, mp)
                d31.H(o2.E, wt, locals)
                d31.H(o2.G, wt, compoundKey)
                d31.E(wt)
                d31.H(o2.D, wt, materialized)
                // Each row is wrapped in its own group, and every Z is closed by a matching
                // p(false). Moving or dropping either one unbalances the group stack.
                wt.startReplaceGroup(-577603253)
                for (row in list) {
                    wt.startReplaceGroup(-577602294)
                    for (item in row as List<*>) {
                        (item as zs0).h(wt, 0)
                    }
                    wt.end(false)
                }
                wt.end(false)
                wt.end(true)
            } else {
                wt.skipToGroupEnd()
            }
            val endRestartGroup = wt.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart lambda captures the resolved theme, padding and reverse values, so a
                // restart replays the same arguments.
                endRestartGroup.d =
                    xn0(
                        list,
                        backStackTracker,
                        theme,
                        horizontalArrangement,
                        verticalArrangement,
                        changed,
                        defaults,
                    )
            }
        }
    }
}
