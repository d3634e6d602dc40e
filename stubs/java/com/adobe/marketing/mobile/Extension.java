// Stand-in for the Adobe Experience Platform Mobile SDK (core), which no registry here serves:
// the base type of the extension classes that MobileCore.registerExtensions takes.
package com.adobe.marketing.mobile;

public abstract class Extension {
}
