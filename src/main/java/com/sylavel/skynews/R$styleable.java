/*
 * Attribute arrays and index constants for four custom views: a view passes an array such as
 * HeroView to obtainStyledAttributes and reads each value at the matching index constant. Each
 * index equals its attribute's position in its array, so HeroView_summaryTextMaxLines is 6 and
 * HeroView[6] is R$attr.summaryTextMaxLines (2130969909).
 */
package com.sylavel.skynews;

public final class R$styleable {
    /**
     * Indices restart at 0 for each view, so an index is meaningful only with its own array;
     * KickerView_backgroundColor is also 0.
     */
    public static int FlashDotView_dotColor = 0;
    public static int FlashDotView_dotDiameter = 1;
    public static int FlashDotView_flashInterval = 2;
    public static int HeroView_categoryTextStyle = 0;
    public static int HeroView_commentsTextStyle = 1;
    public static int HeroView_headerTextMaxLines = 2;
    public static int HeroView_headerTextStyle = 3;
    public static int HeroView_labelTextStyle = 4;
    public static int HeroView_summaryText = 5;
    public static int HeroView_summaryTextMaxLines = 6;
    public static int HeroView_summaryTextStyle = 7;
    public static int KickerView_backgroundColor = 0;
    public static int KickerView_highlightColor = 1;
    public static int KickerView_showHighlight = 2;
    public static int KickerView_text = 3;
    public static int KickerView_textColor = 4;
    public static int PremiumVideoBlockerView_blockerContentPaddingBottom = 0;
    public static int PremiumVideoBlockerView_blockerContentPaddingHorizontal = 1;
    public static int PremiumVideoBlockerView_blockerContentPaddingTop = 2;
    /**
     * The entries in each array here ascend in attribute id, and reordering them without
     * renumbering the index constants would make each read return the wrong attribute.
     */
    public static int[] FlashDotView = { R$attr.dotColor, R$attr.dotDiameter, R$attr.flashInterval };
    public static int[] HeroView = {
            R$attr.categoryTextStyle,
            R$attr.commentsTextStyle,
            R$attr.headerTextMaxLines,
            R$attr.headerTextStyle,
            R$attr.labelTextStyle,
            R$attr.summaryText,
            R$attr.summaryTextMaxLines,
            R$attr.summaryTextStyle
    };
    public static int[] KickerView = {
            R$attr.backgroundColor,
            R$attr.highlightColor,
            R$attr.showHighlight,
            R$attr.text,
            R$attr.textColor
    };
    public static int[] PremiumVideoBlockerView = {
            R$attr.blockerContentPaddingBottom,
            R$attr.blockerContentPaddingHorizontal,
            R$attr.blockerContentPaddingTop
    };
}
