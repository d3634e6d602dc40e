/*
 * Builds the McContentRepository from an McContentService, which is the same type the
 * providesMcContentService factory returns. The module is called once per invocation, and a null
 * result raises a NullPointerException.
 */
package com.sylavel.skynews.di;

import com.sylavel.skynews.repositories.McContentRepository;
import com.sylavel.skynews.repositories.McContentService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvideMcContentRepositoryFactory implements Provider {
    public static McContentRepository provideMcContentRepository(AppModule module, McContentService mMcContentService) {
        return Preconditions.checkNotNullFromProvides(module.provideMcContentRepository(mMcContentService));
    }
}
