// Stand-in for the Adobe Experience Platform Mobile SDK (Signal), which no registry here serves:
// the extension class that MobileCore.registerExtensions registers.
package com.adobe.marketing.mobile;

public final class Signal {

    public static final Class<? extends Extension> EXTENSION = SignalExtension.class;

    private Signal() {
    }

    static final class SignalExtension extends Extension {
    }
}
