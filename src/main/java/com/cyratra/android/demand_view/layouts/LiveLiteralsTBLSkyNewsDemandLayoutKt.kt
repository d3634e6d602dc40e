/*
 * Provides five Int accessors. Three cover arguments 1 to 3 of a
 * setAutoSizeTextTypeUniformWithConfiguration call inside an apply block that sets
 * recommendationLabel. One covers argument 4 of a connect call in an if branch of
 * updatingConstraintUponCTAVisibility, and one is class-level. Each returns its private backing
 * Int while isLiveLiteralsEnabled is false; otherwise it reuses its cached State or, on the first
 * such call, creates one through liveLiteral seeded with that Int. The caches are independent, so
 * the accessors can be called in any order.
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
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLSkyNewsDemandLayout.kt")
object `LiveLiterals$TBLSkyNewsDemandLayoutKt` {
  /**
   * There is one cache per accessor. Once a cache is non-null it is never replaced, so the backing
   * value matters to the State only on the first enabled call.
   */
  private var minTextSizeState: State<Int>? = null
  private var maxTextSizeState: State<Int>? = null
  private var stepGranularityState: State<Int>? = null
  private var ctaConnectMarginState: State<Int>? = null
  private var classLiteralState: State<Int>? = null
  /**
   * Seeds: 6 for the connect argument; 12, 25 and 2 for the three auto-size arguments; and 8 for
   * the class-level accessor.
   */
  private var ctaConnectMarginValue = 6
  private var minTextSizeValue = 12
  private var maxTextSizeValue = 25
  private var stepGranularityValue = 2
  private var classLiteralValue = 8
  
  /**
   * Traced with live literals on: the first call finds minTextSizeState null, creates
   * liveLiteral(key, 12), caches it and returns its value; later calls skip creation and return
   * state.value directly.
   */
  @LiveLiteralInfo(key = "Int\$arg-1\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-\$set-recommendationLabel\$\$fun-initAndConfigAdditionalViews\$class-TBLSkyNewsDemandLayout", offset = 3687)
  fun `Int$arg-1$call-setAutoSizeTextTypeUniformWithConfiguration$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-recommendationLabel$$fun-initAndConfigAdditionalViews$class-TBLSkyNewsDemandLayout`(): Int {
    val value = minTextSizeValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    // Copying the field into a local lets the null check and the final state.value read use the
    // same non-null reference.
    var state = minTextSizeState
    if (state == null) {
      state = liveLiteral("Int\$arg-1\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-\$set-recommendationLabel\$\$fun-initAndConfigAdditionalViews\$class-TBLSkyNewsDemandLayout", value)
      minTextSizeState = state
    }
    return state.value
  }
  
  @LiveLiteralInfo(key = "Int\$arg-2\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-\$set-recommendationLabel\$\$fun-initAndConfigAdditionalViews\$class-TBLSkyNewsDemandLayout", offset = 3707)
  fun `Int$arg-2$call-setAutoSizeTextTypeUniformWithConfiguration$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-recommendationLabel$$fun-initAndConfigAdditionalViews$class-TBLSkyNewsDemandLayout`(): Int {
    val value = maxTextSizeValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = maxTextSizeState
    if (state == null) {
      state = liveLiteral("Int\$arg-2\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-\$set-recommendationLabel\$\$fun-initAndConfigAdditionalViews\$class-TBLSkyNewsDemandLayout", value)
      maxTextSizeState = state
    }
    return state.value
  }
  
  /**
   * Argument 3 is seeded with 2, and its State is kept apart from those of arguments 1 and 2, so
   * each of the three values can change on its own.
   */
  @LiveLiteralInfo(key = "Int\$arg-3\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-\$set-recommendationLabel\$\$fun-initAndConfigAdditionalViews\$class-TBLSkyNewsDemandLayout", offset = 3727)
  fun `Int$arg-3$call-setAutoSizeTextTypeUniformWithConfiguration$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-recommendationLabel$$fun-initAndConfigAdditionalViews$class-TBLSkyNewsDemandLayout`(): Int {
    val value = stepGranularityValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = stepGranularityState
    if (state == null) {
      state = liveLiteral("Int\$arg-3\$call-setAutoSizeTextTypeUniformWithConfiguration\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-\$set-recommendationLabel\$\$fun-initAndConfigAdditionalViews\$class-TBLSkyNewsDemandLayout", value)
      stepGranularityState = state
    }
    return state.value
  }
  
  /**
   * This key places the value in the if branch of updatingConstraintUponCTAVisibility, as argument
   * 4 of its connect call, seeded with 6.
   */
  @LiveLiteralInfo(key = "Int\$arg-4\$call-connect\$branch\$if\$fun-updatingConstraintUponCTAVisibility\$class-TBLSkyNewsDemandLayout", offset = 2499)
  fun `Int$arg-4$call-connect$branch$if$fun-updatingConstraintUponCTAVisibility$class-TBLSkyNewsDemandLayout`(): Int {
    val value = ctaConnectMarginValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = ctaConnectMarginState
    if (state == null) {
      state = liveLiteral("Int\$arg-4\$call-connect\$branch\$if\$fun-updatingConstraintUponCTAVisibility\$class-TBLSkyNewsDemandLayout", value)
      ctaConnectMarginState = state
    }
    return state.value
  }
  
  @LiveLiteralInfo(key = "Int\$class-TBLSkyNewsDemandLayout", offset = -1)
  fun `Int$class-TBLSkyNewsDemandLayout`(): Int {
    val value = classLiteralValue
    if (!isLiveLiteralsEnabled) {
      return value
    }
    var state = classLiteralState
    if (state == null) {
      state = liveLiteral("Int\$class-TBLSkyNewsDemandLayout", value)
      classLiteralState = state
    }
    return state.value
  }
}
