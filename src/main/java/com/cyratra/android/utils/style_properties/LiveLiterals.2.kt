@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.cyratra.android.utils.style_properties

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Object containing the live literals of TBLUiTextStyleProperties. Each accessor returns the
 * compiled literal, or, when live literals are enabled, the value of a lazily created State.
 */
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/utils/style_properties/TBLUiTextStyleProperties.kt")
internal object `LiveLiterals$TBLUiTextStylePropertiesKt` {
  // Boolean literals
  private var `Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`: Boolean = true
  /**
   * These nine branch flags all default to false, while the first and last Boolean fields default
   * to true. Each field is read only by its own accessor, so editing one value changes one
   * accessor's fallback and the starting value of that accessor's State, nothing else.
   */
  private var `Boolean$branch$when-1$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  private var `Boolean$branch$when-2$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  private var `Boolean$branch$when-3$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  private var `Boolean$branch$when-4$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  private var `Boolean$branch$when-5$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  private var `Boolean$branch$when-6$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  private var `Boolean$branch$when-7$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  private var `Boolean$branch$when-8$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  private var `Boolean$branch$when-9$fun-equals$class-TBLUiTextStyleProperties`: Boolean = false
  /**
   * This value stays true unless a live override replaces it through the matching accessor. No
   * shown code ever assigns these private vars after initialization, so they keep these literals
   * for the life of the process.
   */
  private var `Boolean$fun-equals$class-TBLUiTextStyleProperties`: Boolean = true

  // Int literals
  private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  /**
   * All seven multiplier fields default to 31 and are independent of one another. Changing one
   * affects only the accessor with the same name.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  /**
   * All seven branch fields default to 0. Their accessors return 0 until a live override changes
   * the matching State.
   */
  private var `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  /**
   * This default of 8 is returned unchanged while live literals are off. Nothing here derives it
   * from the other fields.
   */
  private var `Int$class-TBLUiTextStyleProperties`: Int = 8

  // String literals
  private var `String$0$str$fun-toString$class-TBLUiTextStyleProperties`: String =
      "TBLUiStyleProperties(typeface="
  /**
   * Fields are listed in string-sort order of their names, so "10" and "12" come before "2".
   * Declaration order has no effect on behavior because every accessor reads only its own field.
   */
  private var `String$10$str$fun-toString$class-TBLUiTextStyleProperties`: String =
      ", amountOfSpaceBetweenLines="
  private var `String$12$str$fun-toString$class-TBLUiTextStyleProperties`: String = ")"
  /**
   * Each piece is returned whole, with no trimming or joining. Any separator a caller needs,
   * including the leading comma and space, must already be part of the literal.
   */
  private var `String$2$str$fun-toString$class-TBLUiTextStyleProperties`: String = ", fontSize="
  private var `String$4$str$fun-toString$class-TBLUiTextStyleProperties`: String =
      ", fontLightColor="
  private var `String$6$str$fun-toString$class-TBLUiTextStyleProperties`: String =
      ", fontDarkColor="
  private var `String$8$str$fun-toString$class-TBLUiTextStyleProperties`: String = " lines="

  // State object for Boolean literals
  private var `State$Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`: State<Boolean>? =
      null
  /**
   * A null State field means its accessor has not yet run while live literals were enabled. If
   * live literals are never enabled, these fields stay null for good, because the disabled path
   * returns before touching them.
   */
  private var `State$Boolean$branch$when-1$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when-2$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when-3$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when-4$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when-5$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when-6$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when-7$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when-8$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  private var `State$Boolean$branch$when-9$fun-equals$class-TBLUiTextStyleProperties`:
      State<Boolean>? = null
  /**
   * Once set, a State field is never reset to null by anything shown here. The same State is
   * reused for every later call.
   */
  private var `State$Boolean$fun-equals$class-TBLUiTextStyleProperties`: State<Boolean>? = null

  // State object for Int literals
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  private var `State$Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  /**
   * This State pairs with the class-level Int field that defaults to 8.
   */
  private var `State$Int$class-TBLUiTextStyleProperties`: State<Int>? = null

  // State object for String literals
  private var `State$String$0$str$fun-toString$class-TBLUiTextStyleProperties`: State<String>? = null
  private var `State$String$10$str$fun-toString$class-TBLUiTextStyleProperties`: State<String>? =
      null
  private var `State$String$12$str$fun-toString$class-TBLUiTextStyleProperties`: State<String>? =
      null
  private var `State$String$2$str$fun-toString$class-TBLUiTextStyleProperties`: State<String>? = null
  private var `State$String$4$str$fun-toString$class-TBLUiTextStyleProperties`: State<String>? = null
  private var `State$String$6$str$fun-toString$class-TBLUiTextStyleProperties`: State<String>? = null
  private var `State$String$8$str$fun-toString$class-TBLUiTextStyleProperties`: State<String>? = null

  // Accessor methods for Boolean literals
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  /**
   * This returns the literal for this key. With live literals off, that is the plain field. With
   * them on, it is the current value of a State created on first use and cached afterwards. Every
   * accessor below repeats this shape with its own field, State and key.
   */
  fun `Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      // This check runs on every call, not only the first. If live literals are turned off after a
      // State was cached, the accessor goes back to the plain field, and the cached State is kept
      // but ignored.
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      // The nullable property is copied into a local so Kotlin can smart-cast it after the null
      // check. A mutable property cannot be smart-cast, so calling .value directly on the field
      // would not compile.
      var stateValue = `State$Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          // The key passed here must be exactly the key in the LiveLiteralInfo annotation above.
          // In a Kotlin string "\$" is a literal dollar sign, so both spell the same text as the
          // backticked method name. If the two differ, an override sent for the annotated key does
          // not reach this State.
          stateValue = liveLiteral(
              "Boolean\$branch\$when\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`
          )
          // Storing the State makes every later enabled call skip liveLiteral. Without this store,
          // each call would request a fresh State seeded from the field.
          `State$Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      // The value is read on every call, not saved, so a change made to the State after creation
      // is seen by the next call.
      return stateValue.value
  }

  /**
   * The key must match both the method name and the string passed to liveLiteral below. Renaming
   * one without the others splits the lookup.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-1\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  /**
   * This reads the false default of its own field. Turning it on or off follows the same rules as
   * the first accessor.
   */
  fun `Boolean$branch$when-1$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-1$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-1$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-1\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-1$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-1$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-2\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Boolean$branch$when-2$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-2$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-2$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-2\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-2$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-2$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-3\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Boolean$branch$when-3$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-3$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-3$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-3\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-3$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-3$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-4\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Boolean$branch$when-4$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-4$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-4$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-4\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-4$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-4$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-5\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Boolean$branch$when-5$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-5$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-5$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-5\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-5$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-5$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-6\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Boolean$branch$when-6$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-6$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-6$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-6\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-6$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-6$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-7\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Boolean$branch$when-7$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-7$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-7$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-7\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-7$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-7$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-8\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Boolean$branch$when-8$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-8$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-8$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-8\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-8$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-8$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-9\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  /**
   * This is the last of the ten branch accessors. All ten are independent, so a live change to one
   * leaves the others at their own values.
   */
  fun `Boolean$branch$when-9$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when-9$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$branch$when-9$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$branch\$when-9\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when-9$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$branch$when-9$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Boolean\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  /**
   * The two true-valued Boolean entries each have their own State. Overriding one does not change
   * the other.
   */
  fun `Boolean$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      if (!isLiveLiteralsEnabled) {
          return `Boolean$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Boolean$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Boolean\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$fun-equals$class-TBLUiTextStyleProperties`
          )
          `State$Boolean$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  // Accessor methods for Int literals
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  /**
   * The Int accessors use the same flow as the Boolean ones, with State<Int> in place of
   * State<Boolean>. With live literals off, this returns 31.
   */
  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      // The same local copy is needed for the smart cast on the Int State.
      var stateValue = `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  /**
   * The seven multiplier accessors each read their own field, so all return 31 only while their
   * fields and States are left untouched.
   */
  fun `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  /**
   * With live literals off, this returns 0. When they are on, it returns its State's value, which
   * starts at 0 on the first enabled call.
   */
  fun `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-4\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result-4\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-5\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result-5\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-6\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
  fun `Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$branch\$when\$arg-0\$call-plus\$set-result-6\$fun-hashCode\$class-TBLUiTextStyleProperties",
              `Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`
          )
          `State$Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "Int\$class-TBLUiTextStyleProperties",
      offset = -1
  )
  /**
   * With live literals off, this returns 8. Its annotation offset differs from the entries above,
   * but the key is still the name of the method.
   */
  fun `Int$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$Int$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "Int\$class-TBLUiTextStyleProperties",
              `Int$class-TBLUiTextStyleProperties`
          )
          `State$Int$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  // Accessor methods for String literals
  @LiveLiteralInfo(
      key = "String\$0\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 575
  )
  /**
   * The String accessors return the field's String object directly while live literals are off.
   * Once enabled, they return whatever String the State currently holds.
   */
  fun `String$0$str$fun-toString$class-TBLUiTextStyleProperties`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$0$str$fun-toString$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$String$0$str$fun-toString$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "String\$0\$str\$fun-toString\$class-TBLUiTextStyleProperties",
              `String$0$str$fun-toString$class-TBLUiTextStyleProperties`
          )
          `State$String$0$str$fun-toString$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  /**
   * Despite its position, this is the piece numbered 10 in the key. Callers choose which accessor
   * they need by name, never by position in this object.
   */
  @LiveLiteralInfo(
      key = "String\$10\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 709
  )
  fun `String$10$str$fun-toString$class-TBLUiTextStyleProperties`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$10$str$fun-toString$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$String$10$str$fun-toString$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "String\$10\$str\$fun-toString\$class-TBLUiTextStyleProperties",
              `String$10$str$fun-toString$class-TBLUiTextStyleProperties`
          )
          `State$String$10$str$fun-toString$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "String\$12\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 763
  )
  /**
   * With live literals off, this returns the single closing parenthesis. It is kept as its own
   * literal, so it can be overridden without touching the other pieces.
   */
  fun `String$12$str$fun-toString$class-TBLUiTextStyleProperties`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$12$str$fun-toString$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$String$12$str$fun-toString$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "String\$12\$str\$fun-toString\$class-TBLUiTextStyleProperties",
              `String$12$str$fun-toString$class-TBLUiTextStyleProperties`
          )
          `State$String$12$str$fun-toString$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "String\$2\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 614
  )
  fun `String$2$str$fun-toString$class-TBLUiTextStyleProperties`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$2$str$fun-toString$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$String$2$str$fun-toString$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "String\$2\$str\$fun-toString\$class-TBLUiTextStyleProperties",
              `String$2$str$fun-toString$class-TBLUiTextStyleProperties`
          )
          `State$String$2$str$fun-toString$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "String\$4\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 634
  )
  fun `String$4$str$fun-toString$class-TBLUiTextStyleProperties`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$4$str$fun-toString$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$String$4$str$fun-toString$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "String\$4\$str\$fun-toString\$class-TBLUiTextStyleProperties",
              `String$4$str$fun-toString$class-TBLUiTextStyleProperties`
          )
          `State$String$4$str$fun-toString$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "String\$6\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 666
  )
  fun `String$6$str$fun-toString$class-TBLUiTextStyleProperties`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$6$str$fun-toString$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$String$6$str$fun-toString$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "String\$6\$str\$fun-toString\$class-TBLUiTextStyleProperties",
              `String$6$str$fun-toString$class-TBLUiTextStyleProperties`
          )
          `State$String$6$str$fun-toString$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }

  @LiveLiteralInfo(
      key = "String\$8\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 696
  )
  /**
   * This piece has no leading comma, unlike the ones numbered 2, 4, 6 and 10. Its accessor returns
   * it exactly as written.
   */
  fun `String$8$str$fun-toString$class-TBLUiTextStyleProperties`(): String {
      if (!isLiveLiteralsEnabled) {
          return `String$8$str$fun-toString$class-TBLUiTextStyleProperties`
      }
      
      var stateValue = `State$String$8$str$fun-toString$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          stateValue = liveLiteral(
              "String\$8\$str\$fun-toString\$class-TBLUiTextStyleProperties",
              `String$8$str$fun-toString$class-TBLUiTextStyleProperties`
          )
          `State$String$8$str$fun-toString$class-TBLUiTextStyleProperties` = stateValue
      }
      return stateValue.value
  }
}
