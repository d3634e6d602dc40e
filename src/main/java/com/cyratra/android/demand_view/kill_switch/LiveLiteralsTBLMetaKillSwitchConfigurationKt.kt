/*
 * Holds a set of literal values (one int, five booleans, three more ints and five text pieces) and
 * serves each one through its own getter. Each getter returns either a fixed private default or
 * the value of a Compose State. Every literal has three parts: a private default field, a nullable
 * State cache and an annotated getter. When the runtime flag isLiveLiteralsEnabled is false, a
 * getter returns its default and touches nothing else. When the flag is true, the first call
 * passes the key and default to liveLiteral and stores the returned State in the cache, and every
 * enabled call returns that State's value.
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
 * A single shared object, so each State cache is shared by every caller. Nothing in the object
 * ever clears a cache. Once a getter has stored a State, all later enabled calls from anywhere
 * read that same State.
 */
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/kill_switch/TBLMetaKillSwitchConfiguration.kt")
internal object `LiveLiterals$TBLMetaKillSwitchConfigurationKt` {
  /**
   * Returned by the matching getter while live literals are off, and used as the seed for
   * liveLiteral on the first enabled call. No code in this object reassigns it, so it stays 8.
   */
  private var `Int$class_TBLMetaKillSwitchConfiguration`: Int = 8
  /**
   * Five equals-related booleans follow. The first and the last default to true, and the three
   * numbered branches default to false. Each one is read only through its own getter.
   */
  private var `Boolean$branch$when$fun_equals$class_TBLMetaKillSwitchConfiguration`: Boolean = true
  private var `Boolean$branch$when_1$fun_equals$class_TBLMetaKillSwitchConfiguration`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_TBLMetaKillSwitchConfiguration`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_TBLMetaKillSwitchConfiguration`: Boolean = false
  private var `Boolean$fun_equals$class_TBLMetaKillSwitchConfiguration`: Boolean = true
  /**
   * The first two hashCode-related ints default to 0 and the third defaults to 31. With live
   * literals off, each getter returns exactly its field's value; for example, the third getter
   * returns 31.
   */
  private var `Int$branch$when$val_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`: Int = 0
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`: Int = 31
  /**
   * The text pieces are numbered 0, 1, 3, 4 and 6 in their names. This object holds no pieces
   * numbered 2 or 5.
   */
  private var `String$0$str$fun_toString$class_TBLMetaKillSwitchConfiguration`: String = "TBLMetaKillSwitchConfiguration("
  private var `String$1$str$fun_toString$class_TBLMetaKillSwitchConfiguration`: String = "disabledForAll="
  /**
   * Holds a comma followed by one space. The space is part of the value, so the getter returns
   * both characters.
   */
  private var `String$3$str$fun_toString$class_TBLMetaKillSwitchConfiguration`: String = ", "
  private var `String$4$str$fun_toString$class_TBLMetaKillSwitchConfiguration`: String = "specificVersions="
  /**
   * A lone closing parenthesis, which is the highest-numbered piece (6).
   */
  private var `String$6$str$fun_toString$class_TBLMetaKillSwitchConfiguration`: String = ")"
  /**
   * Each cache starts as null. A null cache is how a getter knows it has not yet asked liveLiteral
   * for a State; the getter's first enabled call sets it.
   */
  private var `State$Int$class_TBLMetaKillSwitchConfiguration`: State<Int>? = null
  private var `State$Boolean$branch$when$fun_equals$class_TBLMetaKillSwitchConfiguration`: State<Boolean>? =
      null

  private var `State$Boolean$branch$when_1$fun_equals$class_TBLMetaKillSwitchConfiguration`:
      State<Boolean>? = null

  private var `State$Boolean$branch$when_2$fun_equals$class_TBLMetaKillSwitchConfiguration`:
      State<Boolean>? = null

  private var `State$Boolean$branch$when_3$fun_equals$class_TBLMetaKillSwitchConfiguration`:
      State<Boolean>? = null

  private var `State$Boolean$fun_equals$class_TBLMetaKillSwitchConfiguration`: State<Boolean>? =
      null

  private var `State$Int$branch$when$val_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`:
      State<Int>? =
    null

  private var `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`:
      State<Int>? =
    null

  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`:
      State<Int>? =
    null

  private var `State$String$0$str$fun_toString$class_TBLMetaKillSwitchConfiguration`:
      State<String>? =
    null

  private var `State$String$1$str$fun_toString$class_TBLMetaKillSwitchConfiguration`:
      State<String>? =
    null

  private var `State$String$3$str$fun_toString$class_TBLMetaKillSwitchConfiguration`:
      State<String>? =
    null

  private var `State$String$4$str$fun_toString$class_TBLMetaKillSwitchConfiguration`:
      State<String>? =
    null

  private var `State$String$6$str$fun_toString$class_TBLMetaKillSwitchConfiguration`:
      State<String>? =
    null

  /**
   * The annotation key uses hyphens and \$ escapes where the function name uses underscores and
   * bare dollar signs. The key text matches the string passed to liveLiteral below, so both name
   * the same literal.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLMetaKillSwitchConfiguration", offset = -1)
  fun `Int$class_TBLMetaKillSwitchConfiguration`(): Int {
    // The flag is checked on every call, not just once. If it reads false, the plain field is
    // returned even when an earlier enabled call has already cached a State.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLMetaKillSwitchConfiguration`
    }
    // The Elvis operator uses a non-null cache directly. Only when the cache is null is
    // liveLiteral called with the key and the current field value (8). The also block stores the
    // new State before its value is read.
    return (`State$Int$class_TBLMetaKillSwitchConfiguration` ?: liveLiteral(
        "Int\$class-TBLMetaKillSwitchConfiguration", `Int$class_TBLMetaKillSwitchConfiguration`
    ).also {
      // Storing the State here stops later calls from calling liveLiteral again. Without it, each
      // enabled call would request a State for the same key anew.
      `State$Int$class_TBLMetaKillSwitchConfiguration` = it
    }).value
  }

  /**
   * Getter for the first equals branch. When disabled it returns true from the field. When enabled
   * it returns the cached State's value, which is first seeded with true.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_TBLMetaKillSwitchConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$Boolean$branch$when$fun_equals$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("Boolean\$branch\$when\$fun-equals\$class-TBLMetaKillSwitchConfiguration",
        `Boolean$branch$when$fun_equals$class_TBLMetaKillSwitchConfiguration`).also {
          `State$Boolean$branch$when$fun_equals$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  /**
   * The branch-1 getter, seeded with false. Its cache field is separate, so reading it never
   * creates or reads the branch-2 or branch-3 State.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_TBLMetaKillSwitchConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$Boolean$branch$when_1$fun_equals$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-TBLMetaKillSwitchConfiguration",
        `Boolean$branch$when_1$fun_equals$class_TBLMetaKillSwitchConfiguration`).also {
          `State$Boolean$branch$when_1$fun_equals$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_TBLMetaKillSwitchConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$Boolean$branch$when_2$fun_equals$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-TBLMetaKillSwitchConfiguration",
        `Boolean$branch$when_2$fun_equals$class_TBLMetaKillSwitchConfiguration`).also {
          `State$Boolean$branch$when_2$fun_equals$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  /**
   * The when-3 segment of this key corresponds to the when_3 segment in the function and field
   * names, because backtick names here use underscores where keys use hyphens.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_TBLMetaKillSwitchConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$Boolean$branch$when_3$fun_equals$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-TBLMetaKillSwitchConfiguration",
        `Boolean$branch$when_3$fun_equals$class_TBLMetaKillSwitchConfiguration`).also {
          `State$Boolean$branch$when_3$fun_equals$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  /**
   * Getter for the equals value that is not tied to a numbered branch; its default is true, the
   * same as the first branch.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `Boolean$fun_equals$class_TBLMetaKillSwitchConfiguration`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$Boolean$fun_equals$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("Boolean\$fun-equals\$class-TBLMetaKillSwitchConfiguration",
        `Boolean$fun_equals$class_TBLMetaKillSwitchConfiguration`).also {
          `State$Boolean$fun_equals$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  /**
   * The two 0-valued hashCode getters share a default but use different keys and caches. Each
   * resolves to its own State, so a value held under one key does not reach the other.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$Int$branch$when$val_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("Int\$branch\$when\$val-result\$fun-hashCode\$class-TBLMetaKillSwitchConfiguration",
        `Int$branch$when$val_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`).also {
          `State$Int$branch$when$val_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration` =
              it
        }).value
  }

  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-TBLMetaKillSwitchConfiguration",
        `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`).also {
          `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration` =
              it
        }).value
  }

  /**
   * With live literals off, this getter returns 31 on every call. Its key contains a double dollar
   * ($$this), written as \$\$ in the Kotlin string so that no template is expanded.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TBLMetaKillSwitchConfiguration",
        `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration`).also {
          `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLMetaKillSwitchConfiguration` =
              it
        }).value
  }

  /**
   * The \$ escapes in the key string produce literal dollar signs. An unescaped $ followed by a
   * name would start a Kotlin string template and change the key.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `String$0$str$fun_toString$class_TBLMetaKillSwitchConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$String$0$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("String\$0\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration",
        `String$0$str$fun_toString$class_TBLMetaKillSwitchConfiguration`).also {
          `State$String$0$str$fun_toString$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  /**
   * Returns the piece disabledForAll=, which ends right after the equals sign with no trailing
   * space.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `String$1$str$fun_toString$class_TBLMetaKillSwitchConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$String$1$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("String\$1\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration",
        `String$1$str$fun_toString$class_TBLMetaKillSwitchConfiguration`).also {
          `State$String$1$str$fun_toString$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `String$3$str$fun_toString$class_TBLMetaKillSwitchConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$String$3$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("String\$3\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration",
        `String$3$str$fun_toString$class_TBLMetaKillSwitchConfiguration`).also {
          `State$String$3$str$fun_toString$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `String$4$str$fun_toString$class_TBLMetaKillSwitchConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$String$4$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("String\$4\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration",
        `String$4$str$fun_toString$class_TBLMetaKillSwitchConfiguration`).also {
          `State$String$4$str$fun_toString$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }

  /**
   * Last of the text getters. When disabled it returns a single ')'. When enabled it returns
   * whatever the cached State holds, which starts as ')'.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration", offset = -2)
  fun `String$6$str$fun_toString$class_TBLMetaKillSwitchConfiguration`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
    }
    return (`State$String$6$str$fun_toString$class_TBLMetaKillSwitchConfiguration`
        ?: liveLiteral("String\$6\$str\$fun-toString\$class-TBLMetaKillSwitchConfiguration",
        `String$6$str$fun_toString$class_TBLMetaKillSwitchConfiguration`).also {
          `State$String$6$str$fun_toString$class_TBLMetaKillSwitchConfiguration` = it
        }).value
  }
}
