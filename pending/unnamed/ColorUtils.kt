package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.graphics.BlendModeColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import com.pelritra.hypernova.R
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sign

// Colour, bundle, emoji and render-effect helpers. Members used here that other parts of
// this class declare:
// fun unpackFloatHigh(l: Long): Float
// fun invertMatrix3x3(fs: FloatArray): FloatArray
// fun hasFlagBit1(l: Long): Boolean
// fun hasFlagBit2(l: Long): Boolean
// fun multiplyMatrix3x3(fs: FloatArray, fs1: FloatArray): FloatArray
// fun transformVector3(fs: FloatArray, fs1: FloatArray): FloatArray
// fun scaleColorAlpha(d: TintHazeColorEffect, f1: Float): PackedColor?
abstract class ColorUtils {
    companion object {
        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

        @JvmField
        val LAMBDA_1088001106 = KeyedLambda(1088001106, false, IndexLambda(1))

        @JvmField
        val LAMBDA_MINUS_1996421272 = KeyedLambda(-1996421272, false, TableLambda(20))

        @JvmField
        val LAMBDA_MINUS_1774951637 = KeyedLambda(-1774951637, false, TableLambda(21))

        @JvmField
        val LAMBDA_472085332 = KeyedLambda(472085332, false, TableLambda(22))

        @JvmField
        val LAMBDA_235467507 = KeyedLambda(235467507, false, TableLambda(23))

        @JvmField
        val LAMBDA_1097269031 = KeyedLambda(1097269031, false, TableLambda(24))

        @JvmField
        val REGISTRY = SharedRegistry()

        @JvmField
        val DEFAULT_OPTION = IntOption(3)

        @JvmField
        val POINTER_DEFAULT = PointerIconType(1000)

        init {
            PointerIconType(1007)
        }

        @JvmField
        val POINTER_TEXT = PointerIconType(1008)

        @JvmField
        val POINTER_HAND = PointerIconType(1002)

        @JvmField
        val STATE_REG = NamedSymbol(1, "STATE_REG")

        @JvmField
        val STATE_COMPLETED = NamedSymbol(1, "STATE_COMPLETED")

        @JvmField
        val STATE_CANCELLED = NamedSymbol(1, "STATE_CANCELLED")

        @JvmField
        val NO_RESULT = NamedSymbol(1, "NO_RESULT")

        @JvmField
        val PARAM_CLAUSE_0 = NamedSymbol(1, "PARAM_CLAUSE_0")

        /**
         * Shared monitor for tryClaim.
         */
        @JvmField
        val LOCK = Any()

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
        fun agentLabel(isCodex: Boolean, composer: ComposerScope): String {
            // The Codex label is used when isCodex is set, and the other label otherwise.
            val labelRes = if (isCodex) R.string.cx_agent_codex else R.string.claude
            return StringResources.stringResource(labelRes, composer)
        }

        @JvmStatic
        fun isIdle(scope: PointerHandlerScope): Boolean {
            return !scope.node.currentEvent.changes.any { it.pressed }
        }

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

        // Waits until no pointer of the scope is pressed any more
        @JvmStatic
        suspend fun awaitIdle(scope: PointerHandlerScope, pass: PointerPass) {
            // Returns at once when nothing is pressed. Otherwise it keeps consuming events on the
            // given pass until one has no pressed change.
            if (isIdle(scope)) return
            var event = scope.awaitPointerEvent(pass)
            while (event.changes.any { it.pressed }) event = scope.awaitPointerEvent(pass)
        }

        /**
         * The receiver must be a PointerInputNode, or the cast throws.
         */
        @JvmStatic
        suspend fun ScopedLayout.dispatchOnce(block: GestureHandler) {
            (this as PointerInputNode).awaitPointerEventScope(ScopedBlock(coroutineContext, block, null, 0))
        }

        @JvmStatic
        fun bundleOf(vararg it: Pair<String, Any?>): Bundle? {
            val b = Bundle(it.size)
            for ((key, value) in it) {
                when (value) {
                    // A null value still creates the key, stored as a null String.
                    null -> b.putString(key, null)
                    is Boolean -> b.putBoolean(key, value)
                    is Byte -> b.putByte(key, value)
                    is Char -> b.putChar(key, value)
                    is Double -> b.putDouble(key, value)
                    is Float -> b.putFloat(key, value)
                    is Int -> b.putInt(key, value)
                    is Long -> b.putLong(key, value)
                    is Short -> b.putShort(key, value)
                    is Bundle -> b.putBundle(key, value)
                    is CharSequence -> b.putCharSequence(key, value)
                    is Parcelable -> b.putParcelable(key, value)
                    is BooleanArray -> b.putBooleanArray(key, value)
                    is ByteArray -> b.putByteArray(key, value)
                    is CharArray -> b.putCharArray(key, value)
                    is DoubleArray -> b.putDoubleArray(key, value)
                    is FloatArray -> b.putFloatArray(key, value)
                    is IntArray -> b.putIntArray(key, value)
                    is LongArray -> b.putLongArray(key, value)
                    is ShortArray -> b.putShortArray(key, value)
                    is Array<*> -> {
                        // componentType cannot be null here because value is known to be an array.
                        val componentType = value::class.java.componentType
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType!!) -> {
                                b.putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // String is tested before CharSequence because every String is a
                            // CharSequence.
                            String::class.java.isAssignableFrom(componentType) -> {
                                b.putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                b.putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                b.putSerializable(key, value)
                            }
                            else -> {
                                val valueType = componentType.canonicalName
                                Logger2.logError("Illegal value array type $valueType for key \"$key\"")
                                return null
                            }
                        }
                    }
                    is Serializable -> b.putSerializable(key, value)
                    is IBinder -> b.putBinder(key, value)
                    is Size -> b.putSize(key, value)
                    is SizeF -> b.putSizeF(key, value)
                    else -> {
                        val valueType = value.javaClass.canonicalName
                        Logger2.logError("Illegal value type $valueType for key \"$key\"")
                        // Any unsupported value drops the whole bundle, including entries already
                        // put.
                        return null
                    }
                }
            }
            return b
        }

        @JvmStatic
        fun pickByFlags(
            planInfo: PlanInfo?,
            codexState: CodexState?,
            fallback: Int,
            whenSubmitGate: Int,
            whenLegacyInput: Int,
        ): Int {
            // A null plan counts as not legacy.
            val legacy = planInfo != null && !planInfo.tabActive
            // The legacy-input choice applies only outside legacy mode and the submit gate only
            // inside it. A null codex state always yields the fallback.
            return when {
                !legacy && codexState != null && codexState.useLegacyInput -> whenLegacyInput
                legacy && codexState != null && codexState.submitGate -> whenSubmitGate
                else -> fallback
            }
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            // A negative start or an end past size throws. A start after the end is only logged,
            // and the call returns normally.
            if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            if (fromIndex <= toIndex) return
            Logger2.logError("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        @JvmStatic
        fun combineColorTransforms(
            sourceToXyzMatrix: FloatArray,
            srcWhite: FloatArray,
            dstWhite: FloatArray,
        ): FloatArray {
            transformVector3(sourceToXyzMatrix, srcWhite)
            transformVector3(sourceToXyzMatrix, dstWhite)

            // Per-channel ratio of destination to source white. For example, 0.96 / 0.95 gives
            // about 1.0105. A zero source component divides to infinity or NaN.
            val whiteRgb = floatArrayOf(
                dstWhite[0] / srcWhite[0],
                dstWhite[1] / srcWhite[1],
                dstWhite[2] / srcWhite[2],
            )

            val destIndex = 0
            // Entry 3*r+c is scaled by whiteRgb[c], which is the matrix times a diagonal of the
            // ratios.
            val aligned = floatArrayOf(
                sourceToXyzMatrix[destIndex + 0] * whiteRgb[0],
                sourceToXyzMatrix[destIndex + 1] * whiteRgb[1],
                sourceToXyzMatrix[destIndex + 2] * whiteRgb[2],
                sourceToXyzMatrix[destIndex + 3] * whiteRgb[0],
                sourceToXyzMatrix[destIndex + 4] * whiteRgb[1],
                sourceToXyzMatrix[destIndex + 5] * whiteRgb[2],
                sourceToXyzMatrix[destIndex + 6] * whiteRgb[0],
                sourceToXyzMatrix[destIndex + 7] * whiteRgb[1],
                sourceToXyzMatrix[destIndex + 8] * whiteRgb[2],
            )
            return multiplyMatrix3x3(invertMatrix3x3(sourceToXyzMatrix), aligned)
        }

        @JvmStatic
        fun ChromaPoint.almostEqualPoints(other: ChromaPoint): Boolean {
            if (this === other) return true
            return abs(this.x - other.x) < 0.001f && abs(this.y - other.y) < 0.001f
        }

        /**
         * Order: handles with flag bit 1 come first. Then, if either high float is negative, the
         * sign of the difference decides. Otherwise a handle with flag bit 2 comes first even with
         * a larger key, and the key difference decides only when both share that bit. For example,
         * keys 5 and 2 with bit 2 set only on the first give -1.
         */
        @JvmStatic
        fun compareColors(itemHandle: Long, otherHandle: Long): Int {
            val leftIs1 = hasFlagBit1(itemHandle)
            val rightIs1 = hasFlagBit1(otherHandle)
            if (leftIs1 != rightIs1) return if (leftIs1) -1 else 1
            val keyDiff = unpackFloatHigh(itemHandle) - unpackFloatHigh(otherHandle)
            val signum = sign(keyDiff).toInt()
            if (min(unpackFloatHigh(itemHandle), unpackFloatHigh(otherHandle)) < 0f) return signum
            val leftStable = hasFlagBit2(itemHandle)
            val rightStable = hasFlagBit2(otherHandle)
            if (leftStable == rightStable) return signum
            return if (leftStable) -1 else 1
        }

        @JvmStatic
        fun Context.findEmojiFontProvider(): EmojiConfig? {
            val manager = packageManager
            NullChecks.checkNotNull(manager, "Package manager required to locate emoji font provider")
            var firstSystemProvider: ProviderInfo? = null
            for (resolveInfo in manager.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0
            )) {
                // Results without provider info are skipped. Only the first provider whose app has
                // FLAG_SYSTEM is used, and if there is none the result is null.
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    firstSystemProvider = info
                    break
                }
            }

            var fontRequest: EmojiFontRequest? = null
            if (firstSystemProvider != null) {
                fontRequest = try {
                    val authority = firstSystemProvider.authority
                    val packageName = firstSystemProvider.packageName

                    val packageInfo = manager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                    )

                    // All signatures of that package go in as one certificate set.
                    val certificates = packageInfo.signatures!!.map(Signature::toByteArray)
                    val certificatesArray = listOf(certificates)

                    EmojiFontRequest(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        null, null,
                        certificatesArray,
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that vanished between the query and this lookup is logged and
                    // yields no config.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            }

            return fontRequest?.let { EmojiConfig(FontRequestEmojiConfig(this, it)) }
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

        @JvmStatic
        fun ScopedFlag.releaseSubscription() {
            subscription?.also { subscription ->
                bus.dispatch((stateHolder.value as TextState).copy())

                val slot = subscription.slot
                val ref = slot.ref
                // The resource is released only if the slot still holds this subscription. The
                // loop retries a failed compareAndSet, and stops without releasing once the slot
                // holds anything else.
                while (true) {
                    if (ref.compareAndSet(subscription, null)) {
                        slot.resource.release()
                        break
                    }
                    if (ref.get() !== subscription) {
                        break
                    }
                }
            }
            // The field is cleared on every call, even when no subscription was held or the slot
            // had already moved to another owner.
            subscription = null
        }

        /**
         * Walks from this view up through its parents, where index 0 is this view. It returns the
         * index of the farthest view whose tag equals the first tag found, and stops at the first
         * different tag. For example, tag A at 0, none at 1, A at 2 and B at 3 gives 2. With no
         * tag anywhere it gives Int.MAX_VALUE.
         */
        @JvmStatic
        fun View?.findNearestTagIndex(key: Int): Int {
            var nearest = Int.MAX_VALUE
            var index = 0
            var latest: Any? = null
            var pointer: View? = this

            while (pointer != null) {
                pointer.getTag(key)?.also {
                    when {
                        latest == null -> latest = it
                        !it.equals(latest) -> return@findNearestTagIndex nearest
                    }

                    nearest = index
                }

                index++
                val parent = ViewParents.getParent(pointer)
                pointer = parent as? View
            }

            return nearest
        }
    }
}
