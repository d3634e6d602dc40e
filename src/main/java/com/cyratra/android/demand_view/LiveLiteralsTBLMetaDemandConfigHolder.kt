/*
 * Holds eight fixed values, one Int and seven message strings, each behind a no-argument getter
 * that shares its name with a private backing property. Every getter follows the same path. It
 * checks the Compose runtime flag for live literals. When the flag is off, it returns the
 * property. When it is on, it reuses the State cached in its own nullable field, or gets one once
 * from liveLiteral, seeded from the property, and caches it. After that State exists, the property
 * matters only while the flag is off. No call order is needed, because the first enabled call to a
 * getter sets up that getter alone.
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
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/TBLMetaDemandConfigHolder.kt")
object `LiveLiterals$TBLMetaDemandConfigHolderKt` {
  /**
   * Kotlin keeps functions and properties in separate namespaces, so this property can share its
   * name with the getter below. Inside that getter the bare name resolves to this field. With live
   * literals off, the getter returns 8 unchanged.
   */
  private var `Int$class_TBLMetaDemandConfigHolder`: Int = 8
  /**
   * The trailing space belongs to the value and is returned with it, both from this field and from
   * the State seeded by it.
   */
  private var `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaDemandConfigHolder`: String = "Configuration error "
  private var `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_subscribeToMetaConfigurationReady$class_TBLMetaDemandConfigHolder`: String = "Meta configuration is not ready"
  private var `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaDemandConfigHolder`: String = "Configuration is ready"
  /**
   * This has the same text as the next field but a different key, so each gets its own State.
   * Changing one at run time leaves the other at "Configuration is null".
   */
  private var `String$arg_1$call_e$branch$when$fun_parseConfiguration$class_TBLMetaDemandConfigHolder`: String = "Configuration is null"
  private var `String$arg_1$call_e$branch$when$fun_parseConfigurationFromSharedPref$class_TBLMetaDemandConfigHolder`: String = "Configuration is null"
  /**
   * This pairs with the next field the same way: equal text, separate keys and separate States, so
   * the two can drift apart while live literals are on.
   */
  private var `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_parseConfiguration$class_TBLMetaDemandConfigHolder`: String = "Failed to parse configuration"
  private var `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_parseConfigurationFromSharedPref$class_TBLMetaDemandConfigHolder`: String = "Failed to parse configuration"
  /**
   * This key must equal the string the getter passes to liveLiteral. Both use hyphens and escaped
   * dollar signs where the Kotlin names use underscores. Renaming one side alone leaves the
   * annotation describing a key the getter never asks for.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLMetaDemandConfigHolder", offset = -1)
  fun `Int$class_TBLMetaDemandConfigHolder`(): Int {
    // When the flag is off, no State is touched or created. Once a State exists, this branch is
    // the only place the property is still read.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLMetaDemandConfigHolder`
    }
    // Copying the cached State into a local lets the null check and the later read see the same
    // object, even if the field is reassigned in between.
    val tmp0 = classIntState
    val tmp1 = if (tmp0 == null) {
      // For example, on the first enabled call with nothing cached, liveLiteral receives this key
      // and 8. The returned State is keyed by that string and starts from 8 unless a value is
      // already held under the same key.
      val tmp2 = liveLiteral("Int\$class-TBLMetaDemandConfigHolder", `Int$class_TBLMetaDemandConfigHolder`)
      // Caching the State lets every later enabled call skip liveLiteral and go straight to the
      // value read.
      classIntState = tmp2
      tmp2
    } else tmp0
    // Reading value gives the State's current content, so a change made to the State under this
    // key shows on the next call without touching the property.
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-onError\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaDemandConfigHolder", offset = 1715)
  fun `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaDemandConfigHolder`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaDemandConfigHolder`
    }
    // onErrorMessageState belongs to this getter alone. Pointing two getters at one State field
    // would make the second return the first one's text once the cache is filled.
    val tmp0 = onErrorMessageState
    val tmp1 = if (tmp0 == null) {
      // With nothing cached yet, the State is seeded with "Configuration error ", trailing space
      // included.
      val tmp2 = liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-onError\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaDemandConfigHolder", `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaDemandConfigHolder`)
      onErrorMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-subscribeToMetaConfigurationReady\$class-TBLMetaDemandConfigHolder", offset = 3028)
  fun `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_subscribeToMetaConfigurationReady$class_TBLMetaDemandConfigHolder`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_subscribeToMetaConfigurationReady$class_TBLMetaDemandConfigHolder`
    }
    // subscribeNotReadyMessageState starts null and is set only on the first call to this getter
    // made while live literals are enabled.
    val tmp0 = subscribeNotReadyMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-subscribeToMetaConfigurationReady\$class-TBLMetaDemandConfigHolder", `String$arg_1$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_subscribeToMetaConfigurationReady$class_TBLMetaDemandConfigHolder`)
      subscribeNotReadyMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onReady\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaDemandConfigHolder", offset = 1119)
  fun `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaDemandConfigHolder`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaDemandConfigHolder`
    }
    // This returns "Configuration is ready" when the flag is off or the State has just been
    // seeded. After that it returns whatever the State under this key holds.
    val tmp0 = onReadyMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-d\$fun-onReady\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaDemandConfigHolder", `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaDemandConfigHolder`)
      onReadyMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$branch\$when\$fun-parseConfiguration\$class-TBLMetaDemandConfigHolder", offset = 2796)
  fun `String$arg_1$call_e$branch$when$fun_parseConfiguration$class_TBLMetaDemandConfigHolder`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$branch$when$fun_parseConfiguration$class_TBLMetaDemandConfigHolder`
    }
    // This getter and the next start from the same text but read
    // parseConfigurationNullMessageState and parseSharedPrefNullMessageState respectively, so each
    // can be changed on its own.
    val tmp0 = parseConfigurationNullMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-e\$branch\$when\$fun-parseConfiguration\$class-TBLMetaDemandConfigHolder", `String$arg_1$call_e$branch$when$fun_parseConfiguration$class_TBLMetaDemandConfigHolder`)
      parseConfigurationNullMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$branch\$when\$fun-parseConfigurationFromSharedPref\$class-TBLMetaDemandConfigHolder", offset = 2383)
  fun `String$arg_1$call_e$branch$when$fun_parseConfigurationFromSharedPref$class_TBLMetaDemandConfigHolder`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$branch$when$fun_parseConfigurationFromSharedPref$class_TBLMetaDemandConfigHolder`
    }
    val tmp0 = parseSharedPrefNullMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-e\$branch\$when\$fun-parseConfigurationFromSharedPref\$class-TBLMetaDemandConfigHolder", `String$arg_1$call_e$branch$when$fun_parseConfigurationFromSharedPref$class_TBLMetaDemandConfigHolder`)
      parseSharedPrefNullMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$catch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-parseConfiguration\$class-TBLMetaDemandConfigHolder", offset = 2716)
  fun `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_parseConfiguration$class_TBLMetaDemandConfigHolder`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_parseConfiguration$class_TBLMetaDemandConfigHolder`
    }
    // Once set, parseConfigurationErrorMessageState is never cleared here. Turning live literals
    // off and on again therefore reuses the same State instead of reseeding it from the property.
    val tmp0 = parseConfigurationErrorMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-e\$catch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-parseConfiguration\$class-TBLMetaDemandConfigHolder", `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_parseConfiguration$class_TBLMetaDemandConfigHolder`)
      parseConfigurationErrorMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$catch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-parseConfigurationFromSharedPref\$class-TBLMetaDemandConfigHolder", offset = 2303)
  fun `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_parseConfigurationFromSharedPref$class_TBLMetaDemandConfigHolder`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_parseConfigurationFromSharedPref$class_TBLMetaDemandConfigHolder`
    }
    // This is the last of the eight caches. It is read and filled only by this getter, on the same
    // null-then-assign path as the others.
    val tmp0 = parseSharedPrefErrorMessageState
    val tmp1 = if (tmp0 == null) {
      val tmp2 = liveLiteral("String\$arg-1\$call-e\$catch\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-parseConfigurationFromSharedPref\$class-TBLMetaDemandConfigHolder", `String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_parseConfigurationFromSharedPref$class_TBLMetaDemandConfigHolder`)
      parseSharedPrefErrorMessageState = tmp2
      tmp2
    } else tmp0
    return tmp1.value
  }
  // State Properties
  private var classIntState: State<Int>? = null
  /**
   * Like the field above and every State field below, this starts null and is assigned only by its
   * own getter. Nothing in the object resets these fields, so a State once obtained is kept for
   * the object's lifetime.
   */
  private var onErrorMessageState: State<String>? = null
  private var subscribeNotReadyMessageState: State<String>? = null
  private var onReadyMessageState: State<String>? = null
  private var parseConfigurationNullMessageState: State<String>? = null
  private var parseSharedPrefNullMessageState: State<String>? = null
  private var parseConfigurationErrorMessageState: State<String>? = null
  private var parseSharedPrefErrorMessageState: State<String>? = null
}
