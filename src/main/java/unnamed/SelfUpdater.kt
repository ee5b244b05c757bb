package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A failed update step: which kind of failure, and the system's own words for it. */
class UpdateFailure(@JvmField val kind: UpdateError, @JvmField val detail: String?)

/**
 * Updates the app from the computer it is paired with: the computer offers a newer build
 * (UpdateInfo), the APK is downloaded into cache/update, and a PackageInstaller session installs it
 * once the user has allowed this app to install packages. The installer's confirmation screen is
 * kept in pendingInstallIntent so that MainActivity can show it again when it comes back.
 */
object SelfUpdater {
    private const val ACTION_INSTALL_STATUS = "com.pelritra.hypernova.UPDATE_STATUS"
    private const val EXTRA_STATUS_TOKEN = "status_token"

    /** Marks the status broadcasts that come from this process's own install sessions. */
    private val statusToken = UUID.randomUUID().toString()

    /** The update state as the UI observes it. */
    @JvmField val state = createMutableState<UpdateState>(IdleState.INSTANCE)

    /** The same state under the name the download's progress (CollectorAction) reads it by. */
    @JvmField val updateState: ObservableState<UpdateState> = state

    @JvmStatic
    var current: UpdateState
        @JvmName("getUpdateState") get() = state.value
        @JvmName("setUpdateState") set(value) {
            state.value = value
        }

    /** The installer's confirmation screen, once the installer asks for it. */
    @JvmField var pendingInstallIntent: Intent? = null

    /** The build that is staged or on its way. */
    private var versionCode = 0
    private var statusReceiver: BroadcastReceiver? = null

    private fun stagedApk(context: Context) = File(File(context.cacheDir, "update"), "update.apk")

    /**
     * On a fresh start nothing is on its way, so what an earlier run left behind goes: AppUpdateCoroutine case 2 (no
     * check handed in) deletes cache/update and abandons the installer's sessions.
     */
    @JvmStatic
    fun setupSync(context: Context) {
        ConnectionController.scope.launch(Dispatchers.IO) { AppUpdateCoroutine(2, null, null, context, true).invoke(null) }
    }

    /** Forgets a finished or failed update and what it left behind. */
    @JvmStatic
    fun clearStaleState(context: Context) {
        pendingInstallIntent = null
        current = IdleState.INSTANCE
        setupSync(context)
    }

    /** The system screen where the user allows this app to install packages. */
    @JvmStatic
    fun openInstallSettings(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }

    /** Downloads update and installs it, asking for the install permission first when needed. */
    @JvmStatic
    fun promptUpdate(activity: Activity, update: UpdateInfo) {
        val context = activity.applicationContext
        val pairing = ConnectionController.getConfig() ?: return
        versionCode = update.buildNumber
        val apk = stagedApk(context)
        ConnectionController.scope.launch {
            current = DownloadingState(versionCode, 0L, 0L)
            val client = ApiClient(pairing.baseUrl, pairing.token, null)
            val downloaded = runCatching {
                withContext(Dispatchers.IO) {
                    client.download("/download/android", apk, null, Mapper2 { null }, ContentLambda9 { written, total ->
                        // Each report goes to the main thread as a ReadProgress (CollectorAction, applyEvent).
                        LaunchHelpers.launch(ConnectionController.scope, null, CollectorAction((written as Number).toLong(), (total as Number).toLong(), null), 3)
                        null
                    })
                }
            }
            val error = downloaded.exceptionOrNull()
            if (error != null) {
                // As for installs, a full disk is told apart from other failures.
                val full = error is java.io.IOException && error.message?.contains("ENOSPC") == true
                reportError(UpdateFailure(if (full) UpdateError.Storage else UpdateError.Install, error.message))
                return@launch
            }
            if (context.packageManager.canRequestPackageInstalls()) {
                current = InstallingState.INSTANCE
                installStaged(context)
            } else {
                current = AwaitingPermissionState(versionCode)
                openInstallSettings(activity)
            }
        }
    }

    /** Installs the staged APK on the IO dispatcher; a failure becomes the Failed state. */
    @JvmStatic
    fun installStaged(context: Context) {
        ConnectionController.scope.launch { checkUpdateCase1(context) }
    }

    /** Writes the staged APK into a PackageInstaller session and commits it; throws when that fails. */
    @JvmStatic
    fun installApk(context: Context) {
        val apk = stagedApk(context)
        val installer = context.packageManager.packageInstaller
        listenForStatus(context.applicationContext)
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            session.openWrite("update.apk", 0, apk.length()).use { out ->
                apk.inputStream().use { it.copyTo(out) }
                session.fsync(out)
            }
            val status = Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName).putExtra(EXTRA_STATUS_TOKEN, statusToken)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
            session.commit(PendingIntent.getBroadcast(context, sessionId, status, flags).intentSender)
        }
    }

    /** The installer reports back: it needs the user's confirmation, or it is done. */
    private fun listenForStatus(context: Context) {
        if (statusReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getStringExtra(EXTRA_STATUS_TOKEN) != statusToken) return
                when (val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                    PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                        @Suppress("DEPRECATION")
                        pendingInstallIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT)
                        current = ReadyState(versionCode, false, false)
                    }
                    PackageInstaller.STATUS_SUCCESS -> {
                        pendingInstallIntent = null
                        current = IdleState.INSTANCE
                    }
                    else -> {
                        pendingInstallIntent = null
                        val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                        if (status == PackageInstaller.STATUS_FAILURE_ABORTED) current = IdleState.INSTANCE
                        else reportError(UpdateFailure(if (status == PackageInstaller.STATUS_FAILURE_STORAGE) UpdateError.Storage else UpdateError.Install, message))
                    }
                }
            }
        }
        val filter = IntentFilter(ACTION_INSTALL_STATUS)
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(receiver, filter)
        statusReceiver = receiver
    }

    /** Shows the installer's confirmation screen; the update stays Ready until the installer answers. */
    @JvmStatic
    fun launchInstall(activity: Activity, intent: Intent) {
        current = ReadyState(versionCode, true, true)
        runCatching { activity.startActivity(intent) }
            .onFailure { reportError(UpdateFailure(UpdateError.Install, it.message)) }
    }

    /** Tries the failed update again from the start. */
    @JvmStatic
    fun refresh(context: Context) {
        clearStaleState(context)
    }

    /** A download event: its progress shows while the update downloads. */
    @JvmStatic
    fun applyEvent(event: UpdateEvent) {
        if (event is ReadProgress) current = DownloadingState(versionCode, event.read, event.total)
    }

    @JvmStatic
    fun reportError(failure: UpdateFailure) {
        current = FailedState(versionCode, failure.kind, failure.detail)
    }
}
