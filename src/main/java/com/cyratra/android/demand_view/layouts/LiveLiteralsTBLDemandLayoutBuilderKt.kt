/*
 * Provides a single class-level Int constant for TBLDemandLayoutBuilder, default 0. It returns the
 * backing field while isLiveLiteralsEnabled is false. Otherwise it creates a State through
 * liveLiteral once, caches it, and returns that State's value.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLDemandLayoutBuilder.kt")
object `LiveLiterals$TBLDemandLayoutBuilderKt` {
  // Int$class-TBLDemandLayoutBuilder
  private var Int_class_TBLDemandLayoutBuilder: Int = 0

  /**
   * Offset is -1. The key here matches the string passed to liveLiteral below.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLDemandLayoutBuilder", offset = -1)
  fun `Int$class_TBLDemandLayoutBuilder`(): Int {
    // The State field starts null and is filled only on the first call made with the flag on. A
    // disabled call always returns 0 from the backing field.
    return if (!isLiveLiteralsEnabled) {
      Int_class_TBLDemandLayoutBuilder
    } else {
      var state = State_Int_class_TBLDemandLayoutBuilder
      if (state == null) {
        state = liveLiteral("Int\$class-TBLDemandLayoutBuilder", Int_class_TBLDemandLayoutBuilder)
        State_Int_class_TBLDemandLayoutBuilder = state
      }
      state.value
    }
  }

  // State<Int>?
  private var State_Int_class_TBLDemandLayoutBuilder: State<Int>? = null
}
