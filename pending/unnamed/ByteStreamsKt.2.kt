package unnamed

/**
 * ByteStreamsKt's companion fields that nothing reads, moved out of ByteStreamsKt.kt unchanged: each is built from a
 * class that exists nowhere else in the first commit (a composable lambda class with kinds 2, 3 and 22-26, SearchBar,
 * BlurredEdgeTreatment, CaretManager, EmptyHorizontalPadding, p83). They wait here so that the rest of
 * ByteStreamsKt, which many files call, can compile; no classes are made up for them.
 *
 * Below them, four of its members that nothing calls, moved unchanged for the same reason: getDefault and
 * hazeBackgroundModifier (modifier elements ModifierWrapper and b40), onSelectionChanged (an activity-result launcher
 * held in a two-argument CompositionHolder, through n2(0) and dd3) and withStateElement (wt1, vi2, uo2). (renderItems,
 * which waited here too, is back in ByteStreamsKt.kt: SessionUiKt's status line calls it as CollapsingFlow.)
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
    }
}
