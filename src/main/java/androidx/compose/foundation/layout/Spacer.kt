package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.Applier
import unnamed.ComposeConstants

/**
 * An empty layout node that takes the size its modifier gives (a node without children is as
 * large as its smallest constraints). Java callers reach it as SpacerKt.Spacer(modifier, composer, changed).
 */
@Composable
fun Spacer(modifier: Modifier) {
    val composer = currentComposer as unnamed.Composer
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(ComposeConstants.CONSTRUCTOR)
    } else {
        composer.useNode()
    }
    Applier.set(ComposeConstants.SET_MODIFIER, composer, modifier)
    composer.endNode()
}
