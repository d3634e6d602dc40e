/*
 * Supplies nine constants, seven Boolean and two Int, whose keys name places in
 * TBLBaseDemandLayout and NativeViewStyleConfig, through getters whose results can change at run
 * time. Each getter pairs a private backing field, which holds the default value, with a nullable
 * State field that starts as null. While isLiveLiteralsEnabled is false, a getter returns its
 * backing field directly. Once the flag is true, the first call registers the key with liveLiteral
 * and stores the returned State in the matching field, and later enabled calls read that State's
 * value. No getter reads another getter's fields, so they can be called in any order.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The annotation records the source file the keys refer to. Because this is an object, its cached
 * State fields are shared by every caller in the process.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/layouts/TBLBaseDemandLayout.kt")
object `LiveLiterals$TBLBaseDemandLayoutKt` {
  // Boolean$arg-0$call-setClipToOutline$else$when$fun-configCommonViews$class-TBLBaseDemandLayout
  private var Boolean_arg_0_call_setClipToOutline_else_when_fun_configCommonViews_class_TBLBaseDemandLayout: Boolean = true

  /**
   * The key in this annotation is repeated character for character in the liveLiteral call below.
   * The backing field above supplies the default, true.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClipToOutline\$else\$when\$fun-configCommonViews\$class-TBLBaseDemandLayout", offset = 4098)
  fun `Boolean$arg_0$call_setClipToOutline$else$when$fun_configCommonViews$class_TBLBaseDemandLayout`(): Boolean {
    // On the disabled path the backing field is returned and any State cached earlier is not
    // consulted. Turning the flag off after an enabled call therefore goes back to true without
    // clearing the cache.
    return if (!isLiveLiteralsEnabled) {
      Boolean_arg_0_call_setClipToOutline_else_when_fun_configCommonViews_class_TBLBaseDemandLayout
    } else {
      // The cached State is copied into a local so that the null check, the assignment and the
      // final read all use one reference.
      var state = State_Boolean_arg_0_call_setClipToOutline_else_when_fun_configCommonViews_class_TBLBaseDemandLayout
      if (state == null) {
        // This runs only on the first enabled call. liveLiteral receives the key and the current
        // backing value, true, and returns the State that is read from then on.
        state = liveLiteral(
          "Boolean\$arg-0\$call-setClipToOutline\$else\$when\$fun-configCommonViews\$class-TBLBaseDemandLayout",
          Boolean_arg_0_call_setClipToOutline_else_when_fun_configCommonViews_class_TBLBaseDemandLayout
        )
        // Storing the State means liveLiteral is reached once per key. Without this store, every
        // enabled call would go through liveLiteral again.
        State_Boolean_arg_0_call_setClipToOutline_else_when_fun_configCommonViews_class_TBLBaseDemandLayout = state
      }
      // The result comes from the State rather than the backing field, so with the flag on the two
      // can differ.
      state.value
    }
  }

  // Boolean$arg-1$call-EQEQ$cond$when$fun-handleCTAButtonVisibilityLogic$class-TBLBaseDemandLayout
  private var Boolean_arg_1_call_EQEQ_cond_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout: Boolean = true

  /**
   * Same lookup pattern, with default true. The key marks the arg-1 EQEQ condition in
   * handleCTAButtonVisibilityLogic.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$when\$fun-handleCTAButtonVisibilityLogic\$class-TBLBaseDemandLayout", offset = 4522)
  fun `Boolean$arg_1$call_EQEQ$cond$when$fun_handleCTAButtonVisibilityLogic$class_TBLBaseDemandLayout`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      Boolean_arg_1_call_EQEQ_cond_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
    } else {
      var state = State_Boolean_arg_1_call_EQEQ_cond_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
      if (state == null) {
        state = liveLiteral(
          "Boolean\$arg-1\$call-EQEQ\$cond\$when\$fun-handleCTAButtonVisibilityLogic\$class-TBLBaseDemandLayout",
          Boolean_arg_1_call_EQEQ_cond_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
        )
        State_Boolean_arg_1_call_EQEQ_cond_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout = state
      }
      state.value
    }
  }

  // Boolean$branch$when$fun-handleCTAButtonVisibilityLogic$class-TBLBaseDemandLayout
  private var Boolean_branch_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout: Boolean = true

  /**
   * Default true, with its own cache field. The key is for the first branch of the same when in
   * handleCTAButtonVisibilityLogic.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-handleCTAButtonVisibilityLogic\$class-TBLBaseDemandLayout", offset = 4616)
  fun `Boolean$branch$when$fun_handleCTAButtonVisibilityLogic$class_TBLBaseDemandLayout`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      Boolean_branch_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
    } else {
      var state = State_Boolean_branch_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
      if (state == null) {
        state = liveLiteral(
          "Boolean\$branch\$when\$fun-handleCTAButtonVisibilityLogic\$class-TBLBaseDemandLayout",
          Boolean_branch_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
        )
        State_Boolean_branch_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout = state
      }
      state.value
    }
  }

  // Boolean$arg-1$call-EQEQ$cond-1$when$fun-handleCTAButtonVisibilityLogic$class-TBLBaseDemandLayout
  private var Boolean_arg_1_call_EQEQ_cond_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout: Boolean = false

  /**
   * Default false. The key differs from the earlier arg-1 key only by "cond-1", so the two are
   * separate entries with separate cached States.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond-1\$when\$fun-handleCTAButtonVisibilityLogic\$class-TBLBaseDemandLayout", offset = 4648)
  fun `Boolean$arg_1$call_EQEQ$cond_1$when$fun_handleCTAButtonVisibilityLogic$class_TBLBaseDemandLayout`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      Boolean_arg_1_call_EQEQ_cond_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
    } else {
      var state = State_Boolean_arg_1_call_EQEQ_cond_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
      if (state == null) {
        state = liveLiteral(
          "Boolean\$arg-1\$call-EQEQ\$cond-1\$when\$fun-handleCTAButtonVisibilityLogic\$class-TBLBaseDemandLayout",
          Boolean_arg_1_call_EQEQ_cond_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
        )
        State_Boolean_arg_1_call_EQEQ_cond_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout = state
      }
      state.value
    }
  }

  // Boolean$branch-1$when$fun-handleCTAButtonVisibilityLogic$class-TBLBaseDemandLayout
  private var Boolean_branch_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout: Boolean = false

  /**
   * Default false. It relates to branch-1 the way the true-defaulted getter above relates to
   * branch.
   */
  @LiveLiteralInfo(key = "Boolean\$branch-1\$when\$fun-handleCTAButtonVisibilityLogic\$class-TBLBaseDemandLayout", offset = 4754)
  fun `Boolean$branch_1$when$fun_handleCTAButtonVisibilityLogic$class_TBLBaseDemandLayout`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      Boolean_branch_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
    } else {
      var state = State_Boolean_branch_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
      if (state == null) {
        state = liveLiteral(
          "Boolean\$branch-1\$when\$fun-handleCTAButtonVisibilityLogic\$class-TBLBaseDemandLayout",
          Boolean_branch_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout
        )
        State_Boolean_branch_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout = state
      }
      state.value
    }
  }

  // Boolean$arg-2$call-inflate$arg-0$call-$set-adView$$class-TBLBaseDemandLayout
  private var Boolean_arg_2_call_inflate_arg_0_call__set_adView__class_TBLBaseDemandLayout: Boolean = false

  /**
   * Default false. The key contains the segment "call-\$set-adView\$\$", including the empty part
   * between the dollar signs, and it appears identically in the annotation and in the call.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-adView\$\$class-TBLBaseDemandLayout", offset = 1802)
  fun `Boolean$arg_2$call_inflate$arg_0$call_$set_adView$$class_TBLBaseDemandLayout`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      Boolean_arg_2_call_inflate_arg_0_call__set_adView__class_TBLBaseDemandLayout
    } else {
      var state = State_Boolean_arg_2_call_inflate_arg_0_call__set_adView__class_TBLBaseDemandLayout
      if (state == null) {
        state = liveLiteral(
          "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$set-adView\$\$class-TBLBaseDemandLayout",
          Boolean_arg_2_call_inflate_arg_0_call__set_adView__class_TBLBaseDemandLayout
        )
        State_Boolean_arg_2_call_inflate_arg_0_call__set_adView__class_TBLBaseDemandLayout = state
      }
      state.value
    }
  }

  // Boolean$branch$when$val-isCtaButtonHidden$fun-setupViews$class-TBLBaseDemandLayout
  private var Boolean_branch_when_val_isCtaButtonHidden_fun_setupViews_class_TBLBaseDemandLayout: Boolean = true

  /**
   * Default true. It is read and cached in the same way as the other Boolean getters,
   * independently of them.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$val-isCtaButtonHidden\$fun-setupViews\$class-TBLBaseDemandLayout", offset = 2912)
  fun `Boolean$branch$when$val_isCtaButtonHidden$fun_setupViews$class_TBLBaseDemandLayout`(): Boolean {
    return if (!isLiveLiteralsEnabled) {
      Boolean_branch_when_val_isCtaButtonHidden_fun_setupViews_class_TBLBaseDemandLayout
    } else {
      var state = State_Boolean_branch_when_val_isCtaButtonHidden_fun_setupViews_class_TBLBaseDemandLayout
      if (state == null) {
        state = liveLiteral(
          "Boolean\$branch\$when\$val-isCtaButtonHidden\$fun-setupViews\$class-TBLBaseDemandLayout",
          Boolean_branch_when_val_isCtaButtonHidden_fun_setupViews_class_TBLBaseDemandLayout
        )
        State_Boolean_branch_when_val_isCtaButtonHidden_fun_setupViews_class_TBLBaseDemandLayout = state
      }
      state.value
    }
  }

  // Int$class-TBLBaseDemandLayout
  private var Int_class_TBLBaseDemandLayout: Int = 8

  /**
   * Default 8. Its offset is -1, as is the next getter's, unlike the positive offsets of the
   * Boolean entries. Example: with the flag off this returns 8; with it on, the first call passes
   * ("Int\$class-TBLBaseDemandLayout", 8) to liveLiteral and later calls return that cached
   * State's value.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLBaseDemandLayout", offset = -1)
  fun `Int$class_TBLBaseDemandLayout`(): Int {
    return if (!isLiveLiteralsEnabled) {
      Int_class_TBLBaseDemandLayout
    } else {
      var state = State_Int_class_TBLBaseDemandLayout
      if (state == null) {
        state = liveLiteral("Int\$class-TBLBaseDemandLayout", Int_class_TBLBaseDemandLayout)
        State_Int_class_TBLBaseDemandLayout = state
      }
      state.value
    }
  }

  // Int$class-NativeViewStyleConfig
  private var Int_class_NativeViewStyleConfig: Int = 0

  /**
   * Default 0. It follows the same path: the plain field when the flag is off, and a State created
   * and cached on the first enabled call.
   */
  @LiveLiteralInfo(key = "Int\$class-NativeViewStyleConfig", offset = -1)
  fun `Int$class_NativeViewStyleConfig`(): Int {
    return if (!isLiveLiteralsEnabled) {
      Int_class_NativeViewStyleConfig
    } else {
      var state = State_Int_class_NativeViewStyleConfig
      if (state == null) {
        state = liveLiteral("Int\$class-NativeViewStyleConfig", Int_class_NativeViewStyleConfig)
        State_Int_class_NativeViewStyleConfig = state
      }
      state.value
    }
  }

  // State<Boolean>?
  private var State_Boolean_arg_0_call_setClipToOutline_else_when_fun_configCommonViews_class_TBLBaseDemandLayout: State<Boolean>? =
      null

  // State<Boolean>?
  private var State_Boolean_arg_1_call_EQEQ_cond_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout: State<Boolean>? =
      null

  // State<Boolean>?
  private var State_Boolean_arg_1_call_EQEQ_cond_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout: State<Boolean>? =
      null

  // State<Boolean>?
  private var State_Boolean_arg_2_call_inflate_arg_0_call__set_adView__class_TBLBaseDemandLayout: State<Boolean>? =
      null

  // State<Boolean>?
  private var State_Boolean_branch_when_val_isCtaButtonHidden_fun_setupViews_class_TBLBaseDemandLayout: State<Boolean>? =
      null

  // State<Boolean>?
  private var State_Boolean_branch_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout:
      State<Boolean>? =
      null

  // State<Boolean>?
  private var State_Boolean_branch_1_when_fun_handleCTAButtonVisibilityLogic_class_TBLBaseDemandLayout:
      State<Boolean>? =
      null

  // State<Int>?
  private var State_Int_class_TBLBaseDemandLayout: State<Int>? = null

  // State<Int>?
  private var State_Int_class_NativeViewStyleConfig: State<Int>? = null
}
