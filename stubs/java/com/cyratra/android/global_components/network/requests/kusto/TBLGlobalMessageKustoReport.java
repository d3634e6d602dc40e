// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// a diagnostic report that carries one free-text message.
package com.cyratra.android.global_components.network.requests.kusto;

public class TBLGlobalMessageKustoReport {

    private final String mMessage;

    public TBLGlobalMessageKustoReport(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
