/*
 * Pairs this phone with a computer using a code from a pair link and returns the resulting
 * Pairing. The code is first posted to the link's base URL. If that fails with an error that is
 * neither CodeExpired nor Server, it is retried over the link's LAN addresses in parallel, pinned
 * to the link's certificate fingerprint. After that it is retried over the tailnet, and failing
 * that the first error is rethrown. postPair turns client errors into CodeExpired, which stops any
 * further routes from being tried.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.pelritra.hypernova.go.tsnet.Tsnet
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.util.UUID

object PairingService {
    /**
     * The pattern accepts 8 to 64 word characters or hyphens; a 36-character UUID passes.
     */
    private val INSTALL_ID_PATTERN = Regex("^[\\w-]{8,64}$")

    suspend fun pair(context: Context, link: PairLink): Pairing {
        val body = JSONObject()
            .put("code", link.code)
            .put("deviceName", deviceName(context))
            .put("model", Build.MANUFACTURER + " " + Build.MODEL)
            .put("appVersion", "0.2.0")
            .put("installId", installId(context))

        // Only ApiException is handled; any other throwable is rethrown unchanged.
        val response = runCatching {
            postPair(ApiClient(link.baseUrl, null, null), body)
        }.getOrElse { error ->
            val apiError = error as? ApiException ?: throw error
            if (
                apiError.kind != ConnectionErrorKind.CodeExpired &&
                apiError.kind != ConnectionErrorKind.Server
            ) {
                // pollPairing can itself throw a LAN ApiException, in which case the tailnet route
                // is not tried.
                pollPairing(link, body)
                    ?: tailscaleFallback(link, body)
                    ?: throw apiError
            } else {
                throw apiError
            }
        }

        // A successful response without a token is reported as a Server error with status 200 and
        // code no_token.
        val token = response.optStringOrNull("token")
            ?: throw ApiException(
                kind = ConnectionErrorKind.Server,
                status = 200,
                errorCode = "no_token",
            )

        val mac = response.optObjectOrNull("mac")

        return Pairing(
            link.baseUrl,
            token,
            mac?.optStringOrNull("name") ?: link.macName,
            mac?.optStringOrNull("id"),
            response.optStringOrNull("deviceId"),
            link.fingerprint,
            link.lanRanges,
            link.lanPort,
            link.tailnetName,
            link.tailnetIp,
            link.tailnetAccount,
            link.controlUrl,
            0,
        )
    }

    private suspend fun pollPairing(link: PairLink, body: JSONObject): JSONObject? {
        // There is no LAN attempt without a fingerprint to pin.
        val fingerprint = link.fingerprint ?: return null

        val client = pinnedHttpClient(fingerprint, null)
        var response: JSONObject? = null
        var failure: ApiException? = null
        val addresses = link.lanRanges
        val winner = if (addresses.isEmpty()) {
            null
        } else {
            val semaphore = Semaphore(128)
            // The overall limit allows 6 s for each batch of 128 addresses plus 500 ms. For
            // example, 300 addresses gives (300+127)/128 = 3 batches, so 18,500 ms; 1 address
            // gives 6,500 ms.
            withTimeoutOrNull((addresses.size + 127) / 128 * 6_000L + 500L) {
                firstSuccess(addresses, semaphore, 6_000L) { address ->
                    try {
                        // response and failure are written by concurrent attempts; response keeps
                        // whatever a successful attempt stored.
                        response = postPair(
                            ApiClient(
                                link.baseUrl,
                                null,
                                LabeledSource(address, RouteType.Local, client, null, null),
                            ),
                            body,
                        )
                        address
                    } catch (error: ApiException) {
                        // Only ApiException failures are recorded; timeouts and other errors leave
                        // failure unchanged.
                        failure = error
                        null
                    }
                }
            }
        }
        val error = failure
        // An error is thrown only when no address won. A run with no recorded failure returns
        // null, which lets pair try the tailnet.
        if (error != null && winner == null) throw error
        return if (winner != null) response else null
    }

    // Runs the attempts with at most the semaphore's permits in flight and returns the first non-null result.
    private suspend fun firstSuccess(
        addresses: List<String>,
        semaphore: Semaphore,
        attemptTimeout: Long,
        attempt: suspend (String) -> String?,
    ): String? = coroutineScope {
        val results = Channel<String?>(Channel.UNLIMITED)
        for (address in addresses) {
            launch {
                val result = semaphore.withPermit {
                    // The per-attempt timeout starts after the permit is acquired, so queued
                    // attempts are not charged for waiting. A timed-out attempt yields null.
                    withTimeoutOrNull(attemptTimeout) { attempt(address) }
                }
                // The channel is unlimited, so sending never suspends, even after the receiver has
                // returned.
                results.send(result)
            }
        }
        // One result is received per launched attempt, so the loop ends with null once every
        // attempt has failed.
        repeat(addresses.size) {
            val result = results.receive()
            if (result != null) {
                // Remaining attempts are cancelled as soon as one succeeds.
                coroutineContext.cancelChildren()
                return@coroutineScope result
            }
        }
        null
    }

    private suspend fun tailscaleFallback(link: PairLink, body: JSONObject): JSONObject? {
        val tailnet = TsnetManager.getState().takeIf { it.isUp() }
        // Requires the tailnet node to be up and running for the link's control URL.
        if (tailnet == null || !TsnetManager.isRunningFor(link.controlUrl)) return null
        // The temporary Pairing, with an empty token, is only used to look up the peer.
        val peer = resolveTailnetPeer(
            Pairing(
                link.baseUrl,
                "",
                link.macName,
                null,
                null,
                link.fingerprint,
                null,
                0,
                link.tailnetName,
                link.tailnetIp,
                null,
                null,
                0x18C0,
            ),
        ) ?: return null
        val address = peer.tailnetIp()
        if (address != null && TsnetManager.running) {
            runCatching {
                // Calls a static allow(String) through reflection for the peer's tailnet IP; any
                // failure is ignored.
                Tsnet::class.java.getMethod("allow", String::class.java).invoke(null, address)
            }
        }
        val client = tailnetHttpClient(
            peer.host,
            tailnet.proxyAddress,
            tailnet.proxyToken,
            peer.fingerprint,
            null,
        )
        return try {
            postPair(
                ApiClient(
                    link.baseUrl,
                    null,
                    LabeledSource(peer.host, RouteType.Tailscale, client, null, null),
                ),
                body,
            )
        } catch (error: ApiException) {
            // An expired code and too_many_tries are rethrown because no other route would help.
            // Any other error gives null, so pair throws its first error instead.
            if (
                error.kind == ConnectionErrorKind.CodeExpired ||
                error.errorCode == "too_many_tries"
            ) throw error
            null
        }
    }

    private suspend fun postPair(client: ApiClient, body: JSONObject): JSONObject =
        try {
            client.postJson("/v1/pair", body) as JSONObject
        } catch (error: ApiException) {
            // Unauthorized, and any 4xx status except 429, become CodeExpired while keeping the
            // status, code, detail and cause. For example, 410 becomes CodeExpired, while 429
            // passes through unchanged.
            if (
                error.kind == ConnectionErrorKind.Unauthorized ||
                (error.status in 400..499 && error.status != 429)
            ) {
                throw ApiException(
                    kind = ConnectionErrorKind.CodeExpired,
                    status = error.status,
                    errorCode = error.errorCode,
                    detail = error.detail,
                    cause = error,
                )
            }
            throw error
        }

    // The client that trusts only the pinned certificate (ModelMapper.createTlsClient, whose
    // PairingIdentity it presents).
    private fun pinnedHttpClient(pin: String, identity: PairingIdentity?): HttpClientConfig =
        ModelMapper.createTlsClient(pin, identity)

    // The client that reaches host through the tailnet node's local proxy, as RouteProber builds it.
    private fun tailnetHttpClient(
        host: String,
        proxyAddress: String,
        proxyToken: String,
        pin: String?,
        identity: PairingIdentity?,
    ): HttpClientConfig = TailnetClientFactory.create(host, proxyAddress, proxyToken, pin, identity)

    // The computer's address on the tailnet that the pairing names (null without one).
    private fun resolveTailnetPeer(pairing: Pairing): TailnetTarget? = HypernovaUiHelpers.buildSecureUrl(pairing)

    private fun deviceName(context: Context): String {
        // The system device name is used when it can be read and is not blank.
        val configured = runCatching {
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
        }.getOrNull()?.takeIf { it.isNotBlank() }
        if (configured != null) return configured
        // Falls back to the capitalised manufacturer plus the model, so "samsung" becomes
        // "Samsung".
        val manufacturer = Build.MANUFACTURER.replaceFirstChar { c -> c.uppercase() }
        return manufacturer + " " + Build.MODEL
    }

    private fun installId(context: Context): String {
        val preferences = context.applicationContext
            .getSharedPreferences("hypernova", Context.MODE_PRIVATE)
        val existing = preferences.getString("installId", null)
        // A stored id that is missing or does not match the pattern is replaced by a new random
        // UUID. The new id is saved asynchronously through apply.
        if (existing != null && INSTALL_ID_PATTERN.matches(existing)) return existing
        return UUID.randomUUID().toString().also {
            preferences.edit().putString("installId", it).apply()
        }
    }
}
