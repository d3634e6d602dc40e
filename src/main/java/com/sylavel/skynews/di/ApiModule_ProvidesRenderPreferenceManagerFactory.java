/*
 * Passes a Context to the module and returns the RenderPreferenceManager it builds. This factory
 * takes a Context rather than an Application, and a null result raises a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.content.Context;

import com.sylavel.designsystem.core.commonui.textsize.manager.RenderPreferenceManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApiModule_ProvidesRenderPreferenceManagerFactory implements Provider {
    public static RenderPreferenceManager providesRenderPreferenceManager(ApiModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesRenderPreferenceManager(context));
    }
}
