/*
 * Serves the defaults for thirteen keyed constants (two Ints, five strings and six booleans)
 * through one getter per key. Each constant owns two private fields: a plain default and a
 * nullable State slot, and only its own getter touches them. While isLiveLiteralsEnabled is false,
 * a getter returns the plain field. Once it is true, the first call wraps the field's value in a
 * Compose State via liveLiteral under the same key and caches it in the slot, and every later call
 * reads that State's value. No call order is needed beyond that.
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
 * The file attribute groups every constant here under one source. Each getter's LiveLiteralInfo
 * key must match, character for character, the string it passes to liveLiteral. The escaped \$
 * becomes a plain $ in both, so a mismatch would register the State under a key the annotation
 * does not declare.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/utils/style_properties/TBLButtonUiStyleProperties.kt")
object `LiveLiterals$TBLButtonUiStylePropertiesKt` {
    // var Int$class-TBLButtonUiStyleProperties: Int
    private var `Int$class-TBLButtonUiStyleProperties`: Int = 8

    // var String$0$str$fun-toString$class-TBLButtonUiStyleProperties: String
    private var `String$0$str$fun-toString$class-TBLButtonUiStyleProperties`: String = "TBLButtonUiStyleProperties("

    // var String$1$str$fun-toString$class-TBLButtonUiStyleProperties: String
    private var `String$1$str$fun-toString$class-TBLButtonUiStyleProperties`: String = "name="

    // var String$3$str$fun-toString$class-TBLButtonUiStyleProperties: String
    private var `String$3$str$fun-toString$class-TBLButtonUiStyleProperties`: String = ", "

    // var String$4$str$fun-toString$class-TBLButtonUiStyleProperties: String
    private var `String$4$str$fun-toString$class-TBLButtonUiStyleProperties`: String = "isVisible="

    // var String$6$str$fun-toString$class-TBLButtonUiStyleProperties: String
    private var `String$6$str$fun-toString$class-TBLButtonUiStyleProperties`: String = ")"

    // var Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLButtonUiStyleProperties: Int
    private var `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLButtonUiStyleProperties`: Int = 31

    // var Boolean$param-isVisible$class-TBLButtonUiStyleProperties: Boolean
    private var `Boolean$param-isVisible$class-TBLButtonUiStyleProperties`: Boolean = true

    // var Boolean$fun-equals$class-TBLButtonUiStyleProperties: Boolean
    private var `Boolean$fun-equals$class-TBLButtonUiStyleProperties`: Boolean = true

    // var Boolean$branch$when$fun-equals$class-TBLButtonUiStyleProperties: Boolean
    private var `Boolean$branch$when$fun-equals$class-TBLButtonUiStyleProperties`: Boolean = true

    // var Boolean$branch$when-1$fun-equals$class-TBLButtonUiStyleProperties: Boolean
    private var `Boolean$branch$when-1$fun-equals$class-TBLButtonUiStyleProperties`: Boolean = false

    // var Boolean$branch$when-2$fun-equals$class-TBLButtonUiStyleProperties: Boolean
    private var `Boolean$branch$when-2$fun-equals$class-TBLButtonUiStyleProperties`: Boolean = false

    // var Boolean$branch$when-3$fun-equals$class-TBLButtonUiStyleProperties: Boolean
    private var `Boolean$branch$when-3$fun-equals$class-TBLButtonUiStyleProperties`: Boolean = false

    // State<Int> Int$class-TBLButtonUiStyleProperties
    private var State_Int_class_TBLButtonUiStyleProperties: State<Int>? = null

    // State<String> String$0$str$fun-toString$class-TBLButtonUiStyleProperties
    private var State_String_0_str_fun_toString_class_TBLButtonUiStyleProperties: State<String>? = null

    // State<String> String$1$str$fun-toString$class-TBLButtonUiStyleProperties
    private var State_String_1_str_fun_toString_class_TBLButtonUiStyleProperties: State<String>? = null

    // State<String> String$3$str$fun-toString$class-TBLButtonUiStyleProperties
    private var State_String_3_str_fun_toString_class_TBLButtonUiStyleProperties: State<String>? = null

    // State<String> String$4$str$fun-toString$class-TBLButtonUiStyleProperties
    private var State_String_4_str_fun_toString_class_TBLButtonUiStyleProperties: State<String>? = null

    // State<String> String$6$str$fun-toString$class-TBLButtonUiStyleProperties
    private var State_String_6_str_fun_toString_class_TBLButtonUiStyleProperties: State<String>? = null

    // State<Int> Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLButtonUiStyleProperties
    private var State_Int_arg_0_call_times_this_call_plus_set_result_fun_hashCode_class_TBLButtonUiStyleProperties: State<Int>? = null

    // State<Boolean> Boolean$param-isVisible$class-TBLButtonUiStyleProperties
    private var State_Boolean_param_isVisible_class_TBLButtonUiStyleProperties: State<Boolean>? = null

    // State<Boolean> Boolean$fun-equals$class-TBLButtonUiStyleProperties
    private var State_Boolean_fun_equals_class_TBLButtonUiStyleProperties: State<Boolean>? = null

    // State<Boolean> Boolean$branch$when$fun-equals$class-TBLButtonUiStyleProperties
    private var State_Boolean_branch_when_fun_equals_class_TBLButtonUiStyleProperties: State<Boolean>? = null

    // State<Boolean> Boolean$branch$when-1$fun-equals$class-TBLButtonUiStyleProperties
    private var State_Boolean_branch_when_1_fun_equals_class_TBLButtonUiStyleProperties: State<Boolean>? = null

    // State<Boolean> Boolean$branch$when-2$fun-equals$class-TBLButtonUiStyleProperties
    private var State_Boolean_branch_when_2_fun_equals_class_TBLButtonUiStyleProperties: State<Boolean>? = null

    // State<Boolean> Boolean$branch$when-3$fun-equals$class-TBLButtonUiStyleProperties
    private var State_Boolean_branch_when_3_fun_equals_class_TBLButtonUiStyleProperties: State<Boolean>? = null

    /**
     * Returns the Int constant whose default is 8, and is the model that every other getter in
     * this object follows.
     */
    @LiveLiteralInfo(key = "Int\$class-TBLButtonUiStyleProperties", offset = -1)
    fun `Int$class_TBLButtonUiStyleProperties`(): Int {
        // When the flag is off, no State is ever built or read, so this path costs one field read
        // and returns 8 unless the field was reassigned.
        if (!isLiveLiteralsEnabled) {
            return `Int$class-TBLButtonUiStyleProperties`
        }
        // The first enabled call finds the slot null and runs liveLiteral(key, 8), which seeds a
        // State with the field's current value. Later calls find the slot filled and skip this
        // branch.
        val tmp0 = State_Int_class_TBLButtonUiStyleProperties
            ?: liveLiteral("Int\$class-TBLButtonUiStyleProperties", `Int$class-TBLButtonUiStyleProperties`).also {
                // Caching the State makes all later calls share one instance for this key, instead
                // of allocating a fresh State that would lose any value set on the previous one.
                State_Int_class_TBLButtonUiStyleProperties = it
            }
        // The result comes from the State, not the field. Trace: first enabled call, slot null,
        // State holding 8 stored, returns 8. Second call, slot set, returns whatever that State
        // holds now.
        return tmp0.value
    }

    /**
     * Returns the text default "TBLButtonUiStyleProperties(" for key index 0, using the same
     * field-or-cached-State path.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `String$0$str$fun_toString$class_TBLButtonUiStyleProperties`(): String {
        // The disabled path hands back the field itself, so an empty or changed default would be
        // returned unchanged.
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$fun-toString$class-TBLButtonUiStyleProperties`
        }
        // This slot belongs only to key index 0, so a State created here never affects the slots
        // of indices 1, 3, 4 or 6.
        val tmp0 = State_String_0_str_fun_toString_class_TBLButtonUiStyleProperties
            ?: liveLiteral("String\$0\$str\$fun-toString\$class-TBLButtonUiStyleProperties", `String$0$str$fun-toString$class-TBLButtonUiStyleProperties`).also {
                State_String_0_str_fun_toString_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the text default "name=" for key index 1.
     */
    @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `String$1$str$fun_toString$class_TBLButtonUiStyleProperties`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$1$str$fun-toString$class-TBLButtonUiStyleProperties`
        }
        // As with every slot, null means "not created yet". The State is built lazily on the first
        // enabled call and never cleared afterwards.
        val tmp0 = State_String_1_str_fun_toString_class_TBLButtonUiStyleProperties
            ?: liveLiteral("String\$1\$str\$fun-toString\$class-TBLButtonUiStyleProperties", `String$1$str$fun-toString$class-TBLButtonUiStyleProperties`).also {
                State_String_1_str_fun_toString_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the text default ", " for key index 3. The shown keys skip indices 2 and 5, so
     * getters are looked up by their exact key, not by position.
     */
    @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `String$3$str$fun_toString$class_TBLButtonUiStyleProperties`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$3$str$fun-toString$class-TBLButtonUiStyleProperties`
        }
        // A State created here is seeded with ", " only if the field still holds that value when
        // the first enabled call arrives.
        val tmp0 = State_String_3_str_fun_toString_class_TBLButtonUiStyleProperties
            ?: liveLiteral("String\$3\$str\$fun-toString\$class-TBLButtonUiStyleProperties", `String$3$str$fun-toString$class-TBLButtonUiStyleProperties`).also {
                State_String_3_str_fun_toString_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the text default "isVisible=" for key index 4.
     */
    @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `String$4$str$fun_toString$class_TBLButtonUiStyleProperties`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$4$str$fun-toString$class-TBLButtonUiStyleProperties`
        }
        // Later calls return the cached State's value even if the plain field changes, because the
        // field is read only when the State is first made.
        val tmp0 = State_String_4_str_fun_toString_class_TBLButtonUiStyleProperties
            ?: liveLiteral("String\$4\$str\$fun-toString\$class-TBLButtonUiStyleProperties", `String$4$str$fun-toString$class-TBLButtonUiStyleProperties`).also {
                State_String_4_str_fun_toString_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the text default ")" for key index 6, the last of the five string constants.
     */
    @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `String$6$str$fun_toString$class_TBLButtonUiStyleProperties`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$6$str$fun-toString$class-TBLButtonUiStyleProperties`
        }
        // The elvis operator keeps creation to the first enabled call; the also block both stores
        // and passes on the new State.
        val tmp0 = State_String_6_str_fun_toString_class_TBLButtonUiStyleProperties
            ?: liveLiteral("String\$6\$str\$fun-toString\$class-TBLButtonUiStyleProperties", `String$6$str$fun-toString$class-TBLButtonUiStyleProperties`).also {
                State_String_6_str_fun_toString_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the Int constant whose default is 31, under the longest key in this object.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_TBLButtonUiStyleProperties`(): Int {
        // The disabled path returns 31 directly, the same value the State starts with if it is
        // created later.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLButtonUiStyleProperties`
        }
        // The key contains a doubled $$, written as \$\$ both here and in the annotation. Editing
        // only one of them splits the key.
        val tmp0 = State_Int_arg_0_call_times_this_call_plus_set_result_fun_hashCode_class_TBLButtonUiStyleProperties
            ?: liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TBLButtonUiStyleProperties", `Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-TBLButtonUiStyleProperties`).also {
                State_Int_arg_0_call_times_this_call_plus_set_result_fun_hashCode_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the Boolean default true, the only getter here whose annotation offset is not
     * negative.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isVisible\$class-TBLButtonUiStyleProperties", offset = 202)
    fun `Boolean$param_isVisible$class_TBLButtonUiStyleProperties`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param-isVisible$class-TBLButtonUiStyleProperties`
        }
        // The first enabled call turns true into a State. Later calls read the State and ignore
        // the field.
        val tmp0 = State_Boolean_param_isVisible_class_TBLButtonUiStyleProperties
            ?: liveLiteral("Boolean\$param-isVisible\$class-TBLButtonUiStyleProperties", `Boolean$param-isVisible$class-TBLButtonUiStyleProperties`).also {
                State_Boolean_param_isVisible_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the Boolean default true for its own key, which is separate from the branch keys
     * below.
     */
    @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `Boolean$fun_equals$class_TBLButtonUiStyleProperties`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun-equals$class-TBLButtonUiStyleProperties`
        }
        // This slot is distinct from the branch slots, so a value set on the State for this key
        // leaves them unchanged.
        val tmp0 = State_Boolean_fun_equals_class_TBLButtonUiStyleProperties
            ?: liveLiteral("Boolean\$fun-equals\$class-TBLButtonUiStyleProperties", `Boolean$fun-equals$class-TBLButtonUiStyleProperties`).also {
                State_Boolean_fun_equals_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the Boolean default true for the first branch key.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `Boolean$branch$when$fun_equals$class_TBLButtonUiStyleProperties`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when$fun-equals$class-TBLButtonUiStyleProperties`
        }
        // The key has no numeric suffix, unlike the three branch keys after it, so it must not be
        // confused with when-1.
        val tmp0 = State_Boolean_branch_when_fun_equals_class_TBLButtonUiStyleProperties
            ?: liveLiteral("Boolean\$branch\$when\$fun-equals\$class-TBLButtonUiStyleProperties", `Boolean$branch$when$fun-equals$class-TBLButtonUiStyleProperties`).also {
                State_Boolean_branch_when_fun_equals_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the Boolean default false for branch key 1.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `Boolean$branch$when_1$fun_equals$class_TBLButtonUiStyleProperties`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when-1$fun-equals$class-TBLButtonUiStyleProperties`
        }
        // With the flag on, the first call seeds a State with false and later calls read that
        // State.
        val tmp0 = State_Boolean_branch_when_1_fun_equals_class_TBLButtonUiStyleProperties
            ?: liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-TBLButtonUiStyleProperties", `Boolean$branch$when-1$fun-equals$class-TBLButtonUiStyleProperties`).also {
                State_Boolean_branch_when_1_fun_equals_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the Boolean default false for branch key 2.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `Boolean$branch$when_2$fun_equals$class_TBLButtonUiStyleProperties`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when-2$fun-equals$class-TBLButtonUiStyleProperties`
        }
        // Its State is cached in its own slot, like every other key here.
        val tmp0 = State_Boolean_branch_when_2_fun_equals_class_TBLButtonUiStyleProperties
            ?: liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-TBLButtonUiStyleProperties", `Boolean$branch$when-2$fun-equals$class-TBLButtonUiStyleProperties`).also {
                State_Boolean_branch_when_2_fun_equals_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }

    /**
     * Returns the Boolean default false for branch key 3, the last constant in this object.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-TBLButtonUiStyleProperties", offset = -2)
    fun `Boolean$branch$when_3$fun_equals$class_TBLButtonUiStyleProperties`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when-3$fun-equals$class-TBLButtonUiStyleProperties`
        }
        // The caching step is the same one that every getter above relies on: create once, then
        // read the stored State.
        val tmp0 = State_Boolean_branch_when_3_fun_equals_class_TBLButtonUiStyleProperties
            ?: liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-TBLButtonUiStyleProperties", `Boolean$branch$when-3$fun-equals$class-TBLButtonUiStyleProperties`).also {
                State_Boolean_branch_when_3_fun_equals_class_TBLButtonUiStyleProperties = it
            }
        return tmp0.value
    }
}
