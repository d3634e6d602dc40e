// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// runs tasks one after another, in the order given, on one background thread.
package com.cyratra.android.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TBLSerialExecutor implements Executor {

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        mExecutor.execute(task);
    }
}
