/*
 * Int identifiers of font resources, resolved to a Typeface at run time; app_font is an entry of
 * its own beside the five others.
 */
package com.sylavel.skynews;

public final class R$font {
    public static int app_font = 2131296256;
    public static int montserrat_bold = 2131296266;
    public static int montserrat_italic = 2131296267;
    public static int montserrat_regular = 2131296268;
    public static int source_sans_pro_bold = 2131296270;
    public static int source_sans_pro_regular = 2131296271;
}
