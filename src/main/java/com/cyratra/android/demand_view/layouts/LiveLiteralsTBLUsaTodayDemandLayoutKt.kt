/*
 * Holds one Int for the layout class named in its key. Its default is 0 rather than the 8 its
 * sibling objects hold. The getter returns the field while live literals are off. With them on, it
 * returns a State that liveLiteral registers under the key on the first call and that is cached
 * for every later call.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLUsaTodayDemandLayout.kt")
object `LiveLiterals$TBLUsaTodayDemandLayoutKt` {
  private var `Int$class_TBLUsaTodayDemandLayout`: Int = 0
  @LiveLiteralInfo(key = "Int\$class-TBLUsaTodayDemandLayout", offset = -1)
  fun `Int$class_TBLUsaTodayDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLUsaTodayDemandLayout`
    }
    var state = `State$Int$class_TBLUsaTodayDemandLayout`
    // Seeded from the field, the new State reads 0 until the literal is updated under its key.
    if (state == null) {
      state = liveLiteral("Int\$class-TBLUsaTodayDemandLayout", `Int$class_TBLUsaTodayDemandLayout`)
      `State$Int$class_TBLUsaTodayDemandLayout` = state
    }
    return state.value
  }
  private var `State$Int$class_TBLUsaTodayDemandLayout`: State<Int>? = null
}
