package unnamed

/**
 * ColorUtils' companion fields that the first commit declares without values, moved out of ColorUtils.kt unchanged.
 * Nothing reads any of them, their types exist nowhere else, and their initialisation stands, by ColorUtils' own
 * comments, in other parts of the class that the first commit lacks. They wait here so that the rest of ColorUtils can
 * compile; no values are made up for them.
 *
 * Below them, ColorUtils' two colour-space members, also moved unchanged: nothing calls convertToSrgb or
 * createInterpolator, and they stand only on a colour-space model (ColorSpaceBase with a packed model tag,
 * TransformedColorSpace, ChromaticAdaptation, ColorSpaceInterpolator, BinaryTransform) that exists nowhere else.
 * android.graphics.ColorSpace does not fit them (its white point is a float array, it has no model tag, and no Rgb
 * constructor takes primaries, white point and transform together).
 *
 * Last, four initialised companion fields that nothing reads, over types that exist nowhere else, and tryClaim with
 * its lock (no caller; its claim types exist nowhere), and two more uncalled members (convertText,
 * boundsInCoordinates) over names that exist nowhere.
 */
abstract class ColorUtils2 {
    companion object {
        // Assigned in the static initialization of this class
        @JvmField
        val contentPrimary: e30
        @JvmField
        val contentSecondary: e30
        @JvmField
        val contentTertiary: e30
        @JvmField
        val specPrimary: u9
        @JvmField
        val specSecondary: u9
        @JvmField
        val specTertiary: u9
        @JvmField
        val valuePrimary: ui0
        @JvmField
        val valueSecondary: ui0
        @JvmField
        val marker: Any

        @JvmField
        val headerContent: ComposableLambda

        @JvmField
        val bodyContent: ComposableLambda

        @JvmField
        val footerContent: ComposableLambda

        @JvmField
        val defaultKey: StateKey

        @JvmField
        val primaryTag: Tag

        @JvmField
        val secondaryTag: Tag

        @JvmField
        val primaryToken: Token

        @JvmField
        val secondaryToken: Token

        @JvmField
        val tertiaryToken: Token

        @JvmField
        val accentToken: Token

        @JvmField
        val lock: Any

        @JvmField
        val PRIMARY_SPEC: AnimSpec

        @JvmField
        val SECONDARY_SPEC: AnimSpec

        @JvmField
        val TERTIARY_SPEC: AnimSpec

        @JvmField
        val SHARED_KEY: KeyHolder

        @JvmField
        val START_ANCHOR: Anchor

        @JvmField
        val END_ANCHOR: Anchor

        @JvmField
        val SMALL_STYLE: StyleRef

        @JvmField
        val MEDIUM_STYLE: StyleRef

        @JvmField
        val LARGE_STYLE: StyleRef

        @JvmField
        val SENTINEL: Any

        // ColorUtils' unread theme fields of types that exist nowhere (ColorSet, ThemeValue), moved here unchanged.
        lateinit var ColorSecondary: ColorSet
        lateinit var AccentColor: ThemeValue
        lateinit var SpacingSmall: ThemeValue

        @JvmStatic
        fun ColorSpaceBase.convertToSrgb(): ColorSpaceBase {
            val dstWp = ColorDefaults.referenceWhitePoint
            // This model tag marks transform-based colour spaces
            if (PackedLongs.equalLongs(this.flags, 12884901888L)) {
                val cs = this as TransformedColorSpace
                val srcWp = cs.whitePoint
                // Points within 0.001 on both x and y count as the same white, and the space is
                // returned unchanged.
                if (!srcWp.almostEqualPoints(dstWp)) {
                    val dstXyz = dstWp.convertToArray()
                    // Bradford adaptation to the reference white is composed with the space's own
                    // transform. The new space keeps name, primaries, transfer functions and
                    // range.
                    val transform = multiplyMatrix3x3(
                        combineColorTransforms(
                            sourceToXyzMatrix = ChromaticAdaptation.BRADFORD.matrix,
                            srcWhite = srcWp.convertToArray(),
                            dstWhite = dstXyz,
                        ),
                        cs.transform,
                    )

                    return TransformedColorSpace(
                        cs.name,
                        cs.primaries,
                        dstWp,
                        transform,
                        cs.oetf,
                        cs.eotf,
                        cs.min,
                        cs.max,
                        cs.transferParams,
                        -1,
                    )
                }
            }

            // Spaces without the transform-model tag, or already at the reference white, come back
            // as the same instance.
            return this
        }

        @JvmStatic
        fun createInterpolator(fromColorSpace: ColorSpaceBase, toColorSpace: ColorSpaceBase): BinaryTransform {
            // The same instance maps to an identity transform. Only when both sides carry the
            // transform-model tag is the specialised interpolator used, and everything else gets
            // the generic transform.
            if (fromColorSpace === toColorSpace) return IdentityTransform(fromColorSpace, fromColorSpace, 1)
            if (PackedLongs.equalLongs(fromColorSpace.flags, 12884901888L) &&
                PackedLongs.equalLongs(toColorSpace.flags, 12884901888L)
            ) {
                return ColorSpaceInterpolator(fromColorSpace as TransformedColorSpace, toColorSpace as TransformedColorSpace)
            }
            return BinaryTransform(fromColorSpace, toColorSpace, 0)
        }

        // Four more companion fields, moved unchanged: nothing reads them, and their types or
        // lambdas (IndexLambda, SharedRegistry, IntOption, Descriptor) exist nowhere else.
        @JvmField
        val LAMBDA_1088001106 = ComposableBlock(1088001106, false, IndexLambda(1))

        @JvmField
        val REGISTRY = SharedRegistry()

        @JvmField
        val DEFAULT_OPTION = IntOption(3)

        @JvmField
        val emptyDescriptors: Array<Descriptor> = emptyArray()

        // tryClaim and its lock, moved unchanged: nothing calls tryClaim, and it stands on a claim
        // owner (ClaimMarker2) and a state with generation and owner fields that exist nowhere else
        // (the first commit's TrackedState is a member-less marker of another sense).
        /**
         * Shared monitor for tryClaim.
         */
        @JvmField
        val LOCK = Any()

        @JvmStatic
        fun tryClaim(state: TrackedState, generation: Int, owner: ClaimMarker2): Boolean {
            // Every claim takes the same shared lock, which keeps the check and the bump atomic
            // across threads.
            val lock = LOCK
            synchronized(lock) {
                if (state.generation != generation) return false
                state.owner = owner
                state.generation = state.generation + 1
                return true
            }
        }

        // convertText and boundsInCoordinates, moved unchanged: nothing calls them, and they stand
        // on a text conversion (ac2) and on layout coordinates and rectangles (qb1, tf2, q31's m and
        // C) that exist nowhere else.
        @JvmStatic
        fun convertText(text: String): String {
            return ac2.c(text)
        }

        @JvmStatic
        fun boundsInCoordinates(bounds: tf2, source: qb1, target: qb1): tf2 {
            // When either side's i0() is false, no conversion happens and tf2.e is returned.
            if (source.i0() && target.i0()) {
                val size = bounds.e()
                return q31.m(target.x(q31.C(source), size), bounds.d())
            }
            return tf2.e
        }
    }
}
