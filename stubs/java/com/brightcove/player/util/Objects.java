// Stand-in for the Brightcove Player SDK, which no registry here serves:
// its null-check helper.
package com.brightcove.player.util;

public final class Objects {

    private Objects() {
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
