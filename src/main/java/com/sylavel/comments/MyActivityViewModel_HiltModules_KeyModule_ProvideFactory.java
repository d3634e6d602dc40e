/*
 * Returns the MyActivityViewModel key string, failing with NullPointerException through
 * checkNotNullFromProvides if it is null.
 */
package com.sylavel.comments;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MyActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MyActivityViewModel_HiltModules$KeyModule.provide());
    }
}
