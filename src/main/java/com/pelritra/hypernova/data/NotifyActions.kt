package com.pelritra.hypernova.data

import android.app.Application
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import unnamed.AutomationGateway
import unnamed.AutomationRuns
import unnamed.ConnectionController
import unnamed.NotificationActionHandler
import unnamed.NotificationHelper
import unnamed.PermissionRequestCoroutine
import unnamed.ResultFinisher
import unnamed.sendPrompt

/**
 * Buttons of the app's notifications: allow or deny an approval (NotificationHelper), a typed reply
 * to a session (NotificationHelper.buildReplyAction) and a quick answer to an automation's question
 * (ApiClient). Each answer goes to the computer on the controller's scope while goAsync keeps the
 * broadcast open.
 */
class NotifyActions : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The receiver can be the first thing to run in a fresh process.
        ConnectionController.INSTANCE.init(context.applicationContext as Application)
        val session = ConnectionController.getSession() ?: return
        val action = intent.action
        if (action == ALLOW || action == DENY) {
            val approvalId = intent.getStringExtra("approval") ?: return
            val finisher = ResultFinisher(goAsync(), 2)
            // A sent answer takes the notification down; a failed one shows it again.
            val onResult = NotificationActionHandler(5, approvalId)
            ConnectionController.scope.launch {
                session.PermissionRequestCoroutine(approvalId, action == ALLOW, { onResult.map(it) }, { finisher.invoke() })
            }
        } else if (action == REPLY) {
            val sessionId = intent.getStringExtra("session") ?: return
            val text = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_REPLY)?.toString()
            if (text.isNullOrBlank()) return
            val result = goAsync()
            ConnectionController.scope.launch {
                try {
                    session.sendPrompt(sessionId, text)
                    // The reply is on its way, so the notification it answered goes.
                    context.getSystemService(NotificationManager::class.java)
                        ?.cancel(NotificationHelper.sessionNotificationId(sessionId))
                } finally {
                    result.finish()
                }
            }
        } else if (action == ANSWER) {
            val runId = intent.getStringExtra("run") ?: return
            val answer = intent.getStringExtra("answer") ?: return
            // The store names a run with its automation, which the notification leaves out: the automation whose latest run
            // it is, else the one among whose loaded runs it is (as AutomationRepository.showAlerts finds a run), else the one
            // the question's note names (the note that posted the notification can come before its run).
            val store = session.automationStore()
            val automationId = (store.currentState()?.automations.orEmpty().mapNotNull { it.lastRun } +
                store.itemsByKey.values.flatMap { (it as AutomationRuns).runs }).firstOrNull { it.id == runId }?.automationId
                ?: store.currentState()?.notes.orEmpty().firstOrNull { it.runId == runId }?.automationId ?: return
            val result = goAsync()
            ConnectionController.scope.launch {
                try {
                    (session.authService as AutomationGateway).answer(automationId, runId, answer)
                } finally {
                    result.finish()
                }
            }
        }
    }

    companion object {
        const val NONE = 0

        const val ALLOW = "com.example.hypernova.notify.ALLOW"
        const val DENY = "com.example.hypernova.notify.DENY"
        const val REPLY = "com.example.hypernova.notify.REPLY"
        const val ANSWER = "com.example.hypernova.notify.ANSWER"

        /** Result key of the reply field that NotificationHelper.buildReplyAction adds. */
        const val KEY_REPLY = "reply"
    }
}
