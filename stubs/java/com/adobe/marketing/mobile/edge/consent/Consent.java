// Stand-in for the Adobe Experience Platform Mobile SDK (Edge Consent), which no registry here serves:
// the extension class that MobileCore.registerExtensions registers.
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;

public final class Consent {

    public static final Class<? extends Extension> EXTENSION = ConsentExtension.class;

    private Consent() {
    }

    static final class ConsentExtension extends Extension {
    }
}
