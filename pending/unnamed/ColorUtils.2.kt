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
import unnamed.RangeMath as TextRangeOps
import unnamed.Clickable as Semantics
import unnamed.Mapper2 as SemanticsBlock
import unnamed.ModifierCompanion as ModifierRoot
import unnamed.Density as ScreenDensity
import unnamed.PointerInputKt as PointerInput
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.snapshots.Snapshot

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
 * initialised companion fields that nothing reads (IndexLambda, SharedRegistry, IntOption, Descriptor); convertText
 * (ac2); buildRenderEffect (the blur-effect model, and scaleColorAlpha, which ColorUtils' comment
 * places in parts the first commit lacks); startInputSession (the carried text-input session); attachElement (a modifier
 * element, a63 with its config q63, that exists nowhere else); from the second half, three
 * uninitialised theme fields (ColorSet, ThemeValue), resolveLazyValue (Bounds, BoundsValue, BoundsResolver) and handshakeFrom
 * (a TLS handshake model: jw0, sz, parseTlsVersion, of3.l); last, SelectionOverlay, CursorHandle and withRenderContext
 * (the text field's selection manager, which the build's text field leaves out).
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

        // convertText, moved unchanged: nothing calls it, and it stands on a text conversion (ac2)
        // that exists nowhere else.
        @JvmStatic
        fun convertText(text: String): String {
            return ac2.c(text)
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

        // SelectionOverlay, CursorHandle and withRenderContext, moved unchanged (17:58 decision): nothing calls them, and
        // they stand on the text field's selection manager (its state, layout holder, offset mapping and toolbar, the
        // selection and cursor handles, the drag observer and the render context), which the build's text field leaves out.
        // Shows the selection handles of a text field and keeps its floating toolbar in sync.
        @JvmStatic
        fun SelectionOverlay(manager: SelectionController, enabled: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(626339208)
            val dirty = (if (composer.changedInstance(manager)) 4 else 2) or changed or (if (composer.changed(enabled)) 32 else 16)
            // 0x13 checks only bit 0 and the "unchanged" bits of manager (2) and enabled (16). 18
            // means both are unchanged and nothing forces a run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (enabled) {
                    composer.startReplaceGroup(1530097388)
                    val fieldState = manager.state
                    var layout: TextLayout? = null
                    if (fieldState != null) {
                        val holder = fieldState.layoutHolder()
                        if (holder != null) {
                            val candidate = holder.layout
                            val current = manager.state
                            // A layout is used only while the field state reports it fresh. A
                            // stale layout is treated like no layout, so no handles or toolbar
                            // update happen.
                            if (current != null && !current.layoutStale) {
                                layout = candidate
                            }
                        }
                    }
                    if (layout == null) {
                        composer.startReplaceGroup(1530097387)
                    } else {
                        composer.startReplaceGroup(1530097388)
                        // Handles are drawn only for a non-collapsed selection. A caret alone gets
                        // the empty group.
                        if (!TextRangeOps.collapsed(manager.currentValue().selection)) {
                            composer.startReplaceGroup(2109807302)
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32 bits. Both are mapped to transformed offsets because the
                            // layout describes the transformed text.
                            val startOffset = manager.offsetMapping.originalToTransformed((manager.currentValue().selection shr 32).toInt())
                            val endOffset = manager.offsetMapping.originalToTransformed((manager.currentValue().selection and 0xffffffffL).toInt())
                            val startDirection = layout.directionAt(startOffset)
                            // The end handle takes the direction of the last selected character,
                            // clamped at 0. For example, selection 3..7 reads the direction at 6.
                            val endDirection = layout.directionAt(Math.max(endOffset - 1, 0))
                            val startState = manager.state
                            if (startState != null && startState.showStartHandle.value) {
                                composer.startReplaceGroup(2110225306)
                                // Shifting by 6 moves manager's slot (bits 1-3) to bits 7-9, the
                                // slot of SelectionHandle's third parameter.
                                Handles.SelectionHandle(true, startDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                            } else {
                                composer.startReplaceGroup(2062097806)
                            }
                            composer.end(false)
                            val endState = manager.state
                            if (endState != null && endState.showEndHandle.value) {
                                composer.startReplaceGroup(2110574459)
                                Handles.SelectionHandle(false, endDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                            } else {
                                composer.startReplaceGroup(2062097806)
                            }
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(2062097806)
                        }
                        composer.end(false)
                        val current = manager.state
                        if (current != null) {
                            val showToolbar = current.showToolbar
                            // the toolbar is hidden again once the text itself has changed
                            if (manager.previousValue.annotated.text != manager.currentValue().annotated.text) {
                                showToolbar.value = false
                            }
                            // The toolbar is shown or hidden only while the field has focus.
                            // Without focus it keeps whatever it last showed.
                            if (current.hasFocus()) {
                                if (showToolbar.value) {
                                    manager.showToolbar()
                                } else {
                                    manager.hideToolbar()
                                }
                            }
                        }
                    }
                    composer.end(false)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1989076778)
                    composer.end(false)
                    // Disabling the overlay always hides the toolbar, even if it was showing.
                    manager.hideToolbar()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = { nested: Composer, _: Int ->
                    SelectionOverlay(manager, enabled, nested, changed or 1)
                }
            }
        }

        @JvmStatic
        fun CursorHandle(state: SelectionState, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1436003720)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or flags
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val layout = state.layoutState
                // The handle is drawn only when there is a layout, the handle is marked visible,
                // and the text is not empty.
                if (layout != null && layout.handleVisible.value && state.textValue().let { it != null && it.text.length > 0 }) {
                    composer.startReplaceGroup(-2112351432)
                    val stateChanged = composer.changed(state)
                    var observer = composer.rememberedValue()
                    val empty = Slots.empty
                    if (stateChanged || observer === empty) {
                        observer = CursorDragHandler(state)
                        composer.updateRememberedValue(observer)
                    }
                    val dragObserver = observer as DragObserver
                    val density = composer.consume(Locals.density) as ScreenDensity
                    val mapping = state.offsetMapping
                    val selection = state.fieldValue().selection
                    // The upper 32 bits of the packed selection are its start offset, which is
                    // mapped into transformed-text coordinates.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = state.layoutState?.layoutResult()!!
                    val textLayout = layoutResult.layout
                    // The offset is clamped to [0, text length], so an offset of 12 on a
                    // 10-character text uses 10.
                    val rect = textLayout.cursorRect(Ranges.coerceIn(offset, 0, textLayout.input.text.text.length))
                    val left = rect.left
                    // This centres the handle on a cursor toPx(2.0f) wide. If that returns 6 px
                    // and left is 40, x becomes 43.
                    val x = density.toPx(2.0f) / 2.0f + left
                    val bottom = rect.bottom
                    // Handle position packed as two float bit patterns in one long
                    val position = (x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    // The offset provider and the position semantics are rebuilt only when the
                    // packed position changes.
                    val positionChanged = composer.changedLong(position)
                    var rememberedProvider = composer.rememberedValue()
                    if (positionChanged || rememberedProvider === empty) {
                        rememberedProvider = FixedOffsetProvider(position)
                        composer.updateRememberedValue(rememberedProvider)
                    }
                    val offsetProvider = rememberedProvider as OffsetProvider
                    // The pointer handler is recreated when either the drag observer or the state
                    // instance changes.
                    val handlerChanged = composer.changedInstance(dragObserver) or composer.changedInstance(state)
                    var rememberedHandler = composer.rememberedValue()
                    if (handlerChanged || rememberedHandler === empty) {
                        rememberedHandler = DragPointerHandler(1, dragObserver, state)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    val handler = rememberedHandler as PointerInputEventHandler
                    val modifier = PointerInput.pointerInput(ModifierRoot.instance, dragObserver, handler)
                    // Each remembered slot needs its own change check, so the position is compared
                    // again here.
                    val semanticsChanged = composer.changedLong(position)
                    var semantics = composer.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        semantics = PositionSemantics(3, position)
                        composer.updateRememberedValue(semantics)
                    }
                    Handles.cursorHandle(offsetProvider, Semantics.semantics(modifier, false, semantics as SemanticsBlock), 0L, composer, 0)
                } else {
                    // The else branch opens an empty group so that the single end call below
                    // closes a group on both paths.
                    composer.startReplaceGroup(2132946858)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateRestart(state, flags, 8)
            }
        }

        fun withRenderContext(
            renderContext: RenderContext,
            page: z63,
            effect: IntTransform,
        ) {
            // Reads here do not subscribe the caller to state changes; if layout, session or coordinates
            // is missing, nothing is updated.
            Snapshot.withoutReadObservation {
                val absoluteFrame = renderContext.currentLayout() ?: return
                val rotationFrame = renderContext.session ?: return
                val pageRect = renderContext.layoutCoordinates() ?: return

                TextLayoutUtils.updateFocusedRect(
                    page,
                    renderContext.delegate,
                    absoluteFrame.layout,
                    pageRect,
                    rotationFrame,
                    renderContext.hasFocus(),
                    effect,
                )
            }
        }

        // Uncalled composables and helpers of the second half, moved unchanged (12:03 rule): nothing calls them and every
        // missing name they use exists nowhere else. CategoryRow: the category icon (CategoryIcon). ProviderRow: the provider
        // type with its label and the list item with its content and restart (ProviderType, ListItems, ProviderItemContent,
        // ProviderItemRestart). applyOptionalModifier: OptionalModifierElement. (StatusIndicator is back in ColorUtils.kt.)

        // `defaults` bit 8 leaves the subtitle out, bit 0x10 uses the default foreground color.
        @JvmStatic
        fun CategoryRow(
            category: Category,
            title: String,
            onClick: () -> Unit,
            subtitle: String?,
            color: Long,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1338451569)
            // The category slot is computed only when the caller left bits 1-2 empty. It is
            // compared by ordinal.
            val dirtyBase = (if ((changed and 6) == 0) changed or (if (composer.changed(category.ordinal)) 4 else 2) else changed) or
                (if (composer.changed(title)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
            val subtitleDefault = defaults and 8
            val dirtyWithSubtitle: Int
            var subtitleValue: String?
            if (subtitleDefault != 0) {
                dirtyWithSubtitle = dirtyBase or 0xc00
                subtitleValue = subtitle
            } else {
                subtitleValue = subtitle
                dirtyWithSubtitle = dirtyBase or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            val colorBits: Int
            // A defaulted color always reads as unchanged, whatever value was passed.
            if ((defaults and 0x10) == 0 && composer.changed(color)) {
                colorBits = 16384
            } else {
                colorBits = 8192
            }
            var dirty = dirtyWithSubtitle or colorBits
            var tint = color
            // 0x2493 checks bit 0 and the "unchanged" bit of each of the five slots. 9362 (0x2492)
            // skips the body only when all five are unchanged and nothing forces it.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                // On a forced restart with valid defaults, the passed subtitle and color are kept
                // as they are. The restart lambda supplies the already resolved values, so the
                // defaults are not applied twice.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
                } else {
                    if (subtitleDefault != 0) {
                        subtitleValue = null
                    }
                    // Clearing bits 13-15 drops the color slot, so the default foreground is not
                    // passed on as caller-supplied.
                    if ((defaults and 0x10) != 0) {
                        tint = ColorPalette.foreground
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composer.endDefaults()
                val view = composer.consume(Locals.VIEW) as View
                val remembered = composer.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                val source = (if (remembered === emptyMarker) ComposeInline.newInteractionSource(composer) else remembered) as TouchSource
                val pressed = ComposeSupport.collectIsPressedAsState(source, composer)
                val shape = Shapes.rounded(14f)
                val empty = EmptyUiModifier.INSTANCE
                val background = ModifierOps.background(
                    ClipModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(empty, 1f), 52f, 0f, 2), shape),
                    if (pressed.value) Colors.withAlpha(0.06f, ColorPalette.foreground) else Colors.Transparent, BasicShapes.Rectangle
                )
                val role = SemanticRole(0)
                // The tap lambda is rebuilt when the View instance changes or onClick's slot (bits
                // 7-9) reads changed. Otherwise the remembered one keeps the click modifier
                // stable.
                val invalid = composer.changedInstance(view) or ((dirty and 0x380) == 256)
                var onTap = composer.rememberedValue()
                if (invalid || onTap === emptyMarker) {
                    // Haptic feedback fires before onClick, so it is felt even if onClick throws.
                    onTap = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onClick()
                    }
                    composer.updateRememberedValue(onTap)
                }
                @Suppress("UNCHECKED_CAST")
                val rowModifier = Paddings.paddingSymmetric(
                    ClickModifiers.clickable(background, source, false, null, role, onTap as () -> Unit, 12), 6f, 0f, 2
                )
                val centerVertically = unnamed.Alignment.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy)
                ComposeInline.updateLocalsAndKeyHash(composer, rowLocals, ComposeConstants.SET_COMPOSITION_LOCALS, rowHash, composer)
                NodeUpdater.syncNode(composer)
                NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, rowMaterialized)
                // Under the default foreground tint the icon switches to the accent color. Any
                // other tint is shared by icon and title.
                CategoryIcon(category, null, 0f, if (Colors.sameColor(tint, ColorPalette.foreground)) ColorPalette.accent else tint, 0f, composer, dirty and 0xe)
                RunWidgets.Spacer(composer, SizeModifiers.width(empty, 14f))
                val body = TextStyles.body
                val weighted = WeightModifier(1f, true)
                val shifted = dirty shr 3
                // Shifting by 3 moves title's slot (bits 4-6) to bits 1-3 and color's slot (bits
                // 13-15) to bits 10-12, the slot of the fourth parameter, the color.
                Texts.text(title, weighted, body, tint, 1, 0, composer, (shifted and 0x1c00) or ((shifted and 0xe) or 0x6000), 32)
                if (subtitleValue != null) {
                    ComposeInline.startGroupWithSpacer(8f, -1523530254, composer, composer, empty)
                    // Shifting by 9 moves subtitle's slot (bits 10-12) to bits 1-3, the first
                    // parameter.
                    Texts.text(subtitleValue, null, TextStyles.caption, ColorPalette.subdued, 1, 0, composer, ((dirty shr 9) and 0xe) or 0x6000, 34)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1523402441)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The resolved subtitle and tint are captured so a restart reuses them instead of
                // the raw defaults.
                val finalSubtitle = subtitleValue
                val finalTint = tint
                scope.block = { nested: Composer, _: Int ->
                    CategoryRow(category, title, onClick, finalSubtitle, finalTint, nested, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun ProviderRow(type: ProviderType, onClick: ClickHandler, modifier: UiModifier, isAdd: Boolean, composer: Composer, flags: Int) {
            composer.startRestartGroup(1948692034)
            val dirty = flags or (if (composer.changedInstance(type)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedBoolean(isAdd)) 2048 else 1024)
            // 0x492 means type, onClick, modifier and isAdd all report unchanged, with bit 0
            // clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val name = StringResources.get(type.labelRes, composer)
                val title: String
                if (isAdd) {
                    title = ComposeHelpers.groupedString(composer, 87311370, R.string.au_add_provider, composer, false)
                } else {
                    composer.startReplaceGroup(87312806)
                    composer.end(false)
                    title = name
                }
                ListItems.item(
                    modifier, null, null, onClick, title, null,
                    Lambdas.rememberBlock(-864471049, ProviderItemContent(name, type, isAdd), composer),
                    composer,
                    dirty shr 6 and 0xe or 0x180000 or (dirty shl 6 and 0x1c00),
                    38
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProviderItemRestart(type, onClick, modifier, isAdd, flags)
            }
        }

        fun Modifier.applyOptionalModifier(condition: Boolean): Modifier {
            // The empty Modifier leaves the chain unchanged when the condition is false.
            val nextElement = if (condition) OptionalModifierElement() else Modifier

            return then(nextElement)
        }

        // HomeStatusBanner, moved unchanged (20:00 decision, 12:03 rule): nothing calls it, and the home list it shows
        // (HomeStatusContent) and most names it reads (LocalAnimationSpec, the modal-nav locals, animatedScreen) exist nowhere.
        @Composable
        fun HomeStatusBanner(
            repo: ApiRepository,
            bottomNavInset: Float,
            fabInset: Float,
            onNavigate: Function2<Any?, Any?, Unit>,
            navController: Mapper2,
        ) {
            val offset = LocalAnimationSpec.current
            val progress = repo.automationStore()
            val snapshot = progress.currentState()

            val phase = ItemUtils.localizedContext()

            val extract = !repo.isLocalMode() && repo.connection().state != ConnectionState2.Connected
            val allowed = remember { mutableStateOf<Long?>(null) }

            // Records the moment the connection dropped, so the clock below stays fixed while
            // disconnected.
            LaunchedEffect(extract) {
                allowed.value = if (extract) System.currentTimeMillis() else null
            }

            val route_visible = !extract && snapshot != null && snapshot.automations.any {
                it.lastRun?.isPending() == true
            }

            // Ticks the clock while any automation run is pending.
            val presence_visible = produceState(System.currentTimeMillis(), route_visible) {
                while (route_visible) {
                    delay(1000)
                    value = System.currentTimeMillis()
                }
            }

            // The frozen disconnect time wins over the ticking clock.
            val route_id = allowed.value ?: presence_visible.value

            val counter = ItemUtils.summaryContext(repo, route_id)
            val id = LocalCurrentScreenHolder.current
            val scope = LocalSetModalNavStateHolder.current
            val context = LocalContext.current
            val group = LocalModalNavStateHolder.current
            val nav = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
            val timeline = ModifierUtils.rememberRetryState(repo, phase, counter.zoneId)
            val banner = Modifier.fillMaxSize().animatedScreen(offset, 1.0F, "home")
            // The fixed 84 dp and 196 dp are added to the insets so the first and last items clear the
            // navigation bar and the FAB.
            val pins = PaddingValues(top = (bottomNavInset + 84.0F).dp, bottom = (fabInset + 196.0F).dp)
            val spacing = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)

            LazyColumn(
                modifier = banner,
                contentPadding = pins,
                verticalArrangement = spacing,
            ) {
                HomeStatusContent(
                    snapshot,
                    phase,
                    counter,
                    route_id,
                    extract,
                    id,
                    progress,
                    scope,
                    context,
                    repo,
                    allowed,
                    onNavigate,
                    navController,
                    timeline,
                    nav,
                    group,
                )
            }
        }
    }
}
