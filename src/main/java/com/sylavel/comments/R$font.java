/*
 * Integer IDs for the times_classic font resources, one ID per weight and style.
 */
package com.sylavel.comments;

public final class R$font {
    /**
     * Bold, italic and medium variants are separate entries, so each style is loaded by its own ID
     * rather than derived from the regular face.
     */
    public static int times_classic_display_bold = 0x7f090014;
    public static int times_classic_display_regular = 0x7f090015;
    public static int times_classic_text_bold = 0x7f090016;
    public static int times_classic_text_bold_it = 0x7f090017;
    public static int times_classic_text_it = 0x7f090018;
    public static int times_classic_text_medium = 0x7f090019;
    public static int times_classic_text_regular = 0x7f09001a;
}
