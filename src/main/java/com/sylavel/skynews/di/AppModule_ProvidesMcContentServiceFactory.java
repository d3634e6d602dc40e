/*
 * Hands a Context to the module and returns the McContentService. The McContentRepository factory
 * takes this type as its input, and a null result throws a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.content.Context;

import com.sylavel.skynews.repositories.McContentService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesMcContentServiceFactory implements Provider {
    public static McContentService providesMcContentService(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesMcContentService(context));
    }
}
