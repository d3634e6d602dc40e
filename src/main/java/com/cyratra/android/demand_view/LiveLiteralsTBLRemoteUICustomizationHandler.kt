/*
 * Keeps fifteen fixed values: five Booleans, four Ints and six message strings. Each is returned
 * by a getter that shares its name with a private backing property. A getter returns its property
 * unless the Compose runtime flag for live literals is set. When the flag is set, it fetches a
 * State from liveLiteral under the key written in its annotation, stores it in a dedicated
 * nullable field, and afterwards reads only that State. The backing properties therefore matter
 * only while the flag is off or until the first enabled call seeds the State. No two getters share
 * a State, and none depends on another being called first.
 */
@file:OptIn(InternalComposeApi::class)

package com.cyratra.android.demand_view

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the compiled literal unless live literals are enabled, in which case the value comes from a lazily created State.
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/TBLRemoteUICustomizationHandler.kt")
object `LiveLiterals$TBLRemoteUICustomizationHandlerKt` {
  /**
   * The two Booleans for getUiCustomizationPerPlacement differ, true here and false next, and are
   * cached in separate States, so changing one at run time never flips the other.
   */
  private var `Boolean$arg_1$call_EQEQ$cond$when$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`: Boolean = true
  private var `Boolean$arg_1$call_EQEQ$cond_1$when$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`: Boolean = false
  /**
   * These three extractField Booleans all hold true under keys that differ only in cond, cond-1
   * and cond-2. Each has its own State, so equal starting values do not mean they stay equal.
   */
  private var `Boolean$branch$when$cond$when$fun_extractField$class_TBLRemoteUICustomizationHandler`: Boolean = true
  private var `Boolean$branch$when$cond_1$when$fun_extractField$class_TBLRemoteUICustomizationHandler`: Boolean = true
  private var `Boolean$branch$when$cond_2$when$fun_extractField$class_TBLRemoteUICustomizationHandler`: Boolean = true
  /**
   * This Int and the next both start at 0 and differ only by defaultCustomization versus
   * placementCustomization in the key, so each is seeded into, and read from, its own State.
   */
  private var `Int$$$this$call_until$$$this$call_map$$$this$call_find$fun_$anonymous$$arg_0$call_let$else$when$val_defaultCustomization$fun_createPlacementCustomization$class_TBLRemoteUICustomizationHandler`: Int = 0
  private var `Int$$$this$call_until$$$this$call_map$$$this$call_find$fun_$anonymous$$arg_0$call_let$else$when$val_placementCustomization$fun_createPlacementCustomization$class_TBLRemoteUICustomizationHandler`: Int = 0
  /**
   * This starts at 0. Its getter is the only one in the object that reads or writes
   * ctaVisibilityValueState.
   */
  private var `Int$arg_1$call_EQEQ$$this$call_not$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_let$else$when$fun_buildCustomizationForCta$class_TBLRemoteUICustomizationHandler`: Int = 0
  /**
   * This holds 8, the same number as the class Int kept for TBLMetaDemandConfigHolder. The key
   * names a different class, so the two are looked up under different strings and do not share a
   * State.
   */
  private var `Int$class_TBLRemoteUICustomizationHandler`: Int = 8
  /**
   * Like the onError text below, this value ends with a space that is returned with it.
   */
  private var `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_prefetchFonts$class_TBLRemoteUICustomizationHandler`: String = "Downloading file name "
  /**
   * This has the same text and onError key shape as in the TBLMetaDemandConfigHolder holder, but
   * the class part of the key differs, so each object keeps a separate State.
   */
  private var `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLRemoteUICustomizationHandler`: String = "Configuration error "
  private var `String$arg_1$call_d$branch$if$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`: String = "UI Customizations are not available"
  private var `String$arg_1$call_d$branch$when$fun_prefetchFonts$class_TBLRemoteUICustomizationHandler`: String = "No remote UI customization on config from SharedPref"
  private var `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLRemoteUICustomizationHandler`: String = "Configuration is ready"
  private var `String$arg_1$call_e$catch$branch$when$fun_extractField$class_TBLRemoteUICustomizationHandler`: String = "Failed to parse color"
  /**
   * Every annotation key in this object must match, character for character, the string its getter
   * passes to liveLiteral. Only the class Int uses offset -1; the others carry offsets from 3233
   * to 18485.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$when\$fun-getUiCustomizationPerPlacement\$class-TBLRemoteUICustomizationHandler", offset = 5419)
  fun `Boolean$arg_1$call_EQEQ$cond$when$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`(): Boolean {
    // With the flag off, the getter returns true straight from its property and leaves
    // placementCustomizationConditionState null.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_EQEQ$cond$when$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`
    }
    val tmp0 = placementCustomizationConditionState
    val tmp1 = if (tmp0 == null) {
      // On the first enabled call, liveLiteral gets this key and true. The resulting State is
      // stored on the next line, so this lookup runs only once.
      val tmp2 = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$when\$fun-getUiCustomizationPerPlacement\$class-TBLRemoteUICustomizationHandler", `Boolean$arg_1$call_EQEQ$cond$when$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`)
      placementCustomizationConditionState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond-1\$when\$fun-getUiCustomizationPerPlacement\$class-TBLRemoteUICustomizationHandler", offset = 5568)
  fun `Boolean$arg_1$call_EQEQ$cond_1$when$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_EQEQ$cond_1$when$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`
    }
    // This returns false while the flag is off. Once the flag is on, it returns whatever the State
    // under the cond-1 key holds, starting from false.
    val tmp0 = placementCustomizationSecondConditionState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond-1\$when\$fun-getUiCustomizationPerPlacement\$class-TBLRemoteUICustomizationHandler", `Boolean$arg_1$call_EQEQ$cond_1$when$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`)
      placementCustomizationSecondConditionState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$fun-extractField\$class-TBLRemoteUICustomizationHandler", offset = 17903)
  fun `Boolean$branch$when$cond$when$fun_extractField$class_TBLRemoteUICustomizationHandler`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$fun_extractField$class_TBLRemoteUICustomizationHandler`
    }
    // The three extractField getters read extractFieldConditionState,
    // extractFieldSecondConditionState and extractFieldThirdConditionState in that order. Swapping
    // two of these fields would cross the getters' values once both States are cached.
    val tmp0 = extractFieldConditionState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("Boolean\$branch\$when\$cond\$when\$fun-extractField\$class-TBLRemoteUICustomizationHandler", `Boolean$branch$when$cond$when$fun_extractField$class_TBLRemoteUICustomizationHandler`)
      extractFieldConditionState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-1\$when\$fun-extractField\$class-TBLRemoteUICustomizationHandler", offset = 18318)
  fun `Boolean$branch$when$cond_1$when$fun_extractField$class_TBLRemoteUICustomizationHandler`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond_1$when$fun_extractField$class_TBLRemoteUICustomizationHandler`
    }
    val tmp0 = extractFieldSecondConditionState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("Boolean\$branch\$when\$cond-1\$when\$fun-extractField\$class-TBLRemoteUICustomizationHandler", `Boolean$branch$when$cond_1$when$fun_extractField$class_TBLRemoteUICustomizationHandler`)
      extractFieldSecondConditionState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-2\$when\$fun-extractField\$class-TBLRemoteUICustomizationHandler", offset = 18485)
  fun `Boolean$branch$when$cond_2$when$fun_extractField$class_TBLRemoteUICustomizationHandler`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond_2$when$fun_extractField$class_TBLRemoteUICustomizationHandler`
    }
    val tmp0 = extractFieldThirdConditionState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("Boolean\$branch\$when\$cond-2\$when\$fun-extractField\$class-TBLRemoteUICustomizationHandler", `Boolean$branch$when$cond_2$when$fun_extractField$class_TBLRemoteUICustomizationHandler`)
      extractFieldThirdConditionState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-until\$\$\$this\$call-map\$\$\$this\$call-find\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-defaultCustomization\$fun-createPlacementCustomization\$class-TBLRemoteUICustomizationHandler", offset = 6379)
  fun `Int$$$this$call_until$$$this$call_map$$$this$call_find$fun_$anonymous$$arg_0$call_let$else$when$val_defaultCustomization$fun_createPlacementCustomization$class_TBLRemoteUICustomizationHandler`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_until$$$this$call_map$$$this$call_find$fun_$anonymous$$arg_0$call_let$else$when$val_defaultCustomization$fun_createPlacementCustomization$class_TBLRemoteUICustomizationHandler`
    }
    // With the flag on and nothing cached, the State is created from 0. From then on, the getter
    // returns the State's value and ignores the property.
    val tmp0 = defaultCustomizationValueState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("Int\$\$\$this\$call-until\$\$\$this\$call-map\$\$\$this\$call-find\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-defaultCustomization\$fun-createPlacementCustomization\$class-TBLRemoteUICustomizationHandler", `Int$$$this$call_until$$$this$call_map$$$this$call_find$fun_$anonymous$$arg_0$call_let$else$when$val_defaultCustomization$fun_createPlacementCustomization$class_TBLRemoteUICustomizationHandler`)
      defaultCustomizationValueState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-until\$\$\$this\$call-map\$\$\$this\$call-find\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-placementCustomization\$fun-createPlacementCustomization\$class-TBLRemoteUICustomizationHandler", offset = 6678)
  fun `Int$$$this$call_until$$$this$call_map$$$this$call_find$fun_$anonymous$$arg_0$call_let$else$when$val_placementCustomization$fun_createPlacementCustomization$class_TBLRemoteUICustomizationHandler`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_until$$$this$call_map$$$this$call_find$fun_$anonymous$$arg_0$call_let$else$when$val_placementCustomization$fun_createPlacementCustomization$class_TBLRemoteUICustomizationHandler`
    }
    // placementCustomizationValueState is filled only here, so it stays null until this getter
    // runs with live literals enabled, even if the neighbouring getters have run.
    val tmp0 = placementCustomizationValueState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("Int\$\$\$this\$call-until\$\$\$this\$call-map\$\$\$this\$call-find\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-placementCustomization\$fun-createPlacementCustomization\$class-TBLRemoteUICustomizationHandler", `Int$$$this$call_until$$$this$call_map$$$this$call_find$fun_$anonymous$$arg_0$call_let$else$when$val_placementCustomization$fun_createPlacementCustomization$class_TBLRemoteUICustomizationHandler`)
      placementCustomizationValueState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-buildCustomizationForCta\$class-TBLRemoteUICustomizationHandler", offset = 15301)
  fun `Int$arg_1$call_EQEQ$$this$call_not$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_let$else$when$fun_buildCustomizationForCta$class_TBLRemoteUICustomizationHandler`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$$this$call_not$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_let$else$when$fun_buildCustomizationForCta$class_TBLRemoteUICustomizationHandler`
    }
    // ctaVisibilityValueState is filled once, and its Int value is read on every later enabled
    // call.
    val tmp0 = ctaVisibilityValueState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("Int\$arg-1\$call-EQEQ\$\$this\$call-not\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-buildCustomizationForCta\$class-TBLRemoteUICustomizationHandler", `Int$arg_1$call_EQEQ$$this$call_not$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_let$else$when$fun_buildCustomizationForCta$class_TBLRemoteUICustomizationHandler`)
      ctaVisibilityValueState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "Int\$class-TBLRemoteUICustomizationHandler", offset = -1)
  fun `Int$class_TBLRemoteUICustomizationHandler`(): Int {
    // The off path returns 8. The on path passes the key Int$class-TBLRemoteUICustomizationHandler
    // with 8 to liveLiteral on first use.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLRemoteUICustomizationHandler`
    }
    val tmp0 = classIntValueState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("Int\$class-TBLRemoteUICustomizationHandler", `Int$class_TBLRemoteUICustomizationHandler`)
      classIntValueState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-prefetchFonts\$class-TBLRemoteUICustomizationHandler", offset = 4644)
  fun `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_prefetchFonts$class_TBLRemoteUICustomizationHandler`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_prefetchFonts$class_TBLRemoteUICustomizationHandler`
    }
    val tmp0 = downloadingFileNameMessageState
    val tmp1 = if (tmp0 == null) {
      // The State is seeded with "Downloading file name ", trailing space included.
      val tmp2 = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-prefetchFonts\$class-TBLRemoteUICustomizationHandler", `String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_prefetchFonts$class_TBLRemoteUICustomizationHandler`)
      downloadingFileNameMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-onError\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLRemoteUICustomizationHandler", offset = 4120)
  fun `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLRemoteUICustomizationHandler`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLRemoteUICustomizationHandler`
    }
    // This onErrorMessageState is a member of this object and is unrelated to the field of the
    // same name in the TBLMetaDemandConfigHolder holder, since each object owns its own fields.
    val tmp0 = onErrorMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-onError\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLRemoteUICustomizationHandler", `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLRemoteUICustomizationHandler`)
      onErrorMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$branch\$if\$fun-getUiCustomizationPerPlacement\$class-TBLRemoteUICustomizationHandler", offset = 5260)
  fun `String$arg_1$call_d$branch$if$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_d$branch$if$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`
    }
    // noUiCustomizationsMessageState caches the getUiCustomizationPerPlacement text whose key
    // marks an if branch. It is separate from the two Boolean States for the same function.
    val tmp0 = noUiCustomizationsMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-d\$branch\$if\$fun-getUiCustomizationPerPlacement\$class-TBLRemoteUICustomizationHandler", `String$arg_1$call_d$branch$if$fun_getUiCustomizationPerPlacement$class_TBLRemoteUICustomizationHandler`)
      noUiCustomizationsMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$branch\$when\$fun-prefetchFonts\$class-TBLRemoteUICustomizationHandler", offset = 4776)
  fun `String$arg_1$call_d$branch$when$fun_prefetchFonts$class_TBLRemoteUICustomizationHandler`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_d$branch$when$fun_prefetchFonts$class_TBLRemoteUICustomizationHandler`
    }
    // This returns "No remote UI customization on config from SharedPref" until a State is cached,
    // then the State's content.
    val tmp0 = noRemoteCustomizationMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-d\$branch\$when\$fun-prefetchFonts\$class-TBLRemoteUICustomizationHandler", `String$arg_1$call_d$branch$when$fun_prefetchFonts$class_TBLRemoteUICustomizationHandler`)
      noRemoteCustomizationMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onReady\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLRemoteUICustomizationHandler", offset = 3233)
  fun `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLRemoteUICustomizationHandler`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLRemoteUICustomizationHandler`
    }
    // onReadyMessageState shares its name with a field in the other holder object but not its
    // State, because the keys differ in the class segment.
    val tmp0 = onReadyMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-d\$fun-onReady\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLRemoteUICustomizationHandler", `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLRemoteUICustomizationHandler`)
      onReadyMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$catch\$branch\$when\$fun-extractField\$class-TBLRemoteUICustomizationHandler", offset = 18221)
  fun `String$arg_1$call_e$catch$branch$when$fun_extractField$class_TBLRemoteUICustomizationHandler`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$catch$branch$when$fun_extractField$class_TBLRemoteUICustomizationHandler`
    }
    // The first enabled call seeds the State with "Failed to parse color", and later calls return
    // the State's value.
    val tmp0 = parseColorErrorMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-e\$catch\$branch\$when\$fun-extractField\$class-TBLRemoteUICustomizationHandler", `String$arg_1$call_e$catch$branch$when$fun_extractField$class_TBLRemoteUICustomizationHandler`)
      parseColorErrorMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  // State Properties
  private var placementCustomizationConditionState: State<Boolean>? = null
  /**
   * Like the field above and every State field below, this starts null and is assigned only by its
   * own getter. Nothing in the object clears these fields, so a State once obtained is kept for
   * the object's lifetime.
   */
  private var placementCustomizationSecondConditionState: State<Boolean>? = null
  private var extractFieldConditionState: State<Boolean>? = null
  private var extractFieldSecondConditionState: State<Boolean>? = null
  private var extractFieldThirdConditionState: State<Boolean>? = null
  private var defaultCustomizationValueState: State<Int>? = null
  private var placementCustomizationValueState: State<Int>? = null
  private var ctaVisibilityValueState: State<Int>? = null
  private var classIntValueState: State<Int>? = null
  /**
   * String States from here down cache the six message getters. Each is assigned the result of
   * liveLiteral seeded with a String, so its type parameter has to stay String.
   */
  private var downloadingFileNameMessageState: State<String>? = null
  private var onErrorMessageState: State<String>? = null
  private var noUiCustomizationsMessageState: State<String>? = null
  private var noRemoteCustomizationMessageState: State<String>? = null
  private var onReadyMessageState: State<String>? = null
  private var parseColorErrorMessageState: State<String>? = null
}
