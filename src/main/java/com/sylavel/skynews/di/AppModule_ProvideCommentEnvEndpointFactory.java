/*
 * Passes the Application and the int index unchanged to the module and returns the comment
 * endpoint string. A null string raises a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvideCommentEnvEndpointFactory implements Provider {
    public static String provideCommentEnvEndpoint(AppModule module, Application application, int index) {
        return Preconditions.checkNotNullFromProvides(module.provideCommentEnvEndpoint(application, index));
    }
}
