// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the SDK's entry point. Pages are built without an init call, and the SDK's shared parts are
// made on first use.
package com.cyratra.android;

public class Taboola {

    private static TaboolaImpl sTaboolaImpl;

    /**
     * A new page for one screen of the publisher's app; its units share the page's URL, type and
     * view id.
     */
    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage(pageUrl, pageType);
    }

    public static synchronized TaboolaImpl getTaboolaImpl() {
        if (sTaboolaImpl == null) {
            sTaboolaImpl = new TaboolaImpl();
        }
        return sTaboolaImpl;
    }
}
