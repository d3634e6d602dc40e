/*
 * Plural string ids; getQuantityString picks the form from the count passed, so 1 and 5 may select
 * different strings.
 */
package com.sylavel.skynews;

public final class R$plurals {
    public static int date_time_minutes = 2131886083;
    public static int live_coverage_last_update_time = 2131886092;
    public static int live_coverage_new_update = 2131886093;
}
