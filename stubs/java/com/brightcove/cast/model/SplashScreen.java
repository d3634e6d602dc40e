// Stand-in for the Brightcove Cast plugin, which no registry here serves:
// the splash screen payload of a BrightcoveMessage (the code only passes it on).
package com.brightcove.cast.model;

public class SplashScreen {
}
