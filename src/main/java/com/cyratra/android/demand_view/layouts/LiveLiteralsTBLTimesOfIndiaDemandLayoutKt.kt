/*
 * Holds three Int values for the layout class named in the keys. Two default to 0 and are tied to
 * arguments 0 and 2 of a setPadding call inside an apply block of setupCallToAction; the third, 8,
 * is tied to the class. Each getter returns its private default while isLiveLiteralsEnabled is
 * false. Otherwise it builds a State through liveLiteral on the first such call, stores it in its
 * own nullable field and returns that State's value from then on.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLTimesOfIndiaDemandLayout.kt")
object `LiveLiterals$TBLTimesOfIndiaDemandLayoutKt` {
  /**
   * Default 0 for argument 0 of setPadding; this object has no entry for arguments 1 or 3.
   */
  private var `Int$arg_0$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`: Int = 0
  @LiveLiteralInfo(key = "Int\$arg-0\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupCallToAction\$class-TBLTimesOfIndiaDemandLayout", offset = 1392)
  fun `Int$arg_0$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`
    }
    // Reading the cache into a local lets the null check and the later state.value use one
    // reference; the field is assigned only when a new State is made.
    var state = `State$Int$arg_0$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupCallToAction\$class-TBLTimesOfIndiaDemandLayout", `Int$arg_0$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`)
      `State$Int$arg_0$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout` = state
    }
    return state.value
  }
  private var `State$Int$arg_0$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`: State<Int>? = null
  /**
   * Default 0 for argument 2 of the same call, with its own key and cache so it can change apart
   * from argument 0.
   */
  private var `Int$arg_2$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`: Int = 0
  @LiveLiteralInfo(key = "Int\$arg-2\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupCallToAction\$class-TBLTimesOfIndiaDemandLayout", offset = 1413)
  fun `Int$arg_2$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`
    }
    var state = `State$Int$arg_2$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`
    if (state == null) {
      state = liveLiteral("Int\$arg-2\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-setupCallToAction\$class-TBLTimesOfIndiaDemandLayout", `Int$arg_2$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`)
      `State$Int$arg_2$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout` = state
    }
    return state.value
  }
  private var `State$Int$arg_2$call_setPadding$fun_$anonymous$$arg_0$call_apply$fun_setupCallToAction$class_TBLTimesOfIndiaDemandLayout`: State<Int>? = null
  /**
   * Class-level value, 8, kept separate from the two padding arguments.
   */
  private var `Int$class_TBLTimesOfIndiaDemandLayout`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-TBLTimesOfIndiaDemandLayout", offset = -1)
  fun `Int$class_TBLTimesOfIndiaDemandLayout`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLTimesOfIndiaDemandLayout`
    }
    var state = `State$Int$class_TBLTimesOfIndiaDemandLayout`
    // On the first call made with the flag on, the State starts at 8, so turning live literals on
    // does not by itself change what callers see.
    if (state == null) {
      state = liveLiteral("Int\$class-TBLTimesOfIndiaDemandLayout", `Int$class_TBLTimesOfIndiaDemandLayout`)
      `State$Int$class_TBLTimesOfIndiaDemandLayout` = state
    }
    return state.value
  }
  private var `State$Int$class_TBLTimesOfIndiaDemandLayout`: State<Int>? = null
}
