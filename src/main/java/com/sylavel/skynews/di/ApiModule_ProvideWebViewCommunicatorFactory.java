/*
 * Needs nothing but the module itself. It returns the module's WebViewCommunicator, and
 * Preconditions throws a NullPointerException if the module returns null.
 */
package com.sylavel.skynews.di;

import com.app.singlewebview.ui.util.WebViewCommunicator;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApiModule_ProvideWebViewCommunicatorFactory implements Provider {
    public static WebViewCommunicator provideWebViewCommunicator(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideWebViewCommunicator());
    }
}
