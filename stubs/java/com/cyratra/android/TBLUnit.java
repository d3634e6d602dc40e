// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// what every unit view of the SDK offers.
package com.cyratra.android;

public interface TBLUnit {
    void clear();
}
