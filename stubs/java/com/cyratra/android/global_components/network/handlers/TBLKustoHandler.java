// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the handler of the SDK's diagnostic reports. The vendor's report server is not reachable here,
// so a report is written to the log, and a given callback is told that it was not sent.
package com.cyratra.android.global_components.network.handlers;

import androidx.annotation.Nullable;

import com.cyratra.android.global_components.network.requests.kusto.TBLGlobalMessageKustoReport;
import com.cyratra.android.utils.TBLLogger;
import com.cyratra.lightnetwork.protocols.http.HttpError;
import com.cyratra.lightnetwork.protocols.http.HttpManager;

public class TBLKustoHandler {

    private static final String TAG = TBLKustoHandler.class.getSimpleName();

    public void sendEventToKusto(TBLGlobalMessageKustoReport report,
                                 @Nullable HttpManager.NetworkResponse networkResponse) {
        TBLLogger.d(TAG, "report: " + report.getMessage());
        if (networkResponse != null) {
            networkResponse.onError(new HttpError("No report server, report not sent"));
        }
    }
}
