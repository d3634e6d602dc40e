// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// one page of the publisher's app. Its units share the page's URL, type and view id.
package com.cyratra.android;

import android.content.Context;

import androidx.annotation.Nullable;

import com.cyratra.android.listeners.TBLClassicListener;

public class TBLClassicPage extends ClassicPageCommonFunctionalityBase {

    private final String mPageUrl;
    private final String mPageType;
    private final String mPageViewId = generateViewId();

    TBLClassicPage(String pageUrl, String pageType) {
        mPageUrl = pageUrl;
        mPageType = pageType;
    }

    /**
     * Builds a meta ad unit for the meta placement and a feed unit for the placement, stacked in
     * one TBLMetaClassicUnit that reports to the listener.
     */
    public TBLMetaClassicUnit buildWithMeta(Context context, String placement, String mode,
                                            int placementType,
                                            MetaPlacementProperties metaPlacementProperties,
                                            @Nullable TBLClassicListener classicListener) {
        TBLClassicUnit metaAd = new TBLClassicUnit(context, mPageUrl, mPageType,
                metaPlacementProperties.getPlacementName(), metaPlacementProperties.getMode(),
                placementType);
        TBLClassicUnit feed = new TBLClassicUnit(context, mPageUrl, mPageType, placement, mode,
                placementType);
        setViewIdToUnit(metaAd, false, mPageViewId);
        setViewIdToUnit(feed, false, mPageViewId);
        return new TBLMetaClassicUnit(context, metaAd, feed, classicListener);
    }
}
