/*
 * Holds four Int values for the layout class named in the keys. Three are tied by their keys to
 * arguments 1, 2 and 3 of a setAutoSizeTextTypeUniformWithConfiguration call inside a let block of
 * initAndConfigAdditionalViews, and one is tied to the class itself. Each value has a private
 * default field, a getter and a nullable State cache. Every getter returns its default while
 * isLiveLiteralsEnabled is false; otherwise it returns a State from liveLiteral, built on first
 * use and then kept. The getters share only that global flag, so they can be called in any order.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLTheWeatherChannelDemandLayout.kt")
object `LiveLiterals$TBLTheWeatherChannelDemandLayoutKt` {
  /**
   * Default for argument 1 of the auto-size call; with live literals off, the getter returns 12
   * unchanged.
   */
  private var `Int$arg_1$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`: Int = 12
  @LiveLiteralInfo(key = "Int\$arg-1\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-let\$fun-initAndConfigAdditionalViews\$class-TBLTheWeatherChannelDemandLayout", offset = 1394)
  fun `Int$arg_1$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`(): Int {
    // While the flag is false the State is never built, so the cache stays null and the default
    // field is the whole answer.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`
    }
    var state = `State$Int$arg_1$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`
    // A null cache means no call has yet run with the flag on. The default field seeds the new
    // State, so right after enabling, this path also returns 12.
    if (state == null) {
      state = liveLiteral("Int\$arg-1\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-let\$fun-initAndConfigAdditionalViews\$class-TBLTheWeatherChannelDemandLayout", `Int$arg_1$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`)
      `State$Int$arg_1$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout` = state
    }
    // Returns the State's current value, which starts at 12 and can differ from the field once the
    // literal is updated under its key.
    return state.value
  }
  /**
   * Cache for the argument-1 State; it stays null until the first call of the getter above made
   * with the flag on.
   */
  private var `State$Int$arg_1$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`: State<Int>? = null
  /**
   * Default for argument 2 of the same call, 16. Its getter follows the argument-1 pattern with
   * its own key and cache, so the two values can change apart.
   */
  private var `Int$arg_2$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`: Int = 16
  @LiveLiteralInfo(key = "Int\$arg-2\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-let\$fun-initAndConfigAdditionalViews\$class-TBLTheWeatherChannelDemandLayout", offset = 1414)
  fun `Int$arg_2$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`
    }
    var state = `State$Int$arg_2$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`
    if (state == null) {
      state = liveLiteral("Int\$arg-2\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-let\$fun-initAndConfigAdditionalViews\$class-TBLTheWeatherChannelDemandLayout", `Int$arg_2$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`)
      `State$Int$arg_2$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout` = state
    }
    return state.value
  }
  private var `State$Int$arg_2$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`: State<Int>? = null
  /**
   * Default for argument 3, 2. With the flag off, the three call arguments read back as 12, 16 and
   * 2 in that order.
   */
  private var `Int$arg_3$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`: Int = 2
  @LiveLiteralInfo(key = "Int\$arg-3\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-let\$fun-initAndConfigAdditionalViews\$class-TBLTheWeatherChannelDemandLayout", offset = 1434)
  fun `Int$arg_3$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_3$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`
    }
    var state = `State$Int$arg_3$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`
    if (state == null) {
      state = liveLiteral("Int\$arg-3\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-let\$fun-initAndConfigAdditionalViews\$class-TBLTheWeatherChannelDemandLayout", `Int$arg_3$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`)
      `State$Int$arg_3$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout` = state
    }
    return state.value
  }
  private var `State$Int$arg_3$call_setAutoSizeTextTypeUniformWithConfiguration$fun_$anonymous$$arg_0$call_let$fun_initAndConfigAdditionalViews$class_TBLTheWeatherChannelDemandLayout`: State<Int>? = null
  /**
   * Class-level value, 8, the same default the other objects in this package use for their class
   * keys, except one that uses 0.
   */
  private var `Int$class_TBLTheWeatherChannelDemandLayout`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-TBLTheWeatherChannelDemandLayout", offset = -1)
  fun `Int$class_TBLTheWeatherChannelDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLTheWeatherChannelDemandLayout`
    }
    var state = `State$Int$class_TBLTheWeatherChannelDemandLayout`
    // The first call made with the flag on registers the class-level literal, seeded with 8, and
    // caches it in the field below.
    if (state == null) {
      state = liveLiteral("Int\$class-TBLTheWeatherChannelDemandLayout", `Int$class_TBLTheWeatherChannelDemandLayout`)
      `State$Int$class_TBLTheWeatherChannelDemandLayout` = state
    }
    return state.value
  }
  /**
   * Cache for the class-level State; it is separate from the three argument caches.
   */
  private var `State$Int$class_TBLTheWeatherChannelDemandLayout`: State<Int>? = null
}
