package com.cyratra.android.demand_view.kill_switch

import com.cyratra.android.utils.TBLLogger
import java.util.NoSuchElementException

/**
 * The status specifies whether it is permitted to make usage of the Meta SDK with the SDK.
 */
internal enum class TBLMetaKillSwitchStatus(val value: Int) {
    /**
     * Disable completely all Meta related logic.
     */
    DisableMetaRelatedLogic(0),

    /**
     * Just block Meta from being returned in a fetch-request.
     */
    BlockMetaInFetchRequests(1),

    /**
     * Does NOT block anything Meta related.
     */
    Off(3);

    internal companion object {
        private val TAG = TBLMetaKillSwitchStatus::class.java.simpleName

        /**
         * Converts an [Int] to [TBLMetaKillSwitchStatus], falling back to [Off] for unknown values.
         */
        fun Int.fromInt(): TBLMetaKillSwitchStatus {
            // first throws NoSuchElementException when no constant has this value; the catch turns
            // that into the fallback.
            return try {
                values().first {
                    it.value == this
                }
            } catch (e: NoSuchElementException) {
                TBLLogger.d(
                    TAG,
                    "$this couldn't be converted to a valid TBLKillSwitchStatus, using default: Off"
                )
                // Value 2 and any other unlisted number end up here, so an unknown status blocks
                // nothing.
                Off
            }
        }
    }
}
