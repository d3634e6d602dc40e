/*
 * Int identifiers of custom view attributes; each one appears in exactly one array of R$styleable,
 * which is how the custom views read them from layout XML.
 */
package com.sylavel.skynews;

/**
 * R$styleable builds its arrays from these fields when that class initialises, so a later change
 * to a field here is not seen by those arrays.
 */
public final class R$attr {
    public static int backgroundColor = 2130968670;
    public static int blockerContentPaddingBottom = 2130968716;
    public static int blockerContentPaddingHorizontal = 2130968717;
    public static int blockerContentPaddingTop = 2130968718;
    public static int categoryTextStyle = 2130968859;
    public static int commentsTextStyle = 2130969003;
    public static int dotColor = 2130969107;
    public static int dotDiameter = 2130969108;
    public static int flashInterval = 2130969211;
    public static int headerTextMaxLines = 2130969274;
    public static int headerTextStyle = 2130969275;
    public static int highlightColor = 2130969288;
    public static int labelTextStyle = 2130969374;
    public static int showHighlight = 2130969808;
    public static int summaryText = 2130969908;
    public static int summaryTextMaxLines = 2130969909;
    public static int summaryTextStyle = 2130969910;
    public static int text = 2130969966;
    public static int textColor = 2130970010;
}
