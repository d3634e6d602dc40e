/*
 * Holds one Int, 8, for the layout class named in its key. The getter returns the private field
 * while isLiveLiteralsEnabled is false. Otherwise it returns the value of a State that liveLiteral
 * registers under the key on the first such call and that is cached for later ones.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLTwentyMinutesDemandLayout.kt")
object `LiveLiterals$TBLTwentyMinutesDemandLayoutKt` {
  private var `Int$class_TBLTwentyMinutesDemandLayout`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-TBLTwentyMinutesDemandLayout", offset = -1)
  fun `Int$class_TBLTwentyMinutesDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLTwentyMinutesDemandLayout`
    }
    var state = `State$Int$class_TBLTwentyMinutesDemandLayout`
    // The State is seeded from the field, so it reads 8 until the literal is changed under its
    // key.
    if (state == null) {
      state = liveLiteral("Int\$class-TBLTwentyMinutesDemandLayout", `Int$class_TBLTwentyMinutesDemandLayout`)
      `State$Int$class_TBLTwentyMinutesDemandLayout` = state
    }
    return state.value
  }
  private var `State$Int$class_TBLTwentyMinutesDemandLayout`: State<Int>? = null
}
