// Stand-in for the Adobe Experience Platform Mobile SDK (Edge Identity), which no registry here serves:
// the extension class that MobileCore.registerExtensions registers.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.Extension;

public final class Identity {

    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    static final class IdentityExtension extends Extension {
    }
}
