/*
 * Hands a Context to the module and returns the FirebaseRemoteConfigManager it builds. Dagger's
 * Preconditions throws a NullPointerException when the module returns null.
 */
package com.sylavel.skynews.di;

import android.content.Context;

import com.sylavel.abtesting.FirebaseRemoteConfigManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesFirebaseRemoteConfigManagerFactory implements Provider {
    public static FirebaseRemoteConfigManager providesFirebaseRemoteConfigManager(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesFirebaseRemoteConfigManager(context));
    }
}
