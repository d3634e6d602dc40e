/*
 * Supplies literal values through accessor methods whose results the Compose live-literals runtime
 * can change while the app runs. In each of the two singleton objects, a literal's private default
 * field is paired with a nullable State cache field and a public accessor annotated with the
 * literal's key. An accessor reads the global isLiveLiteralsEnabled flag first. When the flag is
 * off, it returns the default field. When the flag is on, it fetches the State through liveLiteral
 * on the first such call, caches it, and returns its current value. No accessor writes a default
 * field, so switching the flag off again restores the values declared here.
 */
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
 * Singleton holding the literals keyed to the style-properties utilities file named in
 * LiveLiteralFileInfo. The opt-in repeats the file-level InternalComposeApi opt-in, so the runtime
 * calls below are accepted without a further marker. Inside each accessor, the annotation key and
 * the liveLiteral key are the same string. That string uses hyphens where the member names use
 * underscores, for example fun-equals against fun_equals. When adding a literal, write the key out
 * in that form rather than copying the member name.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/utils/style_properties/TBLUiStylePropertiesUtils.kt")
internal object `LiveLiterals$TBLUiStylePropertiesUtilsKt` {
  /**
   * The Boolean defaults from here to the Int block hold the declared values. The accessor of the
   * same name returns one of them directly while the flag is off. It passes the same value to
   * liveLiteral as the seed of the State when the flag is on and its cache is still empty.
   */
  private var `Boolean$branch$when$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = true
  private var `Boolean$branch$when$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = true
  private var `Boolean$branch$when$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = true
  /**
   * The when_1, when_2 and when_3 Boolean defaults are false, while the plain when-branch and
   * fun_equals defaults are true. A flag-off call returns exactly these values, so a false here is
   * what callers see whenever live literals are disabled.
   */
  private var `Boolean$branch$when_1$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = false
  private var `Boolean$branch$when_1$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = false
  private var `Boolean$branch$when_1$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = false
  /**
   * These fun_equals defaults are all true. Seeding a State with true means an enabled read
   * returns true until the runtime stores another value under the same key.
   */
  private var `Boolean$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = true
  private var `Boolean$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = true
  private var `Boolean$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Boolean = true
  /**
   * The Int defaults in this block are 0, except the 31 on the next line and the 8 for
   * TypefaceConfig. Three more class-level Int defaults of 8 are declared after the State block,
   * for ButtonStyleConfig, TextViewStyleConfig and ViewStyleConfig.
   */
  private var `Int$$this$call_toFloat$arg_1$call_greater$branch$cond$if$fun_setFontSizeForTextView$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  /**
   * Default 31. With the flag off, the accessor for this ThemeColors hashCode key returns 31 on
   * every call. With the flag on, it returns 31 until the State for the key is changed.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 31
  private var `Int$arg_1$call_greater$branch$cond$if$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  private var `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  private var `Int$branch$when$fun_hashCode$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  private var `Int$branch$when$fun_hashCode$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  private var `Int$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  private var `Int$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  private var `Int$class_TBLUiStylePropertiesUtils`: Int = 0
  private var `Int$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  /**
   * Default 8, matching the three class-level defaults declared after the State fields. The
   * FontType, ResourceConfig, ThemeColors, ViewBackgroundStyleConfig and outer class keys default
   * to 0 instead.
   */
  private var `Int$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 8
  private var `Int$class_ViewBackgroundStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 0
  /**
   * The State caches start null. Each one is assigned only inside its own accessor, on the first
   * call made with the flag on, and nothing here sets it back to null. Later enabled calls
   * therefore skip liveLiteral and read the same State object again.
   */
  private var `State$Boolean$branch$when$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$branch$when_3$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  private var `State$Boolean$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Boolean>? = null
  /**
   * Float State caches for the two setLineSpacing keys, one for the if_1 branch and one for the
   * else branch. The two are created independently, each on its own accessor's first enabled call.
   */
  private var `State$Float$arg_1$call_setLineSpacing$branch$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`: State<Float>? = null
  private var `State$Float$arg_1$call_setLineSpacing$else$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`: State<Float>? = null
  /**
   * Int State caches. Each stays null while the flag is off, because a flag-off call returns
   * before the cache is read.
   */
  private var `State$Int$$this$call_toFloat$arg_1$call_greater$branch$cond$if$fun_setFontSizeForTextView$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$arg_1$call_greater$branch$cond$if$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$branch$when$fun_hashCode$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$branch$when$fun_hashCode$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  /**
   * The ButtonStyleConfig cache sits among the State fields, while its default of 8 is declared
   * further down. The position does not matter, because the object initializes all its fields in
   * declaration order before any accessor can be called, and each accessor names its two fields
   * directly.
   */
  private var `State$Int$class_ButtonStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$class_TextViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$class_ViewBackgroundStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  private var `State$Int$class_ViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`: State<Int>? = null
  /**
   * String State caches for the toString pieces of ResourceConfig, ThemeColors and TypefaceConfig.
   * They are numbered 0, 1, 3, 4 and 6 as in their keys, and only the numbers that appear in a key
   * have a cache.
   */
  private var `State$String$0$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$0$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$0$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$4$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  private var `State$String$6$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  /**
   * Cache for the setMarginStartForTextView message key. It is filled like every other cache, so
   * the message text is read from the State only after the flag has been on for at least one call.
   */
  private var `State$String$arg_1$call_d$else$when$branch$if$fun_setMarginStartForTextView$class_Companion$class_TBLUiStylePropertiesUtils`: State<String>? = null
  /**
   * Class-level Int defaults of 8 for ButtonStyleConfig, TextViewStyleConfig and ViewStyleConfig.
   * Although they are declared after the caches, they are initialized along with every other field
   * before the first accessor runs.
   */
  private var `Int$class_ButtonStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 8
  private var `Int$class_TextViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 8
  private var `Int$class_ViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`: Int = 8
  /**
   * String defaults for the toString pieces, starting with ResourceConfig. With the flag off, its
   * three keys yield "ResourceConfig(", "resourceId=" and ")".
   */
  private var `String$0$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      "ResourceConfig("
  /**
   * ThemeColors has five pieces, numbered 0, 1, 3, 4 and 6: "ThemeColors(", "lightColor=", ", ",
   * "darkColor=" and ")". Each piece is returned by its own accessor.
   */
  private var `String$0$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      "ThemeColors("
  /**
   * TypefaceConfig has pieces 0, 1 and 3: "TypefaceConfig(", "typeface=" and ")". This mirrors the
   * layout of ResourceConfig's pieces.
   */
  private var `String$0$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      "TypefaceConfig("
  private var `String$1$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      "resourceId="
  private var `String$1$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      "lightColor="
  private var `String$1$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      "typeface="
  private var `String$3$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      ")"
  /**
   * Piece 3 of ThemeColors is ", ", while piece 3 of ResourceConfig and of TypefaceConfig is ")".
   * The same number therefore does not mean the same text across classes.
   */
  private var `String$3$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      ", "
  private var `String$3$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      ")"
  private var `String$4$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      "darkColor="
  private var `String$6$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`: String =
      ")"
  /**
   * Default text for the setMarginStartForTextView message key. A live edit under this key changes
   * what the accessor returns while the flag is on, but it never changes this field.
   */
  private var `String$arg_1$call_d$else$when$branch$if$fun_setMarginStartForTextView$class_Companion$class_TBLUiStylePropertiesUtils`:
      String = "MarginStart is applied only to TITLE and BRANDING elements."
  /**
   * Float default of 1.0F for the if_1 branch of the setLineSpacing argument. The else branch on
   * the next declaration also starts at 1.0F, but each has its own key and State, so a live edit
   * to one leaves the other at 1.0F.
   */
  private var `Float$arg_1$call_setLineSpacing$branch$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`:
      Float = 1.0F
  private var `Float$arg_1$call_setLineSpacing$else$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`:
      Float = 1.0F

  /**
   * Returns the Boolean for the ResourceConfig equals when-branch key, default true. Trace with
   * the flag off: the call returns true and the cache stays null. Trace with the flag on and an
   * empty cache: the accessor calls liveLiteral with the key and true, stores the returned State,
   * and returns its value, which is true unless the runtime already holds another value for the
   * key.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when\$fun-equals\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    // The flag is checked on every call, not once. Flipping the global flag therefore takes effect
    // on the next call without resetting anything in this object.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    // The property is copied into a local so that Kotlin can smart-cast it to non-null after the
    // check, which it will not do for a mutable var property. The check and the return also use
    // the same reference as a result.
    var state = `State$Boolean$branch$when$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      // liveLiteral gives back the runtime's State for this key, created from the default value if
      // none exists for the key yet. The default is therefore only a starting value for the State.
      state = liveLiteral(
          "Boolean\$branch\$when\$fun-equals\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      // Caching the State lets later enabled calls take the non-null path and read the same State
      // directly, without another liveLiteral lookup.
      `State$Boolean$branch$when$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    // Returning state.value instead of the default field is what makes live edits visible. When
    // this is read during composition, it is also recorded as a snapshot read, so a change to the
    // State can trigger recomposition.
    return state.value
  }

  /**
   * Boolean for the ThemeColors equals when-branch key, default true. With the flag off, the
   * result is always true. With it on, the result is whatever the cached State holds, starting
   * from true.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the TypefaceConfig equals when-branch key, default true. Example: the first
   * enabled call stores a State seeded with true. If the runtime then sets that key to false,
   * calls return false while the flag stays on, and true again once it is turned off, because the
   * field is never written.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when\$fun-equals\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when\$fun-equals\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the ResourceConfig equals when_1 key, default false. The key is spelled when-1
   * with a hyphen, both in the annotation and in the liveLiteral call below.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when-1\$fun-equals\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when-1\$fun-equals\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when_1$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when_1$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the ThemeColors equals when_1 key, default false. The cache field is assigned only
   * after liveLiteral returns. If that call throws, the exception reaches the caller, the field
   * stays null, and the next enabled call repeats the lookup.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when-1\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when-1\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when_1$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when_1$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the TypefaceConfig equals when_1 key, default false. Enabled and disabled reads
   * use different storage, the State and the field, so after a live edit the two results can
   * differ; turning the flag off hides the edit but does not undo it in the State.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when-1\$fun-equals\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when_1$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when-1\$fun-equals\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when_1$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when_1$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the ResourceConfig equals when_2 key, default false. With the flag off the cache
   * is never touched, so any number of calls before live literals are enabled leave no State
   * behind, and the first enabled call creates it.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when-2\$fun-equals\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when-2\$fun-equals\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when_2$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when_2$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the ThemeColors equals when_2 key, default false. ThemeColors is the only class in
   * this object that also has a when_3 key, which is served two accessors further down.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when-2\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when-2\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when_2$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when_2$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the TypefaceConfig equals when_2 key, default false. The annotation key and the
   * liveLiteral key are identical strings. The accessor name differs from both in using
   * underscores, which is why it cannot be reused as the key.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when-2\$fun-equals\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when_2$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when-2\$fun-equals\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when_2$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when_2$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the ThemeColors equals when_3 key, default false. Trace with the flag on: the
   * cache is null, so liveLiteral is called with the when-3 key and false. The returned State is
   * stored, and its value is returned, which is false unless the runtime has already changed it.
   */
  @LiveLiteralInfo(key =
      "Boolean\$branch\$when-3\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$branch$when_3$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$branch\$when-3\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$branch$when_3$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$branch$when_3$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the ResourceConfig fun-equals key, which has no branch segment, default true. In
   * contrast, the when_1 and when_2 ResourceConfig defaults are false, so the accessors are not
   * interchangeable even though their code has the same shape.
   */
  @LiveLiteralInfo(key =
      "Boolean\$fun-equals\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$fun-equals\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$fun_equals$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the ThemeColors fun-equals key, default true. The default is passed to liveLiteral
   * only while the cache is empty, so a later change to the default field would not reach a State
   * that has already been created.
   */
  @LiveLiteralInfo(key =
      "Boolean\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$fun-equals\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$fun_equals$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Boolean for the TypefaceConfig fun-equals key, default true. It is the last Boolean accessor
   * in this object, and like the others it runs the flag check, then the cache check, then returns
   * the value.
   */
  @LiveLiteralInfo(key =
      "Boolean\$fun-equals\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Boolean$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Boolean$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$fun-equals\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Boolean$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Boolean$fun_equals$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Float for the setLineSpacing argument in the if_1 branch of
   * setTitleRelatedStylePropertiesForTextView, default 1.0F. Example: with the flag off it returns
   * 1.0F. With the flag on and a runtime value of 1.5F for this key, it returns 1.5F, while the
   * else-branch accessor below keeps its own value.
   */
  @LiveLiteralInfo(key =
      "Float\$arg-1\$call-setLineSpacing\$branch\$if-1\$branch\$if\$fun-setTitleRelatedStylePropertiesForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = 8352)
  fun `Float$arg_1$call_setLineSpacing$branch$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_1$call_setLineSpacing$branch$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Float$arg_1$call_setLineSpacing$branch$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Float\$arg-1\$call-setLineSpacing\$branch\$if-1\$branch\$if\$fun-setTitleRelatedStylePropertiesForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Float$arg_1$call_setLineSpacing$branch$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Float$arg_1$call_setLineSpacing$branch$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Float for the else branch of the same setLineSpacing argument, default 1.0F. It has a separate
   * cache field, so its State is created on its own first enabled call, independent of whether the
   * if_1 accessor has run.
   */
  @LiveLiteralInfo(key =
      "Float\$arg-1\$call-setLineSpacing\$else\$if-1\$branch\$if\$fun-setTitleRelatedStylePropertiesForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = 8531)
  fun `Float$arg_1$call_setLineSpacing$else$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_1$call_setLineSpacing$else$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Float$arg_1$call_setLineSpacing$else$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Float\$arg-1\$call-setLineSpacing\$else\$if-1\$branch\$if\$fun-setTitleRelatedStylePropertiesForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Float$arg_1$call_setLineSpacing$else$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Float$arg_1$call_setLineSpacing$else$if_1$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the toFloat-then-greater key in setFontSizeForTextView, default 0. With the flag off
   * the result is 0. With it on, the accessor returns the current Int value of the State, which
   * was seeded with 0.
   */
  @LiveLiteralInfo(key =
      "Int\$\$this\$call-toFloat\$arg-1\$call-greater\$branch\$cond\$if\$fun-setFontSizeForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = 5061)
  fun `Int$$this$call_toFloat$arg_1$call_greater$branch$cond$if$fun_setFontSizeForTextView$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call_toFloat$arg_1$call_greater$branch$cond$if$fun_setFontSizeForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$$this$call_toFloat$arg_1$call_greater$branch$cond$if$fun_setFontSizeForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$\$this\$call-toFloat\$arg-1\$call-greater\$branch\$cond\$if\$fun-setFontSizeForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$$this$call_toFloat$arg_1$call_greater$branch$cond$if$fun_setFontSizeForTextView$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$$this$call_toFloat$arg_1$call_greater$branch$cond$if$fun_setFontSizeForTextView$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the times-argument key in the ThemeColors hashCode, default 31. With the flag off it
   * returns 31. With the flag on, the first call creates the State from 31, so the enabled result
   * stays 31 until the runtime stores another value under this key.
   */
  @LiveLiteralInfo(key =
      "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the greater-comparison key in setTitleRelatedStylePropertiesForTextView, default 0. It
   * returns an Int, even though the two setLineSpacing keys of the same function are Floats, and
   * its State is typed to match.
   */
  @LiveLiteralInfo(key =
      "Int\$arg-1\$call-greater\$branch\$cond\$if\$branch\$if\$fun-setTitleRelatedStylePropertiesForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = 7811)
  fun `Int$arg_1$call_greater$branch$cond$if$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_greater$branch$cond$if$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$arg_1$call_greater$branch$cond$if$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$arg-1\$call-greater\$branch\$cond\$if\$branch\$if\$fun-setTitleRelatedStylePropertiesForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$arg_1$call_greater$branch$cond$if$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$arg_1$call_greater$branch$cond$if$branch$if$fun_setTitleRelatedStylePropertiesForTextView$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the when-branch plus-argument key in the ThemeColors hashCode, default 0. It is
   * separate from the 31 key above and has its own State, so editing one does not affect the
   * other.
   */
  @LiveLiteralInfo(key =
      "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the when-branch key in the ResourceConfig hashCode, default 0. Its State is created
   * only on the first call made while the flag is on, and it is reused after that.
   */
  @LiveLiteralInfo(key =
      "Int\$branch\$when\$fun-hashCode\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Int$branch$when$fun_hashCode$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$fun_hashCode$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$branch$when$fun_hashCode$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$branch\$when\$fun-hashCode\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$branch$when$fun_hashCode$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$branch$when$fun_hashCode$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the when-branch key in the TypefaceConfig hashCode, default 0. It follows the
   * ResourceConfig accessor above and differs only in its key and in the two fields it reads.
   */
  @LiveLiteralInfo(key =
      "Int\$branch\$when\$fun-hashCode\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `Int$branch$when$fun_hashCode$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$fun_hashCode$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$branch$when$fun_hashCode$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$branch\$when\$fun-hashCode\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$branch$when$fun_hashCode$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$branch$when$fun_hashCode$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the ButtonStyleConfig class-level key, default 8. Trace: with the flag off it returns
   * 8. With the flag on and an empty cache, it stores the State that liveLiteral seeded with 8 and
   * returns its value.
   */
  @LiveLiteralInfo(key =
      "Int\$class-ButtonStyleConfig\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -1)
  fun `Int$class_ButtonStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ButtonStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_ButtonStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-ButtonStyleConfig\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$class_ButtonStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_ButtonStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the FontType class-level key, default 0. This key has no function segment, only the
   * chain of class names.
   */
  @LiveLiteralInfo(key =
      "Int\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils", offset = -1)
  fun `Int$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the ResourceConfig class-level key, default 0. Its key is distinct from the
   * ResourceConfig hashCode when-branch key, so the two accessors never share a State even though
   * both default to 0.
   */
  @LiveLiteralInfo(key =
      "Int\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -1)
  fun `Int$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the key made of the outer class segment alone, default 0. It is the shortest key in
   * this object and is used unchanged in both the annotation and the liveLiteral call.
   */
  @LiveLiteralInfo(key = "Int\$class-TBLUiStylePropertiesUtils", offset = -1)
  fun `Int$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral("Int\$class-TBLUiStylePropertiesUtils", `Int$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the TextViewStyleConfig class-level key, default 8. Its value equals the
   * ButtonStyleConfig and ViewStyleConfig defaults, but each has its own key and State.
   */
  @LiveLiteralInfo(key =
      "Int\$class-TextViewStyleConfig\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -1)
  fun `Int$class_TextViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TextViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_TextViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-TextViewStyleConfig\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$class_TextViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_TextViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the ThemeColors class-level key, default 0. Like every accessor here, it returns a
   * value rather than the State, so a caller cannot tell whether a State has been created.
   */
  @LiveLiteralInfo(key =
      "Int\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils", offset = -1)
  fun `Int$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the TypefaceConfig class-level key, default 8. The FontType and ResourceConfig
   * class-level keys default to 0 instead.
   */
  @LiveLiteralInfo(key =
      "Int\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -1)
  fun `Int$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the ViewBackgroundStyleConfig class-level key, default 0. Its default field is
   * declared with the other Int defaults, before the State block.
   */
  @LiveLiteralInfo(key =
      "Int\$class-ViewBackgroundStyleConfig\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -1)
  fun `Int$class_ViewBackgroundStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ViewBackgroundStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_ViewBackgroundStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-ViewBackgroundStyleConfig\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$class_ViewBackgroundStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_ViewBackgroundStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Int for the ViewStyleConfig class-level key, default 8, the last Int accessor in this object.
   * With the flag on, it returns 8 until the runtime changes this key.
   */
  @LiveLiteralInfo(key =
      "Int\$class-ViewStyleConfig\$class-Companion\$class-TBLUiStylePropertiesUtils", offset = -1)
  fun `Int$class_ViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$Int$class_ViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-ViewStyleConfig\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `Int$class_ViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$Int$class_ViewStyleConfig$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 0 for ResourceConfig, default "ResourceConfig(". With the flag off it returns
   * that text. With it on, a live edit of the key changes the text returned on the next call.
   */
  @LiveLiteralInfo(key =
      "String\$0\$str\$fun-toString\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$0$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$0$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$fun-toString\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$0$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$0$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 0 for ThemeColors, default "ThemeColors(". String States are cached like the
   * others, so every enabled call after the first reads the same State object.
   */
  @LiveLiteralInfo(key =
      "String\$0\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$0$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$0$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$0$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$0$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 0 for TypefaceConfig, default "TypefaceConfig(". The number 0 in the key is
   * shared by the opening pieces of all three classes, which keep separate keys by their class
   * segments.
   */
  @LiveLiteralInfo(key =
      "String\$0\$str\$fun-toString\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$0$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$0$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$fun-toString\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$0$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$0$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 1 for ResourceConfig, default "resourceId=". ResourceConfig has pieces 0, 1 and 3
   * here, with one accessor for each.
   */
  @LiveLiteralInfo(key =
      "String\$1\$str\$fun-toString\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$1$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$1$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$1\$str\$fun-toString\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$1$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$1$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 1 for ThemeColors, default "lightColor=". Its State is created from this text on
   * the first enabled call.
   */
  @LiveLiteralInfo(key =
      "String\$1\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$1$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$1$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$1\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$1$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$1$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 1 for TypefaceConfig, default "typeface=". A flag-off call returns the field
   * exactly as declared.
   */
  @LiveLiteralInfo(key =
      "String\$1\$str\$fun-toString\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$1$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$1$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$1\$str\$fun-toString\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$1$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$1$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 3 for ResourceConfig, default ")". This is the same text as TypefaceConfig's
   * piece 3 and ThemeColors' piece 6, but each key has its own State, so editing one changes only
   * its own accessor's result.
   */
  @LiveLiteralInfo(key =
      "String\$3\$str\$fun-toString\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$3$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$3$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$3\$str\$fun-toString\$class-ResourceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$3$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$3$str$fun_toString$class_ResourceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 3 for ThemeColors, default ", " (a comma then a space). This piece differs from
   * the ")" that piece 3 holds for the other two classes.
   */
  @LiveLiteralInfo(key =
      "String\$3\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$3$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$3$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$3\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$3$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$3$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 3 for TypefaceConfig, default ")". It is read from the State once the flag is on.
   */
  @LiveLiteralInfo(key =
      "String\$3\$str\$fun-toString\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$3$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$3$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$3\$str\$fun-toString\$class-TypefaceConfig\$class-FontType\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$3$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$3$str$fun_toString$class_TypefaceConfig$class_FontType$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 4 for ThemeColors, default "darkColor=". This number exists only for ThemeColors.
   */
  @LiveLiteralInfo(key =
      "String\$4\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$4$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$4$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$4\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$4$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$4$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * String piece 6 for ThemeColors, default ")". ThemeColors has five string pieces here, numbered
   * 0, 1, 3, 4 and 6, more than either of the other two classes.
   */
  @LiveLiteralInfo(key =
      "String\$6\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = -2)
  fun `String$6$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$6$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$6\$str\$fun-toString\$class-ThemeColors\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$6$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$6$str$fun_toString$class_ThemeColors$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }

  /**
   * Message text for the setMarginStartForTextView key, default "MarginStart is applied only to
   * TITLE and BRANDING elements.". With the flag on, the returned text follows any runtime change
   * to that key.
   */
  @LiveLiteralInfo(key =
      "String\$arg-1\$call-d\$else\$when\$branch\$if\$fun-setMarginStartForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
      offset = 7186)
  fun `String$arg_1$call_d$else$when$branch$if$fun_setMarginStartForTextView$class_Companion$class_TBLUiStylePropertiesUtils`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_d$else$when$branch$if$fun_setMarginStartForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    }
    var state = `State$String$arg_1$call_d$else$when$branch$if$fun_setMarginStartForTextView$class_Companion$class_TBLUiStylePropertiesUtils`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-d\$else\$when\$branch\$if\$fun-setMarginStartForTextView\$class-Companion\$class-TBLUiStylePropertiesUtils",
          `String$arg_1$call_d$else$when$branch$if$fun_setMarginStartForTextView$class_Companion$class_TBLUiStylePropertiesUtils`)
      `State$String$arg_1$call_d$else$when$branch$if$fun_setMarginStartForTextView$class_Companion$class_TBLUiStylePropertiesUtils` = state
    }
    return state.value
  }
}

/**
 * Object containing the live literals of TBLUiTextStyleProperties. Each accessor returns the
 * compiled literal, or, when live literals are enabled, the value of a lazily created State.
 */
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/utils/style_properties/TBLUiTextStyleProperties.kt")
internal object `LiveLiterals$TBLUiTextStylePropertiesKt` {
  // Boolean literals
  private var `Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`: Boolean = true
  /**
   * The when-1 through when-9 equals defaults are all false. The plain when-branch default above
   * and the fun-equals default below are true.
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
   * Default true for the plain fun-equals key. With the flag off, its accessor returns true every
   * time.
   */
  private var `Boolean$fun-equals$class-TBLUiTextStyleProperties`: Boolean = true

  // Int literals
  private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  /**
   * Six more defaults of 31, for set-result-1 to set-result-6. Together with the set-result
   * default above, there are seven 31s, each behind its own key and State.
   */
  private var `Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  private var `Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 31
  /**
   * Seven defaults of 0 for the when-branch plus-argument keys, set-result through set-result-6.
   * They pair by suffix with the seven 31 keys above.
   */
  private var `Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  private var `Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-TBLUiTextStyleProperties`: Int = 0
  /**
   * Class-level Int default of 8, the only class-level key in this object.
   */
  private var `Int$class-TBLUiTextStyleProperties`: Int = 8

  // String literals
  private var `String$0$str$fun-toString$class-TBLUiTextStyleProperties`: String =
      "TBLUiStyleProperties(typeface="
  /**
   * The String defaults are numbered 0, 2, 4, 6, 8, 10 and 12 in their keys. They are declared in
   * the order 0, 10, 12, 2, 4, 6, 8, which changes nothing, because each accessor reads its field
   * by name.
   */
  private var `String$10$str$fun-toString$class-TBLUiTextStyleProperties`: String =
      ", amountOfSpaceBetweenLines="
  private var `String$12$str$fun-toString$class-TBLUiTextStyleProperties`: String = ")"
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
   * Boolean State caches, one per equals key. Each stays null until its accessor first runs with
   * the flag on.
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
   * Cache for the fun-equals key. Like the others, it is assigned only inside its own accessor.
   */
  private var `State$Boolean$fun-equals$class-TBLUiTextStyleProperties`: State<Boolean>? = null

  // State object for Int literals
  private var `State$Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`:
      State<Int>? = null
  /**
   * Int State caches: first for the 31-default keys, then for the 0-default keys, then for the
   * class key. Each stays null while the flag is off.
   */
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
  /**
   * Caches for the seven 0-default when-branch keys, numbered by the same set-result suffixes as
   * the 31 caches above.
   */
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
   * Cache for the class-level Int key. It is set on the first enabled call to its accessor and
   * kept afterwards.
   */
  private var `State$Int$class-TBLUiTextStyleProperties`: State<Int>? = null

  // State object for String literals
  private var `State$String$0$str$fun-toString$class-TBLUiTextStyleProperties`: State<String>? = null
  /**
   * String State caches, one per toString piece. A non-null cache means its accessor has run at
   * least once with the flag on.
   */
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
   * Returns the Boolean for the equals when-branch key, default true. The local stateValue here
   * does the job that the local state does in the first object.
   */
  fun `Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`(): Boolean {
      // The flag is read on each call. While it is false, the State cache below is neither read
      // nor written.
      if (!isLiveLiteralsEnabled) {
          return `Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`
      }
      
      // Reading the property once lets the null check and the return act on the same reference,
      // and lets Kotlin treat the local as non-null after the check.
      var stateValue = `State$Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`
      if (stateValue == null) {
          // First enabled call: liveLiteral finds or creates the State for this key, seeded with
          // true if none exists yet.
          stateValue = liveLiteral(
              "Boolean\$branch\$when\$fun-equals\$class-TBLUiTextStyleProperties",
              `Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties`
          )
          // The State is stored so that the next enabled call takes the non-null path without
          // calling liveLiteral again.
          `State$Boolean$branch$when$fun-equals$class-TBLUiTextStyleProperties` = stateValue
      }
      // Once the flag is on, the State's current value is returned rather than the default. With
      // no runtime edit, that value is still true.
      return stateValue.value
  }

  /**
   * Boolean for the when-1 equals key, default false. Example: with the flag on, the first call
   * stores a State seeded with false and returns false. If the runtime later sets this key to
   * true, calls return true until the flag is turned off, and then false again.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-1\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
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

  /**
   * Boolean for the when-2 equals key, default false. It is independent of the when-1 and when-3
   * keys, each of which has its own cache field.
   */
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

  /**
   * Boolean for the when-3 equals key, default false. If liveLiteral throws on the first enabled
   * call, the cache is left null and the exception reaches the caller. The next enabled call
   * repeats the lookup.
   */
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

  /**
   * Boolean for the when-4 equals key, default false. The key passed to liveLiteral repeats the
   * annotation key word for word.
   */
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

  /**
   * Boolean for the when-5 equals key, default false. Reading it with the flag off leaves its
   * cache field null, so no State exists for it until an enabled read.
   */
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

  /**
   * Boolean for the when-6 equals key, default false. It follows the same sequence as its
   * neighbours: flag check, cache check, then return of the State value.
   */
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

  /**
   * Boolean for the when-7 equals key, default false. A runtime edit to this key shows only here,
   * not in any other when-N accessor.
   */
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

  /**
   * Boolean for the when-8 equals key, default false. Enabled results follow its State, and
   * disabled results follow the field.
   */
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

  /**
   * Boolean for the when-9 equals key, default false. This is the highest when-branch number in
   * this object.
   */
  @LiveLiteralInfo(
      key = "Boolean\$branch\$when-9\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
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

  /**
   * Boolean for the plain fun-equals key, default true. It is the second of the two Boolean keys
   * in this object that default to true.
   */
  @LiveLiteralInfo(
      key = "Boolean\$fun-equals\$class-TBLUiTextStyleProperties",
      offset = -2
  )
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
   * Int for the times-argument key of set-result in hashCode, default 31. With the flag off it
   * returns 31. With the flag on, it returns the State's value, which starts at 31 unless the
   * runtime already holds another value for the key.
   */
  fun `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`(): Int {
      if (!isLiveLiteralsEnabled) {
          return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLUiTextStyleProperties`
      }
      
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

  /**
   * Int for the set-result-1 times-argument key, default 31. The suffixes 1 to 6 only tell the
   * keys apart, and every one of these accessors follows the same steps.
   */
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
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

  /**
   * Int for the set-result-2 times-argument key, default 31. Its State is separate from
   * set-result-1's, so equal defaults do not mean shared values after an edit.
   */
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

  /**
   * Int for the set-result-3 times-argument key, default 31. The cache is assigned once
   * liveLiteral has returned, and the same State is reused after that.
   */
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

  /**
   * Int for the set-result-4 times-argument key, default 31. A flag-off call returns the field
   * directly.
   */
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

  /**
   * Int for the set-result-5 times-argument key, default 31. It creates its State only on an
   * enabled call.
   */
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

  /**
   * Int for the set-result-6 times-argument key, default 31, the last of the seven 31 keys.
   */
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

  /**
   * Int for the set-result when-branch plus-argument key, default 0. Trace with the flag on and an
   * empty cache: liveLiteral is seeded with 0, the State is stored, and 0 is returned unless the
   * runtime has changed the key.
   */
  @LiveLiteralInfo(
      key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-TBLUiTextStyleProperties",
      offset = -2
  )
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

  /**
   * Int for the set-result-1 plus-argument key, default 0. It pairs by suffix with the
   * set-result-1 key of 31 above, but the two share nothing beyond that.
   */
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

  /**
   * Int for the set-result-2 plus-argument key, default 0. A flag-off call returns 0 and leaves
   * the cache null.
   */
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

  /**
   * Int for the set-result-3 plus-argument key, default 0. Its State is created from 0 on the
   * first enabled call.
   */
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

  /**
   * Int for the set-result-4 plus-argument key, default 0. Enabled reads follow the State, and
   * disabled reads follow the field.
   */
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

  /**
   * Int for the set-result-5 plus-argument key, default 0. The key is passed word for word to both
   * the annotation and liveLiteral.
   */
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

  /**
   * Int for the set-result-6 plus-argument key, default 0, the last of the seven 0 keys.
   */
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

  /**
   * Int for the class-level key, default 8. This is the same default as four class-level keys in
   * the first object, but this key and its State belong to this object alone.
   */
  @LiveLiteralInfo(
      key = "Int\$class-TBLUiTextStyleProperties",
      offset = -1
  )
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
   * String piece 0, default "TBLUiStyleProperties(typeface=". An enabled call returns the cached
   * State's text instead of the field.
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
   * String piece 10, default ", amountOfSpaceBetweenLines=". The accessors are declared in the
   * order 0, 10, 12, 2, 4, 6, 8 rather than in numeric order, and that order affects nothing.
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

  /**
   * String piece 12, default ")", the highest number among these pieces.
   */
  @LiveLiteralInfo(
      key = "String\$12\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 763
  )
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

  /**
   * String piece 2, default ", fontSize=". Its State is created on the first enabled call.
   */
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

  /**
   * String piece 4, default ", fontLightColor=". A live edit of this key shows only in this
   * accessor.
   */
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

  /**
   * String piece 6, default ", fontDarkColor=". With the flag off, the field is returned as
   * declared.
   */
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

  /**
   * String piece 8, default " lines=". As with every String accessor here, a flag-off call returns
   * the field exactly as written.
   */
  @LiveLiteralInfo(
      key = "String\$8\$str\$fun-toString\$class-TBLUiTextStyleProperties",
      offset = 696
  )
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
