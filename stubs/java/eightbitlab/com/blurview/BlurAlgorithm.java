// Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves:
// the blur a BlurView applies to the captured frame.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap (in place where possible) and returns the blurred bitmap. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
