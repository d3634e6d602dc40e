/*
 * Holds the literal values used by TBLDisclosureStyleProperties and hands each one out through an
 * accessor that returns either the plain field or a value that can change at runtime. Each literal
 * has three parts: a private field with its default, a nullable State cache field, and a public
 * accessor whose key string matches the key in its LiveLiteralInfo annotation. While
 * isLiveLiteralsEnabled is false, the accessors read only the plain fields. Once it is true, the
 * first call to an accessor asks liveLiteral for the State stored under its key, seeded with the
 * field's value. The accessor then caches that State so later calls skip the lookup. No setup
 * order is needed, because each cache fills on its own the first time it is read.
 */
package com.cyratra.android.utils.style_properties

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of TBLDisclosureStyleProperties; when live literals are enabled each value is read
 * through a cached [State] so tooling can change it at runtime.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/utils/style_properties/TBLDisclosureStyleProperties.kt")
object `LiveLiterals$TBLDisclosureStylePropertiesKt` {
  /**
   * Default of 8. The matching accessor returns it unchanged while live literals are off, and
   * otherwise uses it only to seed the State when that State is first created.
   */
  private var `Int$class_TBLDisclosureStyleProperties`: Int = 8

  /**
   * Default true for the isVisible parameter literal. Nothing in this object writes to it, so it
   * stays true for the life of the process.
   */
  private var `Boolean$param_isVisible$class_TBLDisclosureStyleProperties`: Boolean = true

  /**
   * Holds 31. With live literals off, the hashCode-named accessor returns exactly 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLDisclosureStyleProperties`: Int = 31

  /**
   * The four branch defaults are true, false, false and false, in the order when, when_1, when_2,
   * when_3. Each has its own key, so changing one at runtime leaves the other three unchanged.
   */
  private var `Boolean$branch$when$fun_equals$class_TBLDisclosureStyleProperties`: Boolean = true

  private var `Boolean$branch$when_1$fun_equals$class_TBLDisclosureStyleProperties`: Boolean = false

  private var `Boolean$branch$when_2$fun_equals$class_TBLDisclosureStyleProperties`: Boolean = false

  private var `Boolean$branch$when_3$fun_equals$class_TBLDisclosureStyleProperties`: Boolean = false

  /**
   * Default true. It is read through its own accessor and key, separate from the four branch
   * literals.
   */
  private var `Boolean$fun_equals$class_TBLDisclosureStyleProperties`: Boolean = true

  /**
   * The toString text is stored as separate fragments numbered 0, 1, 3, 4 and 6, and each fragment
   * can be replaced on its own once live literals are on.
   */
  private var `String$0$str$fun_toString$class_TBLDisclosureStyleProperties`: String = "TBLDisclosureStyleProperties("

  private var `String$1$str$fun_toString$class_TBLDisclosureStyleProperties`: String = "name="

  private var `String$4$str$fun_toString$class_TBLDisclosureStyleProperties`: String = "isVisible="

  /**
   * Separator fragment. Replacing it at runtime changes only what its own accessor returns.
   */
  private var `String$3$str$fun_toString$class_TBLDisclosureStyleProperties`: String = ", "

  private var `String$6$str$fun_toString$class_TBLDisclosureStyleProperties`: String = ")"

  /**
   * Cache for the class Int literal's State. Null means liveLiteral has not yet been called for
   * this key, and nothing here sets it back to null once it is filled.
   */
  private var `State$Int$class_TBLDisclosureStyleProperties`: State<Int>? = null

  /**
   * Each State field pairs with the literal field that has the same suffix. All start as null and
   * are filled by the first read of their accessor while live literals are enabled.
   */
  private var `State$Boolean$param_isVisible$class_TBLDisclosureStyleProperties`: State<Boolean>? = null

  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLDisclosureStyleProperties`: State<Int>? = null

  private var `State$Boolean$branch$when$fun_equals$class_TBLDisclosureStyleProperties`: State<Boolean>? = null

  private var `State$Boolean$branch$when_1$fun_equals$class_TBLDisclosureStyleProperties`: State<Boolean>? = null

  private var `State$Boolean$branch$when_2$fun_equals$class_TBLDisclosureStyleProperties`: State<Boolean>? = null

  private var `State$Boolean$branch$when_3$fun_equals$class_TBLDisclosureStyleProperties`: State<Boolean>? = null

  private var `State$Boolean$fun_equals$class_TBLDisclosureStyleProperties`: State<Boolean>? = null

  private var `State$String$0$str$fun_toString$class_TBLDisclosureStyleProperties`: State<String>? = null

  private var `State$String$1$str$fun_toString$class_TBLDisclosureStyleProperties`: State<String>? = null

  private var `State$String$4$str$fun_toString$class_TBLDisclosureStyleProperties`: State<String>? = null

  private var `State$String$3$str$fun_toString$class_TBLDisclosureStyleProperties`: State<String>? = null

  private var `State$String$6$str$fun_toString$class_TBLDisclosureStyleProperties`: State<String>? = null

  /**
   * Returns 8 unless tooling has changed the value stored under this key. The offset in the
   * annotation is not read by this method.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLDisclosureStyleProperties", offset = -1)
  fun `Int$class_TBLDisclosureStyleProperties`(): Int {
    // The flag is checked on every call. If it is turned off after a State was cached, reads fall
    // back to the field, and the cached State is kept and used again if the flag is turned back
    // on.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLDisclosureStyleProperties`
    }
    // Copying the field into a local lets the null check, the assignment and the final read all
    // work on one reference, even though the field is a var.
    var state = `State$Int$class_TBLDisclosureStyleProperties`
    if (state == null) {
      // liveLiteral returns the State stored for this key, creating it from the field's current
      // value if none exists yet.
      state = liveLiteral("Int\$class-TBLDisclosureStyleProperties", `Int$class_TBLDisclosureStyleProperties`)
      // Once the State is stored, later calls return state.value directly without calling
      // liveLiteral again.
      `State$Int$class_TBLDisclosureStyleProperties` = state
    }
    // Reading value from a Compose State during composition records that read, so a tooling change
    // to this literal can cause recomposition.
    return state.value
  }


  /**
   * Same lazy pattern as the class Int accessor. With no tooling change it returns true whether
   * live literals are on or off.
   */
  @LiveLiteralInfo(key = "Boolean\$param-isVisible\$class-TBLDisclosureStyleProperties", offset = 211)
  fun `Boolean$param_isVisible$class_TBLDisclosureStyleProperties`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_isVisible$class_TBLDisclosureStyleProperties`
    }
    var state = `State$Boolean$param_isVisible$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("Boolean\$param-isVisible\$class-TBLDisclosureStyleProperties", `Boolean$param_isVisible$class_TBLDisclosureStyleProperties`)
      `State$Boolean$param_isVisible$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Returns 31 when live literals are disabled. When they are enabled, the first call seeds the
   * State with 31, and later calls return whatever that State holds.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLDisclosureStyleProperties`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLDisclosureStyleProperties`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TBLDisclosureStyleProperties", `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLDisclosureStyleProperties`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Returns the when-branch default, true. The four branch accessors differ only in their key,
   * their cache field and their seed value.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_TBLDisclosureStyleProperties`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_TBLDisclosureStyleProperties`
    }
    var state = `State$Boolean$branch$when$fun_equals$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-TBLDisclosureStyleProperties", `Boolean$branch$when$fun_equals$class_TBLDisclosureStyleProperties`)
      `State$Boolean$branch$when$fun_equals$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Returns false by default. A runtime change made under this key affects only the when_1
   * literal.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_TBLDisclosureStyleProperties`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_TBLDisclosureStyleProperties`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-TBLDisclosureStyleProperties", `Boolean$branch$when_1$fun_equals$class_TBLDisclosureStyleProperties`)
      `State$Boolean$branch$when_1$fun_equals$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Returns false by default and follows the same enabled and disabled paths as the other branch
   * accessors.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_TBLDisclosureStyleProperties`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_TBLDisclosureStyleProperties`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-TBLDisclosureStyleProperties", `Boolean$branch$when_2$fun_equals$class_TBLDisclosureStyleProperties`)
      `State$Boolean$branch$when_2$fun_equals$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Returns false by default. Its State is created on the first enabled call and is not recreated
   * after that.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_TBLDisclosureStyleProperties`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_TBLDisclosureStyleProperties`
    }
    var state = `State$Boolean$branch$when_3$fun_equals$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-TBLDisclosureStyleProperties", `Boolean$branch$when_3$fun_equals$class_TBLDisclosureStyleProperties`)
      `State$Boolean$branch$when_3$fun_equals$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Returns true by default. It uses its own key, so this value is independent of the branch
   * literals.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `Boolean$fun_equals$class_TBLDisclosureStyleProperties`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_TBLDisclosureStyleProperties`
    }
    var state = `State$Boolean$fun_equals$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("Boolean\$fun-equals\$class-TBLDisclosureStyleProperties", `Boolean$fun_equals$class_TBLDisclosureStyleProperties`)
      `State$Boolean$fun_equals$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Accessor for fragment 0. If the State's value is changed, every later enabled call returns the
   * new string.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `String$0$str$fun_toString$class_TBLDisclosureStyleProperties`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_TBLDisclosureStyleProperties`
    }
    var state = `State$String$0$str$fun_toString$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-TBLDisclosureStyleProperties", `String$0$str$fun_toString$class_TBLDisclosureStyleProperties`)
      `State$String$0$str$fun_toString$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Accessor for fragment 1, following the same lazy pattern as the other toString fragments.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `String$1$str$fun_toString$class_TBLDisclosureStyleProperties`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_TBLDisclosureStyleProperties`
    }
    var state = `State$String$1$str$fun_toString$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-TBLDisclosureStyleProperties", `String$1$str$fun_toString$class_TBLDisclosureStyleProperties`)
      `State$String$1$str$fun_toString$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Accessor for fragment 3, the separator. The fragment accessors appear in the order 0, 1, 3, 4,
   * 6, while the fields are declared in the order 0, 1, 4, 3, 6, so match them by name, not by
   * position.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `String$3$str$fun_toString$class_TBLDisclosureStyleProperties`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_TBLDisclosureStyleProperties`
    }
    var state = `State$String$3$str$fun_toString$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-TBLDisclosureStyleProperties", `String$3$str$fun_toString$class_TBLDisclosureStyleProperties`)
      `State$String$3$str$fun_toString$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Accessor for fragment 4. With live literals off it returns the field directly and never
   * touches the State cache.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `String$4$str$fun_toString$class_TBLDisclosureStyleProperties`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_TBLDisclosureStyleProperties`
    }
    var state = `State$String$4$str$fun_toString$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-TBLDisclosureStyleProperties", `String$4$str$fun_toString$class_TBLDisclosureStyleProperties`)
      `State$String$4$str$fun_toString$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }

  /**
   * Accessor for fragment 6, the closing fragment. Its State is cached the same way as the other
   * fragments'.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-TBLDisclosureStyleProperties", offset = -2)
  fun `String$6$str$fun_toString$class_TBLDisclosureStyleProperties`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_TBLDisclosureStyleProperties`
    }
    var state = `State$String$6$str$fun_toString$class_TBLDisclosureStyleProperties`
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-TBLDisclosureStyleProperties", `String$6$str$fun_toString$class_TBLDisclosureStyleProperties`)
      `State$String$6$str$fun_toString$class_TBLDisclosureStyleProperties` = state
    }
    return state.value
  }
}
