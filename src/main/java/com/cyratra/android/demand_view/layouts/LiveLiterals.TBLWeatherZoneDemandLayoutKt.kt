/*
 * Supplies four integer values used by the weather zone layout: three for the
 * setAutoSizeTextTypeUniformWithConfiguration call in initAndConfigAdditionalViews and one for the
 * class itself. Each accessor returns its fixed default while live literals are disabled. When
 * they are enabled, the first call creates a Compose State from the key and the default, and
 * stores it in the paired nullable field. Every later call reads that same State, so its current
 * value is returned.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLWeatherZoneDemandLayout.kt")
internal object `LiveLiterals$TBLWeatherZoneDemandLayoutKt` {
    /**
     * Returned directly while live literals are off, and used as the starting value of the State
     * created on the first enabled call.
     */
    private var defaultAutoSizeArg1: Int = 12
    /**
     * Stays null until the first call made with live literals enabled, and from then on holds the
     * State for the arg-1 key.
     */
    private var stateAutoSizeArg1: State<Int>? = null

    private var defaultAutoSizeArg2: Int = 25
    private var stateAutoSizeArg2: State<Int>? = null

    private var defaultAutoSizeArg3: Int = 2
    private var stateAutoSizeArg3: State<Int>? = null

    private var defaultWeatherZoneDemandLayout: Int = 8
    private var stateWeatherZoneDemandLayout: State<Int>? = null

    /**
     * The key here must equal the string passed to liveLiteral below, so that both name the same
     * literal.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLWeatherZoneDemandLayout",
        offset = 1789
    )
    fun `Int$arg-1$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLWeatherZoneDemandLayout`(): Int {
        // With live literals off, no State is ever created and the field stays null.
        if (!isLiveLiteralsEnabled) {
            return defaultAutoSizeArg1
        }
        var tmp0 = stateAutoSizeArg1
        // Only the first enabled call reaches liveLiteral, and caching the result means one State
        // per key is reused.
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Int\$arg-1\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLWeatherZoneDemandLayout",
                defaultAutoSizeArg1
            )
            stateAutoSizeArg1 = tmp0
        }
        // This can differ from defaultAutoSizeArg1 once the runtime changes the literal stored
        // under this key.
        return tmp0.value
    }

    @LiveLiteralInfo(
        key = "Int\$arg-2\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLWeatherZoneDemandLayout",
        offset = 1805
    )
    /**
     * Same lookup as the arg-1 accessor, with default 25 under the arg-2 key.
     */
    fun `Int$arg-2$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLWeatherZoneDemandLayout`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultAutoSizeArg2
        }
        var tmp0 = stateAutoSizeArg2
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Int\$arg-2\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLWeatherZoneDemandLayout",
                defaultAutoSizeArg2
            )
            stateAutoSizeArg2 = tmp0
        }
        return tmp0.value
    }

    @LiveLiteralInfo(
        key = "Int\$arg-3\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLWeatherZoneDemandLayout",
        offset = 1821
    )
    /**
     * Same lookup again, with default 2 under the arg-3 key.
     */
    fun `Int$arg-3$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLWeatherZoneDemandLayout`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultAutoSizeArg3
        }
        var tmp0 = stateAutoSizeArg3
        if (tmp0 == null) {
            tmp0 = liveLiteral(
                "Int\$arg-3\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLWeatherZoneDemandLayout",
                defaultAutoSizeArg3
            )
            stateAutoSizeArg3 = tmp0
        }
        return tmp0.value
    }

    @LiveLiteralInfo(
        key = "Int\$class-TBLWeatherZoneDemandLayout",
        offset = -1
    )
    /**
     * Unlike the three accessors above, this key names only the class, and its annotation offset
     * is -1 rather than a position.
     */
    fun `Int$class-TBLWeatherZoneDemandLayout`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultWeatherZoneDemandLayout
        }
        var tmp0 = stateWeatherZoneDemandLayout
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int\$class-TBLWeatherZoneDemandLayout", defaultWeatherZoneDemandLayout)
            stateWeatherZoneDemandLayout = tmp0
        }
        return tmp0.value
    }
}
