/*
 * Holds Int values for arguments 0 and 2 of a setPadding call, plus one class-level Int, each read
 * through its own accessor. With live literals off, an accessor returns its private backing Int.
 * With them on, it builds a State once via liveLiteral under its key, caches it in a nullable
 * field, and returns that State's value from then on. The caches are separate, so reading one
 * accessor never creates or changes another's State.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the plain literal, or a lazily created live-editable state once live literals are enabled.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLNdtvDemandLayout.kt")
object `LiveLiterals$TBLNdtvDemandLayoutKt` {
  /**
   * Both start at 0, so the two setPadding accessors return 0 while live literals are off, and
   * their States also begin at 0 when created.
   */
  private var paddingLeftValue = 0
  private var paddingRightValue = 0
  /**
   * A null field means no State has been built yet; within this object, only the accessor that
   * owns a field assigns it.
   */
  private var paddingLeftState: State<Int>? = null
  private var paddingRightState: State<Int>? = null
  private var classLiteralState: State<Int>? = null
  private var classLiteralValue = 8
  
  /**
   * Traced with live literals on: the first call finds paddingLeftState null, calls
   * liveLiteral(key, 0), stores the result and returns its value, which is 0 unless that State has
   * since changed.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-setPadding\$fun-initAndConfigAdditionalViews\$class-TBLNdtvDemandLayout", offset = 1473)
  fun `Int$arg-0$call-setPadding$fun-initAndConfigAdditionalViews$class-TBLNdtvDemandLayout`(): Int {
    val value = paddingLeftValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = paddingLeftState
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-setPadding\$fun-initAndConfigAdditionalViews\$class-TBLNdtvDemandLayout", value)
      paddingLeftState = state
    }
    return state.value
  }
  
  @LiveLiteralInfo(key = "Int\$arg-2\$call-setPadding\$fun-initAndConfigAdditionalViews\$class-TBLNdtvDemandLayout", offset = 1494)
  fun `Int$arg-2$call-setPadding$fun-initAndConfigAdditionalViews$class-TBLNdtvDemandLayout`(): Int {
    val value = paddingRightValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = paddingRightState
    if (state == null) {
      state = liveLiteral("Int\$arg-2\$call-setPadding\$fun-initAndConfigAdditionalViews\$class-TBLNdtvDemandLayout", value)
      paddingRightState = state
    }
    return state.value
  }
  
  @LiveLiteralInfo(key = "Int\$class-TBLNdtvDemandLayout", offset = -1)
  fun `Int$class-TBLNdtvDemandLayout`(): Int {
    val value = classLiteralValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = classLiteralState
    if (state == null) {
      state = liveLiteral("Int\$class-TBLNdtvDemandLayout", value)
      classLiteralState = state
    }
    return state.value
  }
}
