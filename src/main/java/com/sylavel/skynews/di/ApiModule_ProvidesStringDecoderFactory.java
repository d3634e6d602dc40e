/*
 * Takes only the module and returns its StringDecoder. Preconditions throws a NullPointerException
 * if the module returns null.
 */
package com.sylavel.skynews.di;

import com.sylavel.designsystem.core.commonui.webview.helper.StringDecoder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApiModule_ProvidesStringDecoderFactory implements Provider {
    public static StringDecoder providesStringDecoder(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesStringDecoder());
    }
}
