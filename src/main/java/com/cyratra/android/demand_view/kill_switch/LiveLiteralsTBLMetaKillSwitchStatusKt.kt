/*
 * Holds three int values and two message text pieces, keyed to three entries of a status type and
 * to a catch block in its companion's fromInt. Each value is served by a getter that returns a
 * private default or a cached Compose State. When isLiveLiteralsEnabled is false, every getter
 * returns its default. When it is true, the first call gets a State through liveLiteral and later
 * calls read that State.
 */
@file:OptIn(InternalComposeApi::class)

package com.cyratra.android.demand_view.kill_switch

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/kill_switch/TBLMetaKillSwitchStatus.kt")
internal object `LiveLiterals$TBLMetaKillSwitchStatusKt` {
  /**
   * The entry values 0, 1 and 2 are distinct by default. Nothing here keeps them distinct once
   * States are in use, because each getter reads only its own State.
   */
  private var `Int$arg_0$call_$init$$entry_DisableMetaRelatedLogic$class_TBLMetaKillSwitchStatus`: Int = 0
  private var `Int$arg_0$call_$init$$entry_BlockMetaInFetchRequests$class_TBLMetaKillSwitchStatus`: Int =
      1
  private var `Int$arg_0$call_$init$$entry_Off$class_TBLMetaKillSwitchStatus`: Int = 2
  /**
   * Piece 0 ends in a space and piece 2 starts with one. If a value such as 7 is placed between
   * them, they read 'Value 7 is not supported, returning Off'.
   */
  private var `String$0$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`:
      String =
    "Value "
  private var `String$2$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`:
      String =
    " is not supported, returning Off"
  /**
   * Each cache is null until the matching getter's first call with live literals on. With live
   * literals off, the caches stay null forever.
   */
  private var `State$Int$arg_0$call_$init$$entry_DisableMetaRelatedLogic$class_TBLMetaKillSwitchStatus`:
      State<Int>? =
    null

  private var `State$Int$arg_0$call_$init$$entry_BlockMetaInFetchRequests$class_TBLMetaKillSwitchStatus`:
      State<Int>? =
    null

  private var `State$Int$arg_0$call_$init$$entry_Off$class_TBLMetaKillSwitchStatus`: State<Int>? =
      null

  private var `State$String$0$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`:
      State<String>? =
    null

  private var `State$String$2$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`:
      State<String>? =
    null

  /**
   * Getter for entry value 0; with the flag off it returns 0 on every call.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$entry-DisableMetaRelatedLogic\$class-TBLMetaKillSwitchStatus", offset = 503)
  fun `Int$arg_0$call_$init$$entry_DisableMetaRelatedLogic$class_TBLMetaKillSwitchStatus`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$entry_DisableMetaRelatedLogic$class_TBLMetaKillSwitchStatus`
    }
    return (`State$Int$arg_0$call_$init$$entry_DisableMetaRelatedLogic$class_TBLMetaKillSwitchStatus`
        ?: liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DisableMetaRelatedLogic\$class-TBLMetaKillSwitchStatus",
        `Int$arg_0$call_$init$$entry_DisableMetaRelatedLogic$class_TBLMetaKillSwitchStatus`).also {
          `State$Int$arg_0$call_$init$$entry_DisableMetaRelatedLogic$class_TBLMetaKillSwitchStatus` =
              it
        }).value
  }

  /**
   * Getter for entry value 1; its cache is separate from those of the 0 and 2 entries.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$entry-BlockMetaInFetchRequests\$class-TBLMetaKillSwitchStatus", offset = 536)
  fun `Int$arg_0$call_$init$$entry_BlockMetaInFetchRequests$class_TBLMetaKillSwitchStatus`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$entry_BlockMetaInFetchRequests$class_TBLMetaKillSwitchStatus`
    }
    return (`State$Int$arg_0$call_$init$$entry_BlockMetaInFetchRequests$class_TBLMetaKillSwitchStatus`
        ?: liveLiteral("Int\$arg-0\$call-\$init\$\$entry-BlockMetaInFetchRequests\$class-TBLMetaKillSwitchStatus",
        `Int$arg_0$call_$init$$entry_BlockMetaInFetchRequests$class_TBLMetaKillSwitchStatus`).also {
          `State$Int$arg_0$call_$init$$entry_BlockMetaInFetchRequests$class_TBLMetaKillSwitchStatus` =
              it
        }).value
  }

  /**
   * Getter for entry value 2, the highest of the three defaults.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$entry-Off\$class-TBLMetaKillSwitchStatus", offset = 548)
  fun `Int$arg_0$call_$init$$entry_Off$class_TBLMetaKillSwitchStatus`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$entry_Off$class_TBLMetaKillSwitchStatus`
    }
    return (`State$Int$arg_0$call_$init$$entry_Off$class_TBLMetaKillSwitchStatus`
        ?: liveLiteral("Int\$arg-0\$call-\$init\$\$entry-Off\$class-TBLMetaKillSwitchStatus",
        `Int$arg_0$call_$init$$entry_Off$class_TBLMetaKillSwitchStatus`).also {
          `State$Int$arg_0$call_$init$$entry_Off$class_TBLMetaKillSwitchStatus` = it
        }).value
  }

  /**
   * Getter for 'Value '. The key names the catch block inside fromInt, so this text is looked up
   * by that key rather than by the function name.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$catch\$fun-fromInt\$class-Companion\$class-TBLMetaKillSwitchStatus", offset = 895)
  fun `String$0$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`
    }
    return (`State$String$0$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`
        ?: liveLiteral("String\$0\$str\$arg-1\$call-d\$catch\$fun-fromInt\$class-Companion\$class-TBLMetaKillSwitchStatus",
        `String$0$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`).also {
          `State$String$0$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus` =
              it
        }).value
  }

  /**
   * Getter for the closing piece. Its leading space is kept both in the default and in the State
   * seeded from it.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$catch\$fun-fromInt\$class-Companion\$class-TBLMetaKillSwitchStatus", offset = 907)
  fun `String$2$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`
    }
    return (`State$String$2$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`
        ?: liveLiteral("String\$2\$str\$arg-1\$call-d\$catch\$fun-fromInt\$class-Companion\$class-TBLMetaKillSwitchStatus",
        `String$2$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus`).also {
          `State$String$2$str$arg_1$call_d$catch$fun_fromInt$class_Companion$class_TBLMetaKillSwitchStatus` =
              it
        }).value
  }
}
