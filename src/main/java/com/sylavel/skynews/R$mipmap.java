/*
 * Int ids of mipmap resources; the five onboarding_ entries repeat names from R$drawable but carry
 * other ids, so each class loads its own image.
 */
package com.sylavel.skynews;

public final class R$mipmap {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;
    public static int onboarding_acc_bg = 2131755010;
    public static int onboarding_welcome_notification = 2131755011;
    public static int onboarding_welcome_one = 2131755012;
    public static int onboarding_welcome_three = 2131755013;
    public static int onboarding_welcome_two = 2131755014;
}
