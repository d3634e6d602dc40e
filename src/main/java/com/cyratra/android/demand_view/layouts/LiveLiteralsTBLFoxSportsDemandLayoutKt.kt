/*
 * Supplies four Int values through zero-argument accessors, each pairing a private backing Int
 * with a nullable cached State. When isLiveLiteralsEnabled is false, an accessor returns its
 * backing Int and touches no State. When it is true, the first call creates a State through
 * liveLiteral, keyed by the same string as the accessor's LiveLiteralInfo key and seeded with the
 * backing Int, and later calls read that State. No call order is needed, because an empty cache is
 * filled on demand.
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
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLFoxSportsDemandLayout.kt")
object `LiveLiterals$TBLFoxSportsDemandLayoutKt` {
  /**
   * These stay null until the matching accessor runs with live literals enabled; nothing in this
   * object sets them back to null afterwards.
   */
  private var minTextSizeState: State<Int>? = null
  private var maxTextSizeState: State<Int>? = null
  private var stepGranularityState: State<Int>? = null
  private var classLiteralState: State<Int>? = null
  /**
   * These are the seed values. For example, the first accessor returns 12 while live literals are
   * off, and 12 also becomes the starting content of its State when that State is first made.
   */
  private var minTextSizeValue = 12
  private var maxTextSizeValue = 35
  private var stepGranularityValue = 2
  private var classLiteralValue = 8
  
  @LiveLiteralInfo(key = "Int\$arg-1\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLFoxSportsDemandLayout", offset = 1359)
  fun `Int$arg-1$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLFoxSportsDemandLayout`(): Int {
    val value = minTextSizeValue
    // This flag is checked on every call, so if live literals are switched off later, the accessor
    // returns the backing value again while keeping the cached State.
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = minTextSizeState
    if (state == null) {
      // The backing value is copied into the State only here; later reads go through state.value,
      // so a value later held by that State shows up without minTextSizeValue changing.
      state = liveLiteral("Int\$arg-1\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLFoxSportsDemandLayout", value)
      minTextSizeState = state
    }
    return state.value
  }
  
  @LiveLiteralInfo(key = "Int\$arg-2\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLFoxSportsDemandLayout", offset = 1363)
  fun `Int$arg-2$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLFoxSportsDemandLayout`(): Int {
    val value = maxTextSizeValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = maxTextSizeState
    if (state == null) {
      state = liveLiteral("Int\$arg-2\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLFoxSportsDemandLayout", value)
      maxTextSizeState = state
    }
    return state.value
  }
  
  @LiveLiteralInfo(key = "Int\$arg-3\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLFoxSportsDemandLayout", offset = 1367)
  fun `Int$arg-3$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLFoxSportsDemandLayout`(): Int {
    val value = stepGranularityValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = stepGranularityState
    if (state == null) {
      state = liveLiteral("Int\$arg-3\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-initAndConfigAdditionalViews\$class-TBLFoxSportsDemandLayout", value)
      stepGranularityState = state
    }
    return state.value
  }
  
  /**
   * This key names only the class, not a call argument, but the lookup runs the same way, with 8
   * as the seed.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLFoxSportsDemandLayout", offset = -1)
  fun `Int$class-TBLFoxSportsDemandLayout`(): Int {
    val value = classLiteralValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = classLiteralState
    if (state == null) {
      state = liveLiteral("Int\$class-TBLFoxSportsDemandLayout", value)
      classLiteralState = state
    }
    return state.value
  }
}
