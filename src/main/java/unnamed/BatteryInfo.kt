package unnamed

/** The computer's battery as the snapshot reports it: percent 0..100, charging, on AC power, minutes left. */
data class BatteryInfo(
    @JvmField val percent: Int,
    @JvmField val charging: Boolean,
    @JvmField val onAC: Boolean,
    @JvmField val minutesLeft: Int?,
)
