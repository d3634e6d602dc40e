/*
 * Enumerates the authentication environments and gives each a fixed integer from getValue. Here
 * those numbers (0, 1, 2) happen to match the ordinals.
 */
package com.sylavel.au.newsauthapi.auth.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthEnvironment {
    PROD(0),
    SIT(1),
    UAT(2);
    
    private final int value;

    /**
     * Built once when the class loads, so getEntries returns the same list each call; values()
     * would return a new array copy every time.
     */
    private static final EnumEntries<AuthEnvironment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    AuthEnvironment(int value) {
        this.value = value;
    }

    public static EnumEntries<AuthEnvironment> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
