package com.sylavel.au.newsauthapi.auth.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Gives each auth mode a string from getMode ("login" or "signUp"). That string differs from
 * name(), which would give LOGIN or SIGN_UP.
 */
public enum AuthMode {
    LOGIN("login"),
    SIGN_UP("signUp");
    
    private final String mode;

    /**
     * Built once from values(), so every getEntries call shares one list instead of copying the
     * array.
     */
    private static final EnumEntries<AuthMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    AuthMode(String mode) {
        this.mode = mode;
    }

    public static EnumEntries<AuthMode> getEntries() {
        return $ENTRIES;
    }

    public final String getMode() {
        return mode;
    }
}
