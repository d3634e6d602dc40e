/*
 * Holds one Int, 8, for the layout class named in its key, and hands it out through a getter. With
 * live literals off, the getter returns the field as it is. With them on, it reads a Compose State
 * that liveLiteral registers under the key, creating and caching that State the first time.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLSportFiveDemandLayout.kt")
object `LiveLiterals$TBLSportFiveDemandLayoutKt` {
  private var `Int$class_TBLSportFiveDemandLayout`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-TBLSportFiveDemandLayout", offset = -1)
  fun `Int$class_TBLSportFiveDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLSportFiveDemandLayout`
    }
    var state = `State$Int$class_TBLSportFiveDemandLayout`
    // Only the first call made while live literals are on registers the State; later calls reuse
    // the cached one.
    if (state == null) {
      state = liveLiteral("Int\$class-TBLSportFiveDemandLayout", `Int$class_TBLSportFiveDemandLayout`)
      `State$Int$class_TBLSportFiveDemandLayout` = state
    }
    return state.value
  }
  private var `State$Int$class_TBLSportFiveDemandLayout`: State<Int>? = null
}
