// Stand-in for the Adobe Experience Platform Mobile SDK (Lifecycle), which no registry here serves:
// the extension class that MobileCore.registerExtensions registers.
package com.adobe.marketing.mobile;

public final class Lifecycle {

    public static final Class<? extends Extension> EXTENSION = LifecycleExtension.class;

    private Lifecycle() {
    }

    static final class LifecycleExtension extends Extension {
    }
}
