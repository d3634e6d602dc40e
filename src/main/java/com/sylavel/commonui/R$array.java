/*
 * Integer ids of two array resources, which the resources system resolves by these names.
 */
package com.sylavel.commonui;

public final class R$array {
    public static int brightcove_account = 2130903043;
    public static int brightcove_pk = 2130903044;
}
