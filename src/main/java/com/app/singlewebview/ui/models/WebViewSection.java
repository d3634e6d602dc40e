/*
 * Abstract serializable base type for web view sections, carrying a nested enum of JavaScript
 * items whose only constant is JWT.
 */
package com.app.singlewebview.ui.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import kotlin.enums.EnumEntriesKt;

@StabilityInferred(parameters = 0)
public abstract class WebViewSection implements Serializable {
    public enum JSItem {
        JWT;

        /**
         * Built once from values(), so getEntries hands back the same list each call.
         */
        private static final kotlin.enums.EnumEntries<JSItem> entries = EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries<JSItem> getEntries() {
            return entries;
        }
    }
}
