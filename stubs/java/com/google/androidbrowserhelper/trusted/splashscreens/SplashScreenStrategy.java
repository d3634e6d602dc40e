// Stand-in for Android Browser Helper's splash screen strategy type (see TwaLauncher): the sign-in
// SDK passes none; the stand-in shows no splash screen.
package com.google.androidbrowserhelper.trusted.splashscreens;

public interface SplashScreenStrategy {
}
