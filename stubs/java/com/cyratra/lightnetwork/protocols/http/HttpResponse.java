// Stand-in for the HTTP layer (com.cyratra.lightnetwork) of the cyratra recommendation/ad SDK, which no registry here serves:
// a successful answer: status code and body.
package com.cyratra.lightnetwork.protocols.http;

public class HttpResponse {

    public final int mCode;
    public final byte[] mMessageAsBytes;

    public HttpResponse(int code, byte[] messageAsBytes) {
        mCode = code;
        mMessageAsBytes = messageAsBytes;
    }
}
