// Stand-in for the HTTP layer (com.cyratra.lightnetwork) of the cyratra recommendation/ad SDK, which no registry here serves:
// a failed request: status code (-1 when no answer came) and message.
package com.cyratra.lightnetwork.protocols.http;

public class HttpError {

    public final int mCode;
    public final String mMessage;

    public HttpError(String message) {
        this(-1, message);
    }

    public HttpError(int code, String message) {
        mCode = code;
        mMessage = message;
    }
}
