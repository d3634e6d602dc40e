/*
 * Supplies three Int constants for TBLDynamicLayout: two keyed to setPadding arguments 0 and 2
 * inside initAndConfigAdditionalViews, and one class-level entry. Each getter returns its backing
 * field while isLiveLiteralsEnabled is false. When the flag is on, the first call obtains a State
 * from liveLiteral using the key and backing value, caches it, and returns the State's value on
 * that call and every later one.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The annotation names the TBLDynamicLayout source file. The object keeps one cached State per key
 * for the whole process.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLDynamicLayout.kt")
object `LiveLiterals$TBLDynamicLayoutKt` {
  // Int$arg-0$call-setPadding$fun-initAndConfigAdditionalViews$class-TBLDynamicLayout
  private var Int_arg_0_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout: Int = 0

  /**
   * Default 0 for setPadding argument 0. Its key and cache field are separate from argument 2's,
   * so the two can hold different values even though both start at 0.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-setPadding\$fun-initAndConfigAdditionalViews\$class-TBLDynamicLayout", offset = 5771)
  fun `Int$arg_0$call_setPadding$fun_initAndConfigAdditionalViews$class_TBLDynamicLayout`(): Int {
    // The disabled path never looks at the cache, so it returns 0 whether or not a State was
    // created earlier.
    return if (!isLiveLiteralsEnabled) {
      Int_arg_0_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout
    } else {
      var state = State_Int_arg_0_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout
      if (state == null) {
        // Only the first enabled call gets here. It passes the key and the default 0, and the
        // resulting State is kept in the field below.
        state = liveLiteral(
          "Int\$arg-0\$call-setPadding\$fun-initAndConfigAdditionalViews\$class-TBLDynamicLayout",
          Int_arg_0_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout
        )
        // Caching keeps liveLiteral to one call per key. Clearing this field would make the next
        // enabled call register the key again.
        State_Int_arg_0_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout = state
      }
      state.value
    }
  }

  // Int$arg-2$call-setPadding$fun-initAndConfigAdditionalViews$class-TBLDynamicLayout
  private var Int_arg_2_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout: Int = 0

  /**
   * Default 0 for setPadding argument 2. It follows the same path as argument 0 with its own key
   * and its own State field.
   */
  @LiveLiteralInfo(key = "Int\$arg-2\$call-setPadding\$fun-initAndConfigAdditionalViews\$class-TBLDynamicLayout", offset = 5804)
  fun `Int$arg_2$call_setPadding$fun_initAndConfigAdditionalViews$class_TBLDynamicLayout`(): Int {
    return if (!isLiveLiteralsEnabled) {
      Int_arg_2_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout
    } else {
      var state = State_Int_arg_2_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout
      if (state == null) {
        state = liveLiteral(
          "Int\$arg-2\$call-setPadding\$fun-initAndConfigAdditionalViews\$class-TBLDynamicLayout",
          Int_arg_2_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout
        )
        State_Int_arg_2_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout = state
      }
      state.value
    }
  }

  // Int$class-TBLDynamicLayout
  private var Int_class_TBLDynamicLayout: Int = 8

  /**
   * Default 8, offset -1. Example: flag off returns 8; flag on, the first call passes
   * ("Int\$class-TBLDynamicLayout", 8) to liveLiteral and later calls read the cached State.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLDynamicLayout", offset = -1)
  fun `Int$class_TBLDynamicLayout`(): Int {
    return if (!isLiveLiteralsEnabled) {
      Int_class_TBLDynamicLayout
    } else {
      var state = State_Int_class_TBLDynamicLayout
      if (state == null) {
        state = liveLiteral("Int\$class-TBLDynamicLayout", Int_class_TBLDynamicLayout)
        State_Int_class_TBLDynamicLayout = state
      }
      state.value
    }
  }

  // State<Int>?
  private var State_Int_arg_0_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout:
      State<Int>? =
      null

  // State<Int>?
  private var State_Int_arg_2_call_setPadding_fun_initAndConfigAdditionalViews_class_TBLDynamicLayout:
      State<Int>? =
      null

  // State<Int>?
  private var State_Int_class_TBLDynamicLayout: State<Int>? = null
}
