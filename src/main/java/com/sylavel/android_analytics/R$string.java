/*
 * Holds one integer resource identifier, for the app name string, in a mutable static field.
 */
package com.sylavel.android_analytics;

public final class R$string {
    public static int app_name = 2132017229;
}
