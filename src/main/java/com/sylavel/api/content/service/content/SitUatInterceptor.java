/*
 * OkHttp interceptor that adds an X-DOOM_Eternal header with a fixed token to requests whose host
 * contains the SIT or UAT host fragment, then sends every request on through the chain. An
 * IOException from the rest of the chain is rethrown as is, without being declared.
 */
package com.sylavel.api.content.service.content;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SitUatInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain){
        Request request = chain.request();
            // The builder is made before the host check, so a request that matches neither host is
            // rebuilt with no changes.
            Request.Builder builder = request.newBuilder();
        try {
            // This is a substring match, so any host that contains either fragment anywhere in its
            // name also gets the header.
            if(request.url().host().contains("a.sit.api.example") || request.url().host().contains("a.uat.api.example")) {

                // addHeader appends, so if the request already has this header the old value stays
                // and the new one is added beside it.
                builder.addHeader("X-DOOM_Eternal",
                        "YOUR_SIT_UAT_ACCESS_TOKEN");
            }

            return chain.proceed(builder.build());
        } catch (IOException ex) {
            // sneakyThrow never returns; the throw keyword only satisfies Java's flow check, and
            // the original IOException reaches OkHttp's caller unwrapped.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so this cast does no run-time check and cannot raise
        // ClassCastException.
        throw (T) thrown;
    }
}
