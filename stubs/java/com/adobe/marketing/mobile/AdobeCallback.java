// Stand-in for the Adobe Experience Platform Mobile SDK (core), which no registry here serves:
// the one-method callback the SDK calls back with a value.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
