/*
 * Builds the AuthenticationApiHelper from the Application and an AuthenticationConfig, the type
 * the authentication config factory returns. The helper it yields is the type the comment auth
 * repository factory takes, and a null result raises a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.au.newsauthapi.auth.repository.AuthenticationApiHelper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesAuthenticationApiHelperFactory implements Provider {
    public static AuthenticationApiHelper providesAuthenticationApiHelper(AppModule module, Application application, AuthenticationConfig authenticationConfig) {
        return Preconditions.checkNotNullFromProvides(module.providesAuthenticationApiHelper(application, authenticationConfig));
    }
}
