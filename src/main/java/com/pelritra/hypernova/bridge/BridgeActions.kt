package com.pelritra.hypernova.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.GlassesManager

/**
 * Allow and deny buttons of a glasses access ask (AppUiHelpers.bridgeActionIntent). The answer goes
 * to the lens bridge, which also takes the ask notification down.
 */
class BridgeActions : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val allow = when (intent.action) {
            "com.example.hypernova.bridge.ALLOW" -> true
            "com.example.hypernova.bridge.DENY" -> false
            else -> return
        }
        val id = intent.getStringExtra("id") ?: return
        GlassesManager.INSTANCE.resolveRequest(id, allow)
    }
}
