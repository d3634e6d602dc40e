/*
 * Holds four message texts, one int and six booleans whose keys refer to methods of a status
 * handler class, and serves each through a getter. Each getter returns either a fixed private
 * default or a cached Compose State. Every value pairs with one nullable State field and one
 * annotated getter. A getter first checks isLiveLiteralsEnabled: when it is false the getter
 * returns the default, and when it is true the getter reuses its cached State or, on the first
 * call, gets one from liveLiteral with its key and default and caches it. No getter calls another,
 * so the getters may be called in any order.
 */
@file:OptIn(InternalComposeApi::class)

package com.cyratra.android.demand_view.kill_switch

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * No two getters in this object share a cache field. Enabling the flag and reading one literal
 * leaves every other cache still null.
 */
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/kill_switch/TBLMetaKillSwitchStatusHandler.kt")
internal object `LiveLiterals$TBLMetaKillSwitchStatusHandlerKt` {
  /**
   * This text and the next one differ by a single word ('ready' versus 'null'). Each has its own
   * key, field and cache, so the two never resolve to the same State.
   */
  private var `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`: String =
      "Configuration is ready"
  private var `String$arg_1$call_e$branch$when$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`: String =
      "Configuration is null"
  /**
   * The text ends in a space. If that space were trimmed, any text appended after it would run
   * straight into the word 'error'.
   */
  private var `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`: String =
      "Configuration error "
  /**
   * Default text for the parse-failure key; its getter returns it unchanged while live literals
   * are off.
   */
  private var `String$arg_1$call_e$branch$when$fun_parseKillSwitchConfiguration$class_TBLMetaKillSwitchStatusHandler`: String =
      "Failed to parse KS configuration"
  /**
   * Defaults to 8, the same number as the int literal in the configuration object. It is held in a
   * separate field and State under a different key, so the two are never linked.
   */
  private var `Int$class_TBLMetaKillSwitchStatusHandler`: Int = 8
  /**
   * The six booleans come in pairs, one pair for each of the three methods named in the keys. In
   * each pair the branch value defaults to true and the method-level value to false.
   */
  private var `Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`:
      Boolean =
    true
  private var `Boolean$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`: Boolean =
      false
  private var `Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when_1$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`:
      Boolean =
    true
  private var `Boolean$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`: Boolean =
      false
  /**
   * The loop-body branch value defaults to true and is paired with the false default on the next
   * field.
   */
  private var `Boolean$branch$if$body$loop$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`:
      Boolean =
    true
  private var `Boolean$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`:
      Boolean =
    false
  /**
   * Cache for the int literal. It is null until the first enabled call; after that, the getter no
   * longer reads the int field.
   */
  private var `State$Int$class_TBLMetaKillSwitchStatusHandler`: State<Int>? = null
  private var `State$String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`:
      State<String>? =
    null

  private var `State$String$arg_1$call_e$branch$when$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`:
      State<String>? =
    null

  private var `State$String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`:
      State<String>? =
    null

  private var `State$String$arg_1$call_e$branch$when$fun_parseKillSwitchConfiguration$class_TBLMetaKillSwitchStatusHandler`:
      State<String>? =
    null

  /**
   * The six boolean caches stay null for as long as live literals are off, because the disabled
   * path returns before it reaches any cache.
   */
  private var `State$Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`:
      State<Boolean>? =
    null

  private var `State$Boolean$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`:
      State<Boolean>? =
    null

  private var `State$Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when_1$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`:
      State<Boolean>? =
    null

  private var `State$Boolean$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`:
      State<Boolean>? =
    null

  private var `State$Boolean$branch$if$body$loop$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`:
      State<Boolean>? =
    null

  private var `State$Boolean$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`:
      State<Boolean>? =
    null

  /**
   * With the flag off, this getter yields 8 on every call. With the flag on, the first call seeds
   * a State with 8 and later calls read that State.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLMetaKillSwitchStatusHandler", offset = -1)
  fun `Int$class_TBLMetaKillSwitchStatusHandler`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLMetaKillSwitchStatusHandler`
    }
    // The also block runs only when liveLiteral has just been called, so an already cached State
    // is never overwritten.
    return (`State$Int$class_TBLMetaKillSwitchStatusHandler` ?: liveLiteral(
        "Int\$class-TBLMetaKillSwitchStatusHandler", `Int$class_TBLMetaKillSwitchStatusHandler`
    ).also {
      `State$Int$class_TBLMetaKillSwitchStatusHandler` = it
    }).value
  }

  /**
   * Getter for 'Configuration is ready'. The key text, not the function name, is what identifies
   * this literal to liveLiteral.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-d\$fun-onReady\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaKillSwitchStatusHandler", offset = 1166)
  fun `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`
    }
    // The long key string is used only while the cache is null. Once the State is stored, this
    // getter no longer reads the key or the default field.
    return (`State$String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("String\$arg-1\$call-d\$fun-onReady\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaKillSwitchStatusHandler",
        `String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$String$arg_1$call_d$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * Getter for 'Configuration is null'. Its key shares its trailing listener and handler segments
   * with the ready key but differs earlier, so it gets its own State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$branch\$when\$fun-onReady\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaKillSwitchStatusHandler", offset = 1481)
  fun `String$arg_1$call_e$branch$when$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$branch$when$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$String$arg_1$call_e$branch$when$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("String\$arg-1\$call-e\$branch\$when\$fun-onReady\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaKillSwitchStatusHandler",
        `String$arg_1$call_e$branch$when$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$String$arg_1$call_e$branch$when$fun_onReady$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * Getter for 'Configuration error ' including its trailing space. When enabled it returns the
   * State's value exactly as stored, so the State is seeded with the space included.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$fun-onError\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaKillSwitchStatusHandler", offset = 1621)
  fun `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("String\$0\$str\$arg-1\$call-d\$fun-onError\$class-\$no-name-provided\$\$val-onReadyListener\$fun-setupListenerForConfiguration\$class-TBLMetaKillSwitchStatusHandler",
        `String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$String$0$str$arg_1$call_d$fun_onError$class_$no_name_provided$$val_onReadyListener$fun_setupListenerForConfiguration$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * Getter for 'Failed to parse KS configuration', keyed to the parse method. It has the same
   * disabled and cached paths as the other text getters.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-e\$branch\$when\$fun-parseKillSwitchConfiguration\$class-TBLMetaKillSwitchStatusHandler", offset = 3047)
  fun `String$arg_1$call_e$branch$when$fun_parseKillSwitchConfiguration$class_TBLMetaKillSwitchStatusHandler`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_e$branch$when$fun_parseKillSwitchConfiguration$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$String$arg_1$call_e$branch$when$fun_parseKillSwitchConfiguration$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("String\$arg-1\$call-e\$branch\$when\$fun-parseKillSwitchConfiguration\$class-TBLMetaKillSwitchStatusHandler",
        `String$arg_1$call_e$branch$when$fun_parseKillSwitchConfiguration$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$String$arg_1$call_e$branch$when$fun_parseKillSwitchConfiguration$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * Getter for the nested-branch boolean, default true. The key records two nested let/else/when
   * levels, but this getter only passes the key to liveLiteral and never reads it.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-isMetaBlockedForFetchRequests\$class-TBLMetaKillSwitchStatusHandler", offset = 3413)
  fun `Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("Boolean\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-isMetaBlockedForFetchRequests\$class-TBLMetaKillSwitchStatusHandler",
        `Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_let$else$when$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * Method-level boolean with default false. With live literals off, this getter and the one above
   * return opposite values (false and true) on every call.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-isMetaBlockedForFetchRequests\$class-TBLMetaKillSwitchStatusHandler", offset = 3781)
  fun `Boolean$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$Boolean$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("Boolean\$fun-isMetaBlockedForFetchRequests\$class-TBLMetaKillSwitchStatusHandler",
        `Boolean$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$Boolean$fun_isMetaBlockedForFetchRequests$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * Branch boolean with default true, keyed with when-1. This is the only one of the three branch
   * keys to carry a number.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-shouldBlockSdkLogicPerMetaStatus\$class-TBLMetaKillSwitchStatusHandler", offset = 4210)
  fun `Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when_1$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when_1$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when_1$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("Boolean\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-shouldBlockSdkLogicPerMetaStatus\$class-TBLMetaKillSwitchStatusHandler",
        `Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when_1$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$Boolean$branch$if$fun_$anonymous$$arg_0$call_let$else$when_1$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * Method-level boolean for the blocking status method, default false; it is the partner of the
   * when-1 branch getter above.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-shouldBlockSdkLogicPerMetaStatus\$class-TBLMetaKillSwitchStatusHandler", offset = 4546)
  fun `Boolean$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$Boolean$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("Boolean\$fun-shouldBlockSdkLogicPerMetaStatus\$class-TBLMetaKillSwitchStatusHandler",
        `Boolean$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$Boolean$fun_shouldBlockSdkLogicPerMetaStatus$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * Getter for the boolean inside a loop body, default true; it has its own key and cache, like
   * the other branch getters.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$if\$body\$loop\$fun-isMetaBlockedOrDisabledForSpecificVersion\$class-TBLMetaKillSwitchStatusHandler", offset = 5298)
  fun `Boolean$branch$if$body$loop$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$if$body$loop$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$Boolean$branch$if$body$loop$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("Boolean\$branch\$if\$body\$loop\$fun-isMetaBlockedOrDisabledForSpecificVersion\$class-TBLMetaKillSwitchStatusHandler",
        `Boolean$branch$if$body$loop$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$Boolean$branch$if$body$loop$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }

  /**
   * The last getter here, default false. It reads isLiveLiteralsEnabled before its cache, so
   * turning the flag off makes it return false even after a State has been cached.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-isMetaBlockedOrDisabledForSpecificVersion\$class-TBLMetaKillSwitchStatusHandler", offset = 5342)
  fun `Boolean$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`
    }
    return (`State$Boolean$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`
        ?: liveLiteral("Boolean\$fun-isMetaBlockedOrDisabledForSpecificVersion\$class-TBLMetaKillSwitchStatusHandler",
        `Boolean$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler`).also {
          `State$Boolean$fun_isMetaBlockedOrDisabledForSpecificVersion$class_TBLMetaKillSwitchStatusHandler` =
              it
        }).value
  }
}
