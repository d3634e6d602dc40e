/*
 * Takes only the module and returns its LiveBlogEncoderDecoder. Dagger's Preconditions throws a
 * NullPointerException if the module yields null.
 */
package com.sylavel.skynews.di;

import com.sylavel.liveblog.util.LiveBlogEncoderDecoder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesLiveBlogV2EncoderDecoderFactory implements Provider {
    public static LiveBlogEncoderDecoder providesLiveBlogV2EncoderDecoder(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesLiveBlogV2EncoderDecoder());
    }
}
