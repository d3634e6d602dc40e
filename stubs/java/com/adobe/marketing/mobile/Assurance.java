// Stand-in for the Adobe Experience Platform Mobile SDK (Assurance), which no registry here serves:
// the extension class that MobileCore.registerExtensions registers.
package com.adobe.marketing.mobile;

public final class Assurance {

    public static final Class<? extends Extension> EXTENSION = AssuranceExtension.class;

    private Assurance() {
    }

    static final class AssuranceExtension extends Extension {
    }
}
