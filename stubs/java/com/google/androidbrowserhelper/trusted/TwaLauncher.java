// Stand-in for TwaLauncher of Android Browser Helper (com.google.androidbrowserhelper), which the
// sign-in SDK (Auth0) builds for every browser sign-in and no registry here serves. It knows no
// Trusted Web Activity provider, so a launch takes the fallback the caller names: the page opens in
// a Custom Tab (or the browser), then the completion callback runs.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {

    /** How a page opens when no Trusted Web Activity provider is there. */
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder, Runnable completionCallback);
    }

    /** Opens the page in a Custom Tab. */
    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, twaBuilder, completionCallback) -> {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        if (!(context instanceof android.app.Activity)) tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tab.launchUrl(context, twaBuilder.getUri());
        if (completionCallback != null) completionCallback.run();
    };

    private Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder twaBuilder, CustomTabsCallback customTabsCallback,
                       SplashScreenStrategy splashScreenStrategy, Runnable completionCallback,
                       FallbackStrategy fallbackStrategy) {
        if (context == null) return;
        fallbackStrategy.launch(context, twaBuilder, completionCallback);
    }

    public void destroy() {
        context = null;
    }
}
