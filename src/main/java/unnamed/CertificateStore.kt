/*
 * Keeps a device's signing identity and paired-glasses records in SharedPreferences, with the EC
 * private key held in the Android keystore under the alias "hypernova-device". fetchCertificate
 * makes or reuses that key, then builds and signs a DER certificate request around the given
 * common name. It posts the request and stores the returned base64 certificate and CA.
 * loadIdentity later joins those stored strings with the keystore key, and returns null until both
 * exist. Grants round-trip as a JSON array under "grants3" through saveGrants and loadGrants.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import org.json.JSONArray
import org.json.JSONObject

class CertificateStore(@JvmField val prefs: SharedPreferences) {
  /**
   * A variant of 2 selects the "hypernova" file and any other value selects "hypernova.cert", so
   * stores built with different variants read different preference files.
   */
  constructor(application: Application, variant: Int) : this(
    application.applicationContext.getSharedPreferences(if (variant == 2) "hypernova" else "hypernova.cert", Context.MODE_PRIVATE),
  )

  fun loadIdentity(): PairingIdentity? {
    val cert = prefs.getString("cert", null) ?: return null
    val ca = prefs.getString("ca", null) ?: return null
    return runCatching {
      val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
      // A missing entry, or one that is not a private-key entry, gives null. runCatching also
      // turns a keystore failure or a setUi parse exception into null.
      val key = (keys.getEntry("hypernova-device", null) as? KeyStore.PrivateKeyEntry) ?: return@runCatching null
      PairingIdentity(arrayOf(setUi(cert), setUi(ca)), key.privateKey)
    }.getOrNull()
  }
  fun loadGrants(): List<GlassesDevice> {
    // The older "grants" key is deleted on every load, and only "grants3" is ever read.
    if (prefs.contains("grants")) prefs.edit().remove("grants").apply()
    // Unparseable stored JSON yields an empty list instead of throwing.
    val list = runCatching { JSONArray(prefs.getString("grants3", "[]")) }.getOrElse { return emptyList() }
    val out = mutableListOf<GlassesDevice>()
    for (i in 0 until list.length()) {
      val item = list.optJSONObject(i) ?: continue
      val id = item.optString("id").takeIf { it.isNotEmpty() } ?: continue
      // Entries with an empty id or a hash that is not exactly 64 characters are skipped, so a
      // 63-character hash drops that grant. A missing name becomes "Hypernova Lens", and an empty
      // version becomes null.
      val hash = item.optString("hash").takeIf { it.length == 64 } ?: continue
      out.add(GlassesDevice(item.optLong("createdAt"), item.optLong("lastUsedAt"), id, hash, item.optString("name", "Hypernova Lens"), item.optString("version").ifEmpty { null }))
    }
    return out
  }
  /**
   * Replaces the whole stored list rather than merging with it.
   */
  fun saveGrants(value: List<GlassesDevice>) {
    val array = JSONArray()
    for (grant in value) {
      // A null version is written as "", which loadGrants turns back into null.
      array.put(JSONObject().put("id", grant.id).put("hash", grant.hash).put("name", grant.name).put("version", grant.version ?: "").put("createdAt", grant.createdAt).put("lastUsedAt", grant.lastUsedAt))
    }
    prefs.edit().putString("grants3", array.toString()).apply()
  }
  suspend fun fetchCertificate(api: ApiClient, csr: String) {
    val body = JSONObject()
    val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    val existing = runCatching { keys.getEntry("hypernova-device", null) as? KeyStore.PrivateKeyEntry }.getOrNull()
    // Reusing the existing key keeps one key pair under the alias. A lookup that throws counts as
    // absent and leads to generating a new pair under the same alias.
    val key = if (existing != null) {
      Pair<PublicKey, PrivateKey>(existing.certificate.publicKey, existing.privateKey)
    } else {
      val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
      val spec = KeyGenParameterSpec.Builder(
        "hypernova-device",
        KeyProperties.PURPOSE_SIGN,
      ).setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
        .setDigests(KeyProperties.DIGEST_NONE, KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
        .build()
      generator.initialize(spec)
      val pair = generator.generateKeyPair()
      Pair<PublicKey, PrivateKey>(pair.public, pair.private)
    }
    // The encoded public key is a SubjectPublicKeyInfo structure, embedded unchanged as the
    // request's key field.
    val public = key.first.encoded
    // Request info: version, subject with a single CN entry, public key, empty attributes
    val info = DerEncoder.sequence(arrayOf(
      DerEncoder.tagged(2, byteArrayOf(0)),
      DerEncoder.sequence(arrayOf(DerEncoder.tagged(49, byteArrayOf() + DerEncoder.sequence(arrayOf(DerEncoder.objectId("2.5.4.3"), DerEncoder.tagged(12, csr.toByteArray())))))),
      public,
      DerEncoder.tagged(160, byteArrayOf()),
    ))
    // The signature covers exactly the DER bytes of info, so info must be complete before signing.
    val signature = Signature.getInstance("SHA256withECDSA").apply {
      initSign(key.second)
      update(info)
    }.sign()
    // The request wraps info, the ecdsa-with-SHA256 algorithm identifier, and a bit string whose
    // leading 0 byte counts zero unused bits.
    val request = DerEncoder.sequence(arrayOf(
      info,
      DerEncoder.sequence(arrayOf(DerEncoder.objectId("1.2.840.10045.4.3.2"))),
      DerEncoder.tagged(3, byteArrayOf(0) + signature),
    ))
    body.put("csr", Base64.encodeToString(request, Base64.NO_WRAP))
    val reply = api.postJson("/v1/device/cert", body) as JSONObject
    // A reply lacking cert or ca throws with status 200, and nothing is stored.
    val certPem = reply.optStringOrNull("cert") ?: throw ApiException(ConnectionErrorKind.Server, 200, "no_cert")
    val caPem = reply.optStringOrNull("ca") ?: throw ApiException(ConnectionErrorKind.Server, 200, "no_ca")
    val fingerprint = reply.optStringOrNull("fingerprint")
    // Both certificates are parsed before saving, so a malformed one throws here and leaves the
    // previous preferences untouched.
    setUi(certPem)
    setUi(caPem)
    prefs.edit().putString("cert", certPem).putString("ca", caPem).putString("fp", fingerprint).apply()
  }
  fun saveSession(identity: Pairing) {
    // The LAN addresses are joined with commas into one string, and all fields share the
    // preference file that holds the certificate.
    prefs.edit().putString("baseUrl", identity.baseUrl).putString("token", identity.token).putString("macName", identity.macName).putString("macId", identity.macId).putString("deviceId", identity.deviceId).putString("fingerprint", identity.fingerprint).putString("lan", identity.lanAddresses.joinToString(",")).putInt("lanPort", identity.lanPort).putString("tailnetName", identity.tailnetName).putString("tailnetIp", identity.tailnetIp).putString("tailnetUrl", identity.tailnetUrl).putString("tailnetAccount", identity.tailnetAccount).putString("controlUrl", identity.controlUrl).putBoolean("controlConfirmed", identity.controlConfirmed).apply()
  }

  companion object {
    @JvmStatic
    fun setUi(encoded: String): X509Certificate {
      val factory = CertificateFactory.getInstance("X.509")
      // Expects bare base64 DER with no line breaks; Base64.decode throws IllegalArgumentException
      // on invalid input.
      val bytes = Base64.decode(encoded, Base64.NO_WRAP)
      val certificate: Certificate = factory.generateCertificate(ByteArrayInputStream(bytes))
      return certificate as X509Certificate
    }
  }
}
