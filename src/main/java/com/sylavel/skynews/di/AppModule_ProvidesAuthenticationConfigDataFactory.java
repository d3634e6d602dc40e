/*
 * Passes the Application to the module and returns the AuthenticationConfig. That config is the
 * input type of the AuthenticationApiHelper factory, and a null result throws a
 * NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesAuthenticationConfigDataFactory implements Provider {
    public static AuthenticationConfig providesAuthenticationConfigData(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.providesAuthenticationConfigData(application));
    }
}
