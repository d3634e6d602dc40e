/*
 * Passes the Context and the int prodId unchanged to the module and returns a ReceiptService. The
 * comment receipt factory consumes this type, and null raises a NullPointerException.
 */
package com.sylavel.skynews.di;

import android.content.Context;

import com.sylavel.receipt.ReceiptService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvidesReceiptServiceBuilderFactory implements Provider {
    public static ReceiptService providesReceiptServiceBuilder(AppModule module, Context context, int prodId) {
        return Preconditions.checkNotNullFromProvides(module.providesReceiptServiceBuilder(context, prodId));
    }
}
