package unnamed

/**
 * A newer build of this app that the computer offers (its app version in the snapshot): the
 * version name and code. The screens read the name also as version and the code also as
 * buildNumber; tag keys the update's notice, one per build.
 */
data class UpdateInfo(@JvmField val versionName: String, @JvmField val versionCode: Int) {
    @JvmField val version: String = versionName
    @JvmField val buildNumber: Int = versionCode
    @JvmField val tag: String = versionCode.toString()
}
