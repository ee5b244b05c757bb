/*
 * Gives the padding and size modifiers their Kotlin names. Each one forwards to Padding or
 * SizeModifiers, with the receiver modifier as the first argument.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.Padding
import unnamed.SizeModifiers

fun Modifier.padding(all: Dp): Modifier = Padding.padding(this, all)

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = Padding.padding(this, horizontal, vertical)

fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier =
    Padding.padding(this, start, top, end, bottom)

fun Modifier.size(size: Dp): Modifier = SizeModifiers.size(this, size)

fun Modifier.size(width: Dp, height: Dp): Modifier = SizeModifiers.size(this, width, height)

fun Modifier.width(width: Dp): Modifier = SizeModifiers.width(this, width)

fun Modifier.height(height: Dp): Modifier = SizeModifiers.height(this, height)

/**
 * A bound that is left out defaults to NaN and is passed on as NaN, together with a trailing 0, to
 * SizeModifiers.heightIn.
 */
fun Modifier.heightIn(min: Dp = Float.NaN, max: Dp = Float.NaN): Modifier = SizeModifiers.heightIn(this, min, max, 0)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = SizeModifiers.fillMaxWidth(this, fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = SizeModifiers.fillMaxSize(this, fraction)
