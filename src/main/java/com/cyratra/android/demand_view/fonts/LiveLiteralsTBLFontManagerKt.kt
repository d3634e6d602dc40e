/*
 * Keeps fifteen String, three Int and one Boolean constant behind getter functions, each pairing a
 * private seed field with a private nullable State field. A getter returns its seed directly while
 * isLiveLiteralsEnabled is false. Once the flag is true, the first call asks liveLiteral for a
 * State registered under the getter's key and seeded with the field, stores it, and every later
 * call reads that State's value. No getter touches another's fields, so they can be called in any
 * order, and the code here only reads each seed field, never reassigning it.
 */
package com.cyratra.android.demand_view.fonts

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The getters are declared in an order that does not follow their annotation offsets; for example
 * 5590 comes before 5201. Since no getter reads another's fields, that order has no effect.
 */
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/fonts/TBLFontManager.kt")
object `LiveLiterals$TBLFontManagerKt` {
    /**
     * String $arg-1$call-d$branch$if$fun-fetchFont$class-TBLFontManager
     */
    private var String_arg_1_call_d_branch_if_fun_fetchFont_class_TBLFontManager: String =
        "Can't download font, fontName is null or empty."
    /**
     * Written only inside the null branch of its getter, so once it holds a State it is never
     * replaced or cleared here.
     */
    private var State_String_arg_1_call_d_branch_if_fun_fetchFont_class_TBLFontManager: State<String>? = null

    /**
     * String $arg-1$call-d$else$when$fun-fetchFont$class-TBLFontManager
     */
    private var String_arg_1_call_d_else_when_fun_fetchFont_class_TBLFontManager: String =
        "Fonts folder already exists and we don't need to download again."
    /**
     * Same lifecycle as the other State fields: while the flag is off it is never assigned and
     * keeps its null.
     */
    private var State_String_arg_1_call_d_else_when_fun_fetchFont_class_TBLFontManager: State<String>? = null

    /**
     * String $arg-1$call-d$branch$if$fun-loadFont$class-TBLFontManager
     */
    private var String_arg_1_call_d_branch_if_fun_loadFont_class_TBLFontManager: String =
        "Can't load font, fontName is null or empty."
    /**
     * Paired with a seed that is a full sentence ending in a period, unlike the fragment seeds
     * further down that begin or end mid-phrase.
     */
    private var State_String_arg_1_call_d_branch_if_fun_loadFont_class_TBLFontManager: State<String>? = null

    /**
     * String $arg-1$call-e$fun-loadFont$class-TBLFontManager
     */
    private var String_arg_1_call_e_fun_loadFont_class_TBLFontManager: String = "Font file does not exist in cache."
    /**
     * The seed here has no placeholder and no leading space, so it reads as a whole sentence when
     * used alone.
     */
    private var State_String_arg_1_call_e_fun_loadFont_class_TBLFontManager: State<String>? = null

    /**
     * String $0$str$arg-1$call-d$branch$if$fun-deleteFolder$class-TBLFontManager
     */
    private var String_0_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager: String =
        "Cache folder '"
    /**
     * Its seed ends with an opening single quote, so the text is incomplete on its own; placed
     * before a name such as fonts and the next pair's seed, it reads Cache folder 'fonts' deleted
     * successfully!
     */
    private var State_String_0_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager: State<String>? =
        null

    /**
     * String $2$str$arg-1$call-d$branch$if$fun-deleteFolder$class-TBLFontManager
     */
    private var String_2_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager: String =
        "' deleted successfully!"
    /**
     * The seed starts with the closing single quote that matches the previous pair's opening one,
     * so the quotes only balance when the two are joined around one name.
     */
    private var State_String_2_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager: State<String>? =
        null

    /**
     * String $0$str$arg-1$call-d$else$if$fun-deleteFolder$class-TBLFontManager
     */
    private var String_0_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager: String =
        "The specified folder '"
    /**
     * Another opening-quote fragment; joined with the following pair's seed around the name fonts,
     * it gives The specified folder 'fonts' does not exist in cache.
     */
    private var State_String_0_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager: State<String>? =
        null

    /**
     * String $2$str$arg-1$call-d$else$if$fun-deleteFolder$class-TBLFontManager
     */
    private var String_2_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager: String =
        "' does not exist in cache."
    /**
     * Closing fragment for the previous pair; like its counterpart above, it starts with a quote
     * rather than a space.
     */
    private var State_String_2_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager: State<String>? =
        null

    /**
     * String $arg-0$call-format$arg-1$call-e$fun-$anonymous$$arg-2$call-downloadFont$fun-downloadFontAndSaveToCache$class-TBLFontManager
     */
    private var String_arg_0_call_format_arg_1_call_e_fun__anonymous__arg_2_call_downloadFont_fun_downloadFontAndSaveToCache_class_TBLFontManager: String =
        "Failed to download font name %s. error message is %s"
    /**
     * The seed is a format string with two %s slots; String.format with MyFont and timeout yields
     * Failed to download font name MyFont. error message is timeout, and passing fewer than two
     * arguments throws MissingFormatArgumentException.
     */
    private var State_String_arg_0_call_format_arg_1_call_e_fun__anonymous__arg_2_call_downloadFont_fun_downloadFontAndSaveToCache_class_TBLFontManager: State<String>? =
        null

    /**
     * String $1$str$arg-1$call-d$fun-handleDownloadResponse$class-TBLFontManager
     */
    private var String_1_str_arg_1_call_d_fun_handleDownloadResponse_class_TBLFontManager: String =
        " was downloaded successfully"
    /**
     * Its seed starts with a space, so it works as a suffix: MyFont followed by it reads MyFont
     * was downloaded successfully.
     */
    private var State_String_1_str_arg_1_call_d_fun_handleDownloadResponse_class_TBLFontManager: State<String>? =
        null

    /**
     * String $1$str$arg-1$call-e$fun-$anonymous$$arg-3$call-extractZipAndSaveToCache$branch$if-1$fun-handleDownloadResponse$class-TBLFontManager
     */
    private var String_1_str_arg_1_call_e_fun__anonymous__arg_3_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager: String =
        " was failed to be saved to cache, error message "
    /**
     * The seed has both a leading and a trailing space, so text can sit on either side: MyFont,
     * this seed, then timeout give MyFont was failed to be saved to cache, error message timeout.
     */
    private var State_String_1_str_arg_1_call_e_fun__anonymous__arg_3_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager: State<String>? =
        null

    /**
     * String $1$str$arg-1$call-d$fun-$anonymous$$arg-2$call-extractZipAndSaveToCache$branch$if-1$fun-handleDownloadResponse$class-TBLFontManager
     */
    private var String_1_str_arg_1_call_d_fun__anonymous__arg_2_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager: String =
        " was extracted successfully saved to cache"
    /**
     * A leading-space suffix like the others in this group; it ends without punctuation or a
     * space, so anything appended directly after it would run into the last word.
     */
    private var State_String_1_str_arg_1_call_d_fun__anonymous__arg_2_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager: State<String>? =
        null

    /**
     * String $1$str$arg-1$call-d$try$else$if-1$fun-handleDownloadResponse$class-TBLFontManager
     */
    private var String_1_str_arg_1_call_d_try_else_if_1_fun_handleDownloadResponse_class_TBLFontManager: String =
        " was successfully saved to cache"
    /**
     * Also a leading-space suffix; its text differs from the previous seed only in wording, and
     * its key is distinct from that seed's key.
     */
    private var State_String_1_str_arg_1_call_d_try_else_if_1_fun_handleDownloadResponse_class_TBLFontManager: State<String>? =
        null

    /**
     * String $1$str$arg-1$call-e$catch$else$if-1$fun-handleDownloadResponse$class-TBLFontManager
     */
    private var String_1_str_arg_1_call_e_catch_else_if_1_fun_handleDownloadResponse_class_TBLFontManager: String =
        " was failed to be saved to cache"
    /**
     * A suffix seed with a leading space and no trailing space, unlike the error-message suffix
     * above, which leaves room for a following value.
     */
    private var State_String_1_str_arg_1_call_e_catch_else_if_1_fun_handleDownloadResponse_class_TBLFontManager: State<String>? =
        null

    /**
     * String $arg-0$call-invoke$branch$when$catch$fun-extractZipAndSaveToCache$class-TBLFontManager
     */
    private var String_arg_0_call_invoke_branch_when_catch_fun_extractZipAndSaveToCache_class_TBLFontManager: String =
        "Unknown error"
    /**
     * Unlike its neighbours, this seed is a complete two-word phrase with no quote, space or
     * placeholder at either end.
     */
    private var State_String_arg_0_call_invoke_branch_when_catch_fun_extractZipAndSaveToCache_class_TBLFontManager: State<String>? =
        null

    /**
     * Int $arg-0$call-minus$arg-0$call-get$val-fileName$branch$if$fun-shouldReDownloadFont$class-TBLFontManager
     */
    private var Int_arg_0_call_minus_arg_0_call_get_val_fileName_branch_if_fun_shouldReDownloadFont_class_TBLFontManager: Int =
        1
    /**
     * Holds a State<Int> for a numeric seed of 1; its getter uses the same lazy pattern as the
     * string getters, since liveLiteral is generic over the value type.
     */
    private var State_Int_arg_0_call_minus_arg_0_call_get_val_fileName_branch_if_fun_shouldReDownloadFont_class_TBLFontManager: State<Int>? =
        null

    /**
     * Boolean $branch$if$branch$if$fun-shouldReDownloadFont$class-TBLFontManager
     */
    private var Boolean_branch_if_branch_if_fun_shouldReDownloadFont_class_TBLFontManager: Boolean = true
    /**
     * Holds a State<Boolean>; with the flag off, the getter returns the seed true without ever
     * creating it.
     */
    private var State_Boolean_branch_if_branch_if_fun_shouldReDownloadFont_class_TBLFontManager: State<Boolean>? =
        null

    /**
     * Int $class-TBLFontManager
     */
    private var Int_class_TBLFontManager: Int = 8
    /**
     * Cache for the Int seeded with 8. Its getter carries offset -1 in its annotation, the same
     * value as the Int getter in the download handler's holder.
     */
    private var State_Int_class_TBLFontManager: State<Int>? = null

    /**
     * Int $arg-1$call-write$body$loop$fun-$anonymous$$arg-0$call-use$else$if$body$loop$fun-$anonymous$$arg-0$call-use$fun-$anonymous$$arg-0$call-use$try$fun-extractZipAndSaveToCache$class-TBLFontManager
     */
    private var Int_arg_1_call_write_body_loop_fun__anonymous__arg_0_call_use_else_if_body_loop_fun__anonymous__arg_0_call_use_fun__anonymous__arg_0_call_use_try_fun_extractZipAndSaveToCache_class_TBLFontManager: Int =
        0
    /**
     * Cache for an Int seeded with 0; its key is the longest in this object, and the getter
     * repeats it verbatim when calling liveLiteral.
     */
    private var State_Int_arg_1_call_write_body_loop_fun__anonymous__arg_0_call_use_else_if_body_loop_fun__anonymous__arg_0_call_use_fun__anonymous__arg_0_call_use_try_fun_extractZipAndSaveToCache_class_TBLFontManager: State<Int>? =
        null

    /**
     * Each escaped \$ in the key yields a literal dollar sign; the annotation and the liveLiteral
     * call below must keep identical text so both name the same key.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-d\$branch\$if\$fun-fetchFont\$class-TBLFontManager", offset = 1085)
    fun `String$arg_1$call_d$branch$if$fun_fetchFont$class_TBLFontManager`(): String {
        // Checked on every call, not once, so a later change of the flag switches this getter
        // between seed and State without any reset.
        if (!isLiveLiteralsEnabled) {
            return String_arg_1_call_d_branch_if_fun_fetchFont_class_TBLFontManager
        }
        // Read into a local so the null check and the later use see the same reference.
        val tmp0 = State_String_arg_1_call_d_branch_if_fun_fetchFont_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$arg-1\$call-d\$branch\$if\$fun-fetchFont\$class-TBLFontManager",
                    String_arg_1_call_d_branch_if_fun_fetchFont_class_TBLFontManager
                )
            // Assigned before returning; without this store, every enabled call would call
            // liveLiteral again instead of reusing one State.
            State_String_arg_1_call_d_branch_if_fun_fetchFont_class_TBLFontManager = tmp1
            tmp1
        } else {
            // Cached branch: the value read below is whatever the State holds now, which may
            // differ from the seed text.
            tmp0
        }).value
    }

    /**
     * Same structure as the getter above; only the key, the seed field and the State field change.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-d\$else\$when\$fun-fetchFont\$class-TBLFontManager", offset = 1542)
    fun `String$arg_1$call_d$else$when$fun_fetchFont$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_arg_1_call_d_else_when_fun_fetchFont_class_TBLFontManager
        }
        // If this State field were shared with another getter, whichever ran first would decide
        // the value both return; each getter reads only its own pair to avoid that.
        val tmp0 = State_String_arg_1_call_d_else_when_fun_fetchFont_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$arg-1\$call-d\$else\$when\$fun-fetchFont\$class-TBLFontManager",
                    String_arg_1_call_d_else_when_fun_fetchFont_class_TBLFontManager
                )
            State_String_arg_1_call_d_else_when_fun_fetchFont_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    @LiveLiteralInfo(key = "String\$arg-1\$call-d\$branch\$if\$fun-loadFont\$class-TBLFontManager", offset = 1838)
    fun `String$arg_1$call_d$branch$if$fun_loadFont$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_arg_1_call_d_branch_if_fun_loadFont_class_TBLFontManager
        }
        val tmp0 = State_String_arg_1_call_d_branch_if_fun_loadFont_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$arg-1\$call-d\$branch\$if\$fun-loadFont\$class-TBLFontManager",
                    String_arg_1_call_d_branch_if_fun_loadFont_class_TBLFontManager
                )
            // After this store, this getter no longer reads the seed field for its key while the
            // flag stays on.
            State_String_arg_1_call_d_branch_if_fun_loadFont_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    @LiveLiteralInfo(key = "String\$arg-1\$call-e\$fun-loadFont\$class-TBLFontManager", offset = 2108)
    fun `String$arg_1$call_e$fun_loadFont$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_arg_1_call_e_fun_loadFont_class_TBLFontManager
        }
        val tmp0 = State_String_arg_1_call_e_fun_loadFont_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$arg-1\$call-e\$fun-loadFont\$class-TBLFontManager",
                    String_arg_1_call_e_fun_loadFont_class_TBLFontManager
                )
            State_String_arg_1_call_e_fun_loadFont_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * The value returned ends in an unmatched single quote, which only the next getter's value
     * closes.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-deleteFolder\$class-TBLFontManager", offset = 2557)
    fun `String$0$str$arg_1$call_d$branch$if$fun_deleteFolder$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_0_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager
        }
        val tmp0 = State_String_0_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$0\$str\$arg-1\$call-d\$branch\$if\$fun-deleteFolder\$class-TBLFontManager",
                    String_0_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager
                )
            State_String_0_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * Returns the closing fragment for the quote opened by the previous getter's value.
     */
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-deleteFolder\$class-TBLFontManager", offset = 2582)
    fun `String$2$str$arg_1$call_d$branch$if$fun_deleteFolder$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_2_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager
        }
        val tmp0 = State_String_2_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$2\$str\$arg-1\$call-d\$branch\$if\$fun-deleteFolder\$class-TBLFontManager",
                    String_2_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager
                )
            State_String_2_str_arg_1_call_d_branch_if_fun_deleteFolder_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * Second opening-quote fragment getter; it returns its own seed, not the first folder
     * fragment's, because it reads only its own fields.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$arg-1\$call-d\$else\$if\$fun-deleteFolder\$class-TBLFontManager", offset = 2655)
    fun `String$0$str$arg_1$call_d$else$if$fun_deleteFolder$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_0_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager
        }
        val tmp0 = State_String_0_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$0\$str\$arg-1\$call-d\$else\$if\$fun-deleteFolder\$class-TBLFontManager",
                    String_0_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager
                )
            State_String_0_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * Returns the closing fragment that matches the previous getter's opening quote.
     */
    @LiveLiteralInfo(key = "String\$2\$str\$arg-1\$call-d\$else\$if\$fun-deleteFolder\$class-TBLFontManager", offset = 2688)
    fun `String$2$str$arg_1$call_d$else$if$fun_deleteFolder$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_2_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager
        }
        val tmp0 = State_String_2_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$2\$str\$arg-1\$call-d\$else\$if\$fun-deleteFolder\$class-TBLFontManager",
                    String_2_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager
                )
            State_String_2_str_arg_1_call_d_else_if_fun_deleteFolder_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-format\$arg-1\$call-e\$fun-\$anonymous\$\$arg-2\$call-downloadFont\$fun-downloadFontAndSaveToCache\$class-TBLFontManager", offset = 3702)
    fun `String$arg_0$call_format$arg_1$call_e$fun_$anonymous$$arg_2$call_downloadFont$fun_downloadFontAndSaveToCache$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_arg_0_call_format_arg_1_call_e_fun__anonymous__arg_2_call_downloadFont_fun_downloadFontAndSaveToCache_class_TBLFontManager
        }
        val tmp0 =
            State_String_arg_0_call_format_arg_1_call_e_fun__anonymous__arg_2_call_downloadFont_fun_downloadFontAndSaveToCache_class_TBLFontManager
        // Whether the State is new or cached, its value is read last, so both branches return
        // through the same .value access.
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$arg-0\$call-format\$arg-1\$call-e\$fun-\$anonymous\$\$arg-2\$call-downloadFont\$fun-downloadFontAndSaveToCache\$class-TBLFontManager",
                    String_arg_0_call_format_arg_1_call_e_fun__anonymous__arg_2_call_downloadFont_fun_downloadFontAndSaveToCache_class_TBLFontManager
                )
            State_String_arg_0_call_format_arg_1_call_e_fun__anonymous__arg_2_call_downloadFont_fun_downloadFontAndSaveToCache_class_TBLFontManager =
                tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    @LiveLiteralInfo(key = "String\$1\$str\$arg-1\$call-d\$fun-handleDownloadResponse\$class-TBLFontManager", offset = 4391)
    fun `String$1$str$arg_1$call_d$fun_handleDownloadResponse$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_1_str_arg_1_call_d_fun_handleDownloadResponse_class_TBLFontManager
        }
        val tmp0 = State_String_1_str_arg_1_call_d_fun_handleDownloadResponse_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$1\$str\$arg-1\$call-d\$fun-handleDownloadResponse\$class-TBLFontManager",
                    String_1_str_arg_1_call_d_fun_handleDownloadResponse_class_TBLFontManager
                )
            // Reading .value of a Compose State from inside a composition registers that read, so
            // a later change to this State can trigger recomposition of the reader.
            State_String_1_str_arg_1_call_d_fun_handleDownloadResponse_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    @LiveLiteralInfo(key = "String\$1\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-extractZipAndSaveToCache\$branch\$if-1\$fun-handleDownloadResponse\$class-TBLFontManager", offset = 4776)
    fun `String$1$str$arg_1$call_d$fun_$anonymous$$arg_2$call_extractZipAndSaveToCache$branch$if_1$fun_handleDownloadResponse$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_1_str_arg_1_call_d_fun__anonymous__arg_2_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager
        }
        val tmp0 =
            State_String_1_str_arg_1_call_d_fun__anonymous__arg_2_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$1\$str\$arg-1\$call-d\$fun-\$anonymous\$\$arg-2\$call-extractZipAndSaveToCache\$branch\$if-1\$fun-handleDownloadResponse\$class-TBLFontManager",
                    String_1_str_arg_1_call_d_fun__anonymous__arg_2_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager
                )
            State_String_1_str_arg_1_call_d_fun__anonymous__arg_2_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager =
                tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * Returns a leading-space suffix; with MyFont placed before it, the result is MyFont was
     * successfully saved to cache.
     */
    @LiveLiteralInfo(key = "String\$1\$str\$arg-1\$call-d\$try\$else\$if-1\$fun-handleDownloadResponse\$class-TBLFontManager", offset = 5590)
    fun `String$1$str$arg_1$call_d$try$else$if_1$fun_handleDownloadResponse$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_1_str_arg_1_call_d_try_else_if_1_fun_handleDownloadResponse_class_TBLFontManager
        }
        val tmp0 = State_String_1_str_arg_1_call_d_try_else_if_1_fun_handleDownloadResponse_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$1\$str\$arg-1\$call-d\$try\$else\$if-1\$fun-handleDownloadResponse\$class-TBLFontManager",
                    String_1_str_arg_1_call_d_try_else_if_1_fun_handleDownloadResponse_class_TBLFontManager
                )
            State_String_1_str_arg_1_call_d_try_else_if_1_fun_handleDownloadResponse_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * The returned suffix keeps its trailing space, so a value appended directly after it stays
     * separated from the word message.
     */
    @LiveLiteralInfo(key = "String\$1\$str\$arg-1\$call-e\$fun-\$anonymous\$\$arg-3\$call-extractZipAndSaveToCache\$branch\$if-1\$fun-handleDownloadResponse\$class-TBLFontManager", offset = 5201)
    fun `String$1$str$arg_1$call_e$fun_$anonymous$$arg_3$call_extractZipAndSaveToCache$branch$if_1$fun_handleDownloadResponse$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_1_str_arg_1_call_e_fun__anonymous__arg_3_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager
        }
        val tmp0 =
            State_String_1_str_arg_1_call_e_fun__anonymous__arg_3_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$1\$str\$arg-1\$call-e\$fun-\$anonymous\$\$arg-3\$call-extractZipAndSaveToCache\$branch\$if-1\$fun-handleDownloadResponse\$class-TBLFontManager",
                    String_1_str_arg_1_call_e_fun__anonymous__arg_3_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager
                )
            State_String_1_str_arg_1_call_e_fun__anonymous__arg_3_call_extractZipAndSaveToCache_branch_if_1_fun_handleDownloadResponse_class_TBLFontManager =
                tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * Returns the last of the space-prefixed suffixes; its text ends without a period.
     */
    @LiveLiteralInfo(key = "String\$1\$str\$arg-1\$call-e\$catch\$else\$if-1\$fun-handleDownloadResponse\$class-TBLFontManager", offset = 5776)
    fun `String$1$str$arg_1$call_e$catch$else$if_1$fun_handleDownloadResponse$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_1_str_arg_1_call_e_catch_else_if_1_fun_handleDownloadResponse_class_TBLFontManager
        }
        val tmp0 =
            State_String_1_str_arg_1_call_e_catch_else_if_1_fun_handleDownloadResponse_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$1\$str\$arg-1\$call-e\$catch\$else\$if-1\$fun-handleDownloadResponse\$class-TBLFontManager",
                    String_1_str_arg_1_call_e_catch_else_if_1_fun_handleDownloadResponse_class_TBLFontManager
                )
            State_String_1_str_arg_1_call_e_catch_else_if_1_fun_handleDownloadResponse_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * Returns the complete phrase Unknown error, which needs no other piece of text to read as a
     * whole.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-invoke\$branch\$when\$catch\$fun-extractZipAndSaveToCache\$class-TBLFontManager", offset = 7270)
    fun `String$arg_0$call_invoke$branch$when$catch$fun_extractZipAndSaveToCache$class_TBLFontManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_arg_0_call_invoke_branch_when_catch_fun_extractZipAndSaveToCache_class_TBLFontManager
        }
        val tmp0 =
            State_String_arg_0_call_invoke_branch_when_catch_fun_extractZipAndSaveToCache_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$arg-0\$call-invoke\$branch\$when\$catch\$fun-extractZipAndSaveToCache\$class-TBLFontManager",
                    String_arg_0_call_invoke_branch_when_catch_fun_extractZipAndSaveToCache_class_TBLFontManager
                )
            State_String_arg_0_call_invoke_branch_when_catch_fun_extractZipAndSaveToCache_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * This Int getter writes its else branch inline without braces, but it behaves the same as the
     * braced else in the string getters.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$arg-0\$call-get\$val-fileName\$branch\$if\$fun-shouldReDownloadFont\$class-TBLFontManager", offset = 7899)
    fun `Int$arg_0$call_minus$arg_0$call_get$val_fileName$branch$if$fun_shouldReDownloadFont$class_TBLFontManager`(): Int {
        // The disabled path returns the seed 1 as is; nothing here adjusts or validates it.
        if (!isLiveLiteralsEnabled) {
            return Int_arg_0_call_minus_arg_0_call_get_val_fileName_branch_if_fun_shouldReDownloadFont_class_TBLFontManager
        }
        val tmp0 =
            State_Int_arg_0_call_minus_arg_0_call_get_val_fileName_branch_if_fun_shouldReDownloadFont_class_TBLFontManager
        // The first enabled call creates a State<Int> seeded with 1; later calls return its value,
        // which is not range-checked before being handed back.
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "Int\$arg-0\$call-minus\$arg-0\$call-get\$val-fileName\$branch\$if\$fun-shouldReDownloadFont\$class-TBLFontManager",
                    Int_arg_0_call_minus_arg_0_call_get_val_fileName_branch_if_fun_shouldReDownloadFont_class_TBLFontManager
                )
            State_Int_arg_0_call_minus_arg_0_call_get_val_fileName_branch_if_fun_shouldReDownloadFont_class_TBLFontManager =
                tmp1
            tmp1
        } else tmp0).value
    }

    /**
     * Boolean getter: with the flag off it returns true; with it on, it returns the cached
     * State<Boolean>'s value, created on first use with true as the seed.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$if\$branch\$if\$fun-shouldReDownloadFont\$class-TBLFontManager", offset = 7969)
    fun `Boolean$branch$if$branch$if$fun_shouldReDownloadFont$class_TBLFontManager`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return Boolean_branch_if_branch_if_fun_shouldReDownloadFont_class_TBLFontManager
        }
        val tmp0 = State_Boolean_branch_if_branch_if_fun_shouldReDownloadFont_class_TBLFontManager
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "Boolean\$branch\$if\$branch\$if\$fun-shouldReDownloadFont\$class-TBLFontManager",
                    Boolean_branch_if_branch_if_fun_shouldReDownloadFont_class_TBLFontManager
                )
            State_Boolean_branch_if_branch_if_fun_shouldReDownloadFont_class_TBLFontManager = tmp1
            tmp1
        } else tmp0).value
    }

    /**
     * Its liveLiteral call fits on one line because the key is short; otherwise the lookup matches
     * every other getter.
     */
    @LiveLiteralInfo(key = "Int\$class-TBLFontManager", offset = -1)
    fun `Int$class_TBLFontManager`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_class_TBLFontManager
        }
        val tmp0 = State_Int_class_TBLFontManager
        return (if (tmp0 == null) {
            // Seeded with 8 from the field; after this first call, the cached State is returned on
            // every enabled read.
            val tmp1 = liveLiteral("Int\$class-TBLFontManager", Int_class_TBLFontManager)
            State_Int_class_TBLFontManager = tmp1
            tmp1
        } else {
            tmp0
        }).value
    }

    /**
     * Getter for the Int seeded with 0: with the flag off the caller gets 0 directly, and with it
     * on, the State's current value.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-write\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-use\$else\$if\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-use\$fun-\$anonymous\$\$arg-0\$call-use\$try\$fun-extractZipAndSaveToCache\$class-TBLFontManager", offset = 6864)
    fun `Int$arg_1$call_write$body$loop$fun_$anonymous$$arg_0$call_use$else$if$body$loop$fun_$anonymous$$arg_0$call_use$fun_$anonymous$$arg_0$call_use$try$fun_extractZipAndSaveToCache$class_TBLFontManager`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int_arg_1_call_write_body_loop_fun__anonymous__arg_0_call_use_else_if_body_loop_fun__anonymous__arg_0_call_use_fun__anonymous__arg_0_call_use_try_fun_extractZipAndSaveToCache_class_TBLFontManager
        }
        val tmp0 =
            State_Int_arg_1_call_write_body_loop_fun__anonymous__arg_0_call_use_else_if_body_loop_fun__anonymous__arg_0_call_use_fun__anonymous__arg_0_call_use_try_fun_extractZipAndSaveToCache_class_TBLFontManager
        // As elsewhere, a non-null cache skips liveLiteral entirely, so the key string below is
        // passed at most once per State field.
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "Int\$arg-1\$call-write\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-use\$else\$if\$body\$loop\$fun-\$anonymous\$\$arg-0\$call-use\$fun-\$anonymous\$\$arg-0\$call-use\$try\$fun-extractZipAndSaveToCache\$class-TBLFontManager",
                    Int_arg_1_call_write_body_loop_fun__anonymous__arg_0_call_use_else_if_body_loop_fun__anonymous__arg_0_call_use_fun__anonymous__arg_0_call_use_try_fun_extractZipAndSaveToCache_class_TBLFontManager
                )
            State_Int_arg_1_call_write_body_loop_fun__anonymous__arg_0_call_use_else_if_body_loop_fun__anonymous__arg_0_call_use_fun__anonymous__arg_0_call_use_try_fun_extractZipAndSaveToCache_class_TBLFontManager =
                tmp1
            tmp1
        } else tmp0).value
    }
}
