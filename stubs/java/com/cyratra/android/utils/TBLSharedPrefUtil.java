// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the SDK's values kept in SharedPreferences.
package com.cyratra.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class TBLSharedPrefUtil {

    private static final String PREFERENCES_NAME = "tbl_shared_prefs";
    private static final String KEY_FONT_FILE_NAME = "font_file_name";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The name of the font file last saved in the font cache, or null if none was.
     */
    @Nullable
    public static String getFontFileName(Context context) {
        return getPreferences(context).getString(KEY_FONT_FILE_NAME, null);
    }

    public static void setFontFileName(Context context, String fontFileName) {
        getPreferences(context).edit().putString(KEY_FONT_FILE_NAME, fontFileName).apply();
    }
}
