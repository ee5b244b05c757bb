package unnamed

import android.content.Context
import android.graphics.BlendModeColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import kotlin.math.ceil
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import unnamed.AudioDispatcher as ColorConversions
import unnamed.Color as PackedColor
import unnamed.RangeMath as Ranges
import unnamed.TextFieldValue as z63
import unnamed.IntTransform as bz1
import unnamed.Modifier as hs1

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
 * Last, other members moved unchanged, each with no caller and standing on names that exist nowhere else: four
 * initialised companion fields that nothing reads (IndexLambda, SharedRegistry, IntOption, Descriptor); tryClaim and its
 * lock (a claim owner and a state with generation and owner fields); convertText (ac2) and boundsInCoordinates (layout
 * coordinates and rectangles); buildRenderEffect (the blur-effect model, and scaleColorAlpha, which ColorUtils' comment
 * places in parts the first commit lacks); startInputSession (the carried text-input session); attachElement (a modifier
 * element, a63 with its config q63, that exists nowhere else); from the second half, three
 * uninitialised theme fields (ColorSet, ThemeValue), resolveLazyValue (Bounds, BoundsValue, BoundsResolver) and handshakeFrom
 * (a TLS handshake model: jw0, sz, parseTlsVersion, of3.l).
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

        // ColorUtils' uncalled resolveLazyValue, moved here unchanged: Bounds, BoundsValue and BoundsResolver exist nowhere.
        fun resolveLazyValue(obj: Bounds): BoundsValue {
            val target = obj.target
            return BoundsResolver.resolve(target, obj) as BoundsValue
        }

        // ColorUtils' uncalled handshakeFrom, moved here unchanged: its TLS handshake model (jw0, the cipher suite sz.b,
        // StringResources.parseTlsVersion, of3.l) exists nowhere in the project (okhttp's Handshake would be it; the pom
        // does not bring okhttp).
        fun handshakeFrom(session: SSLSession): jw0? {
            val empty = emptyList<Certificate>()

            val cipherSuiteString = session.cipherSuite
            if (cipherSuiteString == null) {
                Logger2.onNull("cipherSuite == null")
                return null
            }
            // These names mean the handshake never agreed on a cipher, so there is no usable session to
            // describe.
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                Logger2.onInvalid("cipherSuite == $cipherSuiteString")
                return null
            }

            val cipherSuite = sz.b.l(cipherSuiteString)

            val tlsVersionString = session.protocol
            if (tlsVersionString == null) {
                Logger2.onNull("tlsVersion == null")
                return null
            }

            if (tlsVersionString == "NONE") {
                Logger2.onInvalid("tlsVersion == NONE")
                return null
            }

            val tlsVersion = StringResources.parseTlsVersion(tlsVersionString)

            // peerCertificates throws when the peer was not authenticated; that case is treated as having
            // no peer certificates.
            val outer = try {
                session.peerCertificates?.let {
                    of3.l(*it)
                } ?: empty
            } catch (e: SSLPeerUnverifiedException) {
                empty
            }

            val localCertificates = session.localCertificates?.let {
                of3.l(*it)
            } ?: empty

            // Peer certificates are handed over through a lambda that returns the list already read.
            return jw0(tlsVersion, cipherSuite, localCertificates) { outer }
        }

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

        // buildRenderEffect, moved unchanged: nothing calls it (the blur modifier node that would
        // is not in the first commit), and it stands on a blur-effect model that exists nowhere
        // else (EffectSpec, RenderEffects, RuntimeEffects, BlurShaders, BlurUniforms,
        // RuntimeShaderApi, NoiseShaderCache, BlendEffects, ShapeShader, DpMath, ColorDefaults) and
        // on scaleColorAlpha, which ColorUtils' own comment places in other parts of the class that
        // the first commit lacks.
        @JvmStatic
        fun buildRenderEffect(context: Context, density: PixelDensity, spec: EffectSpec): RenderEffect? {
            val tintScale = spec.tintScale
            val tints = spec.tints
            val gradient = spec.gradient
            val shape = spec.shape
            val tintColor = spec.tintColor
            val tintAmount = spec.tintAmount
            val blurRadiusDp = spec.blurRadius
            val scale = spec.blurScale
            // A negative scaled blur radius returns no effect at all.
            if (DpMath.compare(blurRadiusDp * scale, 0.0f) < 0) {
                Logger2.logError("blurRadius needs to be equal or greater than 0.dp")
                return null
            }
            val scaledSize = SizeMath.scaleDp(scale, spec.size)
            // The scaled size is rounded up to whole pixels before shaders are built against it.
            val width = ceil(Float.fromBits((scaledSize shr 32).toInt()))
            val height = ceil(Float.fromBits((scaledSize and 0xFFFFFFFFL).toInt()))
            // Width in the high 32 bits, height in the low 32 bits
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
            val scaledOffset = OffsetMath.scaleOffset(scale, spec.offset)
            // Offsets are rounded to pixels and repacked in the same high/low layout as the size.
            val offsetX = LineMeasurement.roundToPx(Float.fromBits((scaledOffset shr 32).toInt()))
            val offsetY = LineMeasurement.roundToPx(Float.fromBits((scaledOffset and 0xFFFFFFFFL).toInt()))
            val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
            val blurRadiusPx = density.toPx(blurRadiusDp * scale)
            val tileMode = spec.tileMode

            val mask: Shader? = if (gradient != null) {
                ColorDefaults.toShaderBrush(gradient).createShader(size)
            } else {
                null
            }
            val gradientEffect: RenderEffect? =
                if (tintColor != 16L && PackedColor.alpha(tintColor) > 0.0f) {
                    val colors = ListUtils.asList(arrayOf(PackedColor(tintColor), PackedColor(tintColor)))
                    val solidColorShader = Shader2(colors, null, 0L, 9187343241974906880L).createShader(size)
                    if (solidColorShader != null) {
                        val shaderEffect = RenderEffect.createShaderEffect(solidColorShader)
                        RenderEffects.createBlendEffect(
                            3,
                            shaderEffect,
                            RenderEffects.createOffsetEffect(offsetX = 0f, offsetY = 0f, input = null),
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }

            val combinedEffect: RenderEffect
            // The masked two-pass blur needs runtime shaders (API 33). The second pass takes the
            // first as its "content" input. Below API 33 the mask only affects tinting further
            // down.
            if (mask != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Bounds of the masked area: left, top, right, bottom
                val bounds = floatArrayOf(offsetX, offsetY, width + offsetX, height + offsetY)
                val firstPass = RuntimeEffects.createRuntimeShaderEffect(
                    BlurShaders.firstPassShader.value,
                    arrayOf("content"),
                    arrayOf<RenderEffect?>(null),
                    BlurUniforms(blurRadiusPx, bounds, mask, 0),
                )
                val secondPass = RuntimeEffects.createRuntimeShaderEffect(
                    BlurShaders.secondPassShader.value,
                    arrayOf("content"),
                    arrayOf<RenderEffect?>(firstPass),
                    BlurUniforms(blurRadiusPx, bounds, mask, 1),
                )
                combinedEffect = if (gradientEffect != null) {
                    RenderEffect.createChainEffect(secondPass, gradientEffect)
                } else {
                    secondPass
                }
            } else {
                // No blur effect is made for a radius of zero or less.
                val baseEffect = if (blurRadiusPx <= 0.0f && blurRadiusPx <= 0.0f) {
                    null
                } else {
                    // Unknown tile mode values fall back to CLAMP.
                    val mode = when (tileMode) {
                        0 -> Shader.TileMode.CLAMP
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        3 -> Shader.TileMode.DECAL
                        else -> Shader.TileMode.CLAMP
                    }
                    try {
                        val effect = RenderEffect.createBlurEffect(
                            blurRadiusPx,
                            blurRadiusPx,
                            mode
                        )
                        gradientEffect?.let { RenderEffect.createChainEffect(effect, it) } ?: effect
                    } catch (error: IllegalArgumentException) {
                        // The radius is put into the message because the platform rejects some
                        // radii per device.
                        throw IllegalArgumentException(
                            "Error whilst creating blur effect. This is likely because this device does " +
                                    "not support a blur radius of x=${blurRadiusPx}px, y=${blurRadiusPx}px",
                            error,
                        )
                    }
                }

                // When neither blur nor tint exists, a zero offset with no input serves as the
                // pass-through effect.
                combinedEffect = baseEffect ?: gradientEffect
                        ?: RenderEffects.createOffsetEffect(offsetX = 0f, offsetY = 0f, input = null)
            }

            // The noise-tint shader path is taken only with a positive tint amount, no gradient,
            // no shape, and a first tint in blend mode 3.
            val textColor = if (
                tintAmount > 0.0f &&
                gradient == null &&
                shape == null
            ) {
                val tintEffect = ListHelpers.firstOrNull(tints) as? TintHazeColorEffect

                if (tintEffect != null && tintEffect.blendMode == 3) {
                    scaleColorAlpha(tintEffect, tintScale)
                } else {
                    null
                }
            } else {
                null
            }

            val noiseTintEffect: RenderEffect? = if (textColor != null) {
                val applied = textColor.value
                // Below API 33 this stays null and the generic noise and tint chain below is used
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val textColorShader = RuntimeShaderApi.create()

                    RuntimeShaderApi.setInput(
                        textColorShader,
                        NoiseShaderCache.createNoiseShader(context, scale),
                    )

                    // The amount is clamped to 0..1 before it reaches the shader.
                    RuntimeShaderApi.setFloat(
                        textColorShader,
                        Ranges.coerceIn(tintAmount, 0.0f, 1.0f),
                    )

                    RuntimeShaderApi.setColor(textColorShader, ColorConversions.toArgb(applied))

                    val maskShaderEffect = RuntimeShaderApi.createEffect(textColorShader)
                    RenderEffect.createChainEffect(maskShaderEffect, combinedEffect)
                } else {
                    null
                }
            } else {
                null
            }

            var maskEffect: RenderEffect = noiseTintEffect ?: run {
                var current = combinedEffect
                if (tintAmount > 0.0f) {
                    val clampedAlpha = Ranges.coerceIn(tintAmount, 0.0f, 1.0f)
                    var noiseEffect = RenderEffect.createShaderEffect(
                        NoiseShaderCache.createNoiseShader(context, scale),
                    )
                    // At full opacity the alpha-scaling colour filter is skipped.
                    if (clampedAlpha < 1.0f) {
                        val colorMatrix = ColorMatrix().apply { setScale(1F, 1F, 1F, clampedAlpha) }
                        noiseEffect = RenderEffect.createColorFilterEffect(
                            ColorMatrixColorFilter(colorMatrix),
                            noiseEffect,
                        )
                    }
                    if (mask != null) {
                        val maskShaderEffect = RenderEffect.createShaderEffect(mask)
                        noiseEffect = RenderEffects.createBlendEffect(5, maskShaderEffect, noiseEffect)
                    }
                    current = BlendEffects.createOffsetShadowEffect(current, noiseEffect, 21, 9205357640488583168L)
                }
                for (index in 0 until tints.size) {
                    // A tint that is not a TintHazeColorEffect makes the whole effect null.
                    val tintStyle = tints[index] as? TintHazeColorEffect ?: run {
                        Unreachable.fail()
                        return null
                    }
                    val scaledColor = scaleColorAlpha(tintStyle, tintScale)
                    val blendMode = tintStyle.blendMode
                    // Tints whose scaled colour is null are skipped.
                    if (scaledColor != null) {
                        val colour = scaledColor.value
                        val colorFilter = BlendModeColorFilter(
                            ColorConversions.toArgb(colour),
                            ListUtils.toBlendMode(blendMode),
                        )

                        // With a mask, the tint colour is filtered through the mask shader and
                        // then composited over the chain. Without one, the filter wraps the chain
                        // directly.
                        val colorEffect = if (mask != null) {
                            val colorFilter2 = BlendModeColorFilter(ColorConversions.toArgb(colour), ListUtils.toBlendMode(5))
                            val maskShaderEffect = RenderEffect.createShaderEffect(mask)
                            RenderEffect.createColorFilterEffect(colorFilter2, maskShaderEffect)
                        } else {
                            RenderEffect.createColorFilterEffect(colorFilter, current)
                        }

                        current = if (mask != null) {
                            BlendEffects.createOffsetShadowEffect(current, colorEffect, blendMode, offset)
                        } else {
                            colorEffect
                        }
                    }
                }
                current
            }

            if (shape != null) {
                // Only ShapeShader shapes add a layer, and other shapes are ignored here.
                val tintShader = (shape as? ShapeShader)?.createShader(size)
                if (tintShader != null) {
                    val shaderEffect = RenderEffect.createShaderEffect(tintShader)
                    maskEffect = BlendEffects.createOffsetShadowEffect(maskEffect, shaderEffect, 6, offset)
                }
            }

            // Clipping applies only when a shape is set.
            if (spec.clipped && shape != null) {
                return BlendEffects.createOffsetShadowEffect(
                    RenderEffects.createOffsetEffect(offsetX = 0f, offsetY = 0f, input = null),
                    maskEffect,
                    3,
                    9205357640488583168L,
                )
            }
            return maskEffect
        }

        // startInputSession, moved unchanged: nothing calls it, and it stands on the carried
        // text-input session (the input service d73, the field state nf1, the IME options a41, the
        // session listener l03, the session g73 and onSessionStarted) that exists nowhere else; the
        // app's text field asks the IME through ComposeHostView instead.
        @JvmStatic
        fun startInputSession(inputService: d73, state: nf1, value: z63, options: a41, callback: bz1) {
            val owner = state.d
            val onChange = state.v
            val onAction = state.w
            // sessionHolder starts empty because the listener must exist before the platform service
            // starts; it is filled once the session object exists.
            val sessionHolder = ag2()
            val listener = l03(owner, onChange, sessionHolder, 2)
            val platformService = inputService.a
            platformService.a(value, options, listener, onAction)
            val session = g73(inputService, platformService)
            // The session is stored in inputService, in the listener's holder and in state before
            // onSessionStarted runs, so the callback sees the current session.
            inputService.b.set(session)
            sessionHolder.f = session
            state.e = session
            onSessionStarted(state, value, callback)
        }

        // attachElement, moved unchanged: nothing calls it, and its element (a63) and that element's config (q63)
        // exist nowhere else.
        @JvmStatic
        fun attachElement(modifier: hs1, owner: po2, onFirst: vs0, config: q63, onSecond: vs0): hs1 {
            return modifier.d(a63(owner, onFirst, config, onSecond))
        }
    }
}
