// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the publisher's listener of a classic unit. Every method has a default; onItemClick returning
// true leaves the click to the SDK.
package com.cyratra.android.listeners;

public abstract class TBLClassicListener {

    public boolean onItemClick(String placementName, String itemId, String clickUrl,
                               boolean isOrganic, String customData) {
        return true;
    }

    public void onTaboolaWidgetOnTop() {
    }

    public void onAdReceiveSuccess() {
    }

    public void onAdReceiveFail(String error) {
    }

    public void onResize(int height) {
    }

    public void onUpdateContentCompleted() {
    }

    public void onEvent(int actionType, String data) {
    }

    public void onMetaDemandAttachToUnit() {
    }

    public void onMetaDemandLost() {
    }
}
