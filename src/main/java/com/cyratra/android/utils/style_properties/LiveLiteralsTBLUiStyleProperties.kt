/*
 * Keeps one Int literal of TBLUiStyleProperties with default 0, read through an accessor that
 * returns the field when isLiveLiteralsEnabled is false and otherwise a cached State obtained from
 * liveLiteral under its key.
 */
package com.cyratra.android.utils.style_properties

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of TBLUiStyleProperties; when live literals are enabled each value is read
 * through a cached [State] so tooling can change it at runtime.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/utils/style_properties/TBLUiStyleProperties.kt")
object `LiveLiterals$TBLUiStylePropertiesKt` {
  /**
   * Default 0, unlike the 8 held by the class Int literals of the other three objects.
   */
  private var `Int$class_TBLUiStyleProperties`: Int = 0

  private var `State$Int$class_TBLUiStyleProperties`: State<Int>? = null

  /**
   * The first enabled call creates and caches the State. Later enabled calls return its current
   * value, which stays 0 until tooling changes it.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLUiStyleProperties", offset = -1)
  fun `Int$class_TBLUiStyleProperties`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLUiStyleProperties`
    }
    var state = `State$Int$class_TBLUiStyleProperties`
    if (state == null) {
      state = liveLiteral("Int\$class-TBLUiStyleProperties", `Int$class_TBLUiStyleProperties`)
      `State$Int$class_TBLUiStyleProperties` = state
    }
    return state.value
  }

}
