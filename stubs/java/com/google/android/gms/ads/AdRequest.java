// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves.
// An ad request; isTestDevice tells whether this device's hashed id is among the test device
// ids set through MobileAds.setRequestConfiguration, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class AdRequest {

    protected AdRequest() {
    }

    public boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String hashed = md5(androidId == null ? "emulator" : androidId);
        for (String id : MobileAds.getRequestConfiguration().getTestDeviceIds()) {
            if (hashed.equalsIgnoreCase(id)) return true;
        }
        return false;
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format(Locale.US, "%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
