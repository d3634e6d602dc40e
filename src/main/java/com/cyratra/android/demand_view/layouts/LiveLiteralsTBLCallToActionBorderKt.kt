/*
 * Supplies four Int constants whose keys name TBLCallToActionBorder's parameters borderColorResId,
 * borderWidthDp and borderRadius, plus a class-level entry. Every getter returns its backing field
 * while isLiveLiteralsEnabled is false. When the flag is true, the first call obtains a State from
 * liveLiteral with the key and the backing value, caches it in the matching nullable field, and
 * every enabled call returns that State's value.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The annotation ties the keys to the TBLCallToActionBorder source file. As an object, it holds
 * one shared cache for each key.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLCallToActionBorder.kt")
object `LiveLiterals$TBLCallToActionBorderKt` {
  // Int$param-borderColorResId$class-TBLCallToActionBorder
  private var Int_param_borderColorResId_class_TBLCallToActionBorder: Int = 1

  /**
   * Default 1. The same key string is used in this annotation and in the liveLiteral call, so both
   * refer to one entry.
   */
  @LiveLiteralInfo(key = "Int\$param-borderColorResId\$class-TBLCallToActionBorder", offset = 281)
  fun `Int$param_borderColorResId$class_TBLCallToActionBorder`(): Int {
    // With the flag off the cached State is not read, so the value stays 1 even after an earlier
    // enabled call created the State.
    return if (!isLiveLiteralsEnabled) {
      Int_param_borderColorResId_class_TBLCallToActionBorder
    } else {
      var state = State_Int_param_borderColorResId_class_TBLCallToActionBorder
      if (state == null) {
        // Runs only while the cache is null, that is, on the first enabled call. Later calls skip
        // it and reuse the stored State.
        state = liveLiteral(
          "Int\$param-borderColorResId\$class-TBLCallToActionBorder",
          Int_param_borderColorResId_class_TBLCallToActionBorder
        )
        // Without this store, liveLiteral would be called on every enabled read instead of once.
        State_Int_param_borderColorResId_class_TBLCallToActionBorder = state
      }
      state.value
    }
  }

  // Int$param-borderWidthDp$class-TBLCallToActionBorder
  private var Int_param_borderWidthDp_class_TBLCallToActionBorder: Int = 1

  /**
   * Default 1 for borderWidthDp. It uses its own State field, so its value is kept apart from
   * borderColorResId's even though both default to 1.
   */
  @LiveLiteralInfo(key = "Int\$param-borderWidthDp\$class-TBLCallToActionBorder", offset = 321)
  fun `Int$param_borderWidthDp$class_TBLCallToActionBorder`(): Int {
    return if (!isLiveLiteralsEnabled) {
      Int_param_borderWidthDp_class_TBLCallToActionBorder
    } else {
      var state = State_Int_param_borderWidthDp_class_TBLCallToActionBorder
      if (state == null) {
        state = liveLiteral(
          "Int\$param-borderWidthDp\$class-TBLCallToActionBorder",
          Int_param_borderWidthDp_class_TBLCallToActionBorder
        )
        State_Int_param_borderWidthDp_class_TBLCallToActionBorder = state
      }
      state.value
    }
  }

  // Int$param-borderRadius$class-TBLCallToActionBorder
  private var Int_param_borderRadius_class_TBLCallToActionBorder: Int = 5

  /**
   * Default 5 for borderRadius. Example: flag off returns 5; flag on, the first call passes the
   * key and 5 to liveLiteral and returns the State's value.
   */
  @LiveLiteralInfo(key = "Int\$param-borderRadius\$class-TBLCallToActionBorder", offset = 360)
  fun `Int$param_borderRadius$class_TBLCallToActionBorder`(): Int {
    return if (!isLiveLiteralsEnabled) {
      Int_param_borderRadius_class_TBLCallToActionBorder
    } else {
      var state = State_Int_param_borderRadius_class_TBLCallToActionBorder
      if (state == null) {
        state = liveLiteral(
          "Int\$param-borderRadius\$class-TBLCallToActionBorder",
          Int_param_borderRadius_class_TBLCallToActionBorder
        )
        State_Int_param_borderRadius_class_TBLCallToActionBorder = state
      }
      state.value
    }
  }

  // Int$class-TBLCallToActionBorder
  private var Int_class_TBLCallToActionBorder: Int = 0

  /**
   * Default 0 with offset -1, the only entry here not tied to a parameter key.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLCallToActionBorder", offset = -1)
  fun `Int$class_TBLCallToActionBorder`(): Int {
    return if (!isLiveLiteralsEnabled) {
      Int_class_TBLCallToActionBorder
    } else {
      var state = State_Int_class_TBLCallToActionBorder
      if (state == null) {
        state = liveLiteral("Int\$class-TBLCallToActionBorder", Int_class_TBLCallToActionBorder)
        State_Int_class_TBLCallToActionBorder = state
      }
      state.value
    }
  }

  // State<Int>?
  private var State_Int_param_borderColorResId_class_TBLCallToActionBorder: State<Int>? = null

  // State<Int>?
  private var State_Int_param_borderWidthDp_class_TBLCallToActionBorder: State<Int>? = null

  // State<Int>?
  private var State_Int_param_borderRadius_class_TBLCallToActionBorder: State<Int>? = null

  // State<Int>?
  private var State_Int_class_TBLCallToActionBorder: State<Int>? = null
}
