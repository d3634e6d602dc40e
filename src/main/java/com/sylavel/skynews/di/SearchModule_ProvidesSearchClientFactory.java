/*
 * Takes no arguments and calls SearchModule.INSTANCE directly to get the ClientSearch. That client
 * is the input of the news searcher factory, and a null result throws a NullPointerException.
 */
package com.sylavel.skynews.di;

import com.algolia.search.client.ClientSearch;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SearchModule_ProvidesSearchClientFactory implements Provider {
    public static ClientSearch providesSearchClient() {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchClient());
    }
}
