// Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves.
// A FrameLayout that, once set up with a root view, draws a blurred, scaled-down copy of the
// part of the root behind it (frame clear drawable first), then its own children on top. The
// copy is refreshed before each frame the root draws and redrawn when it changed.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private static final float SCALE = 8f;

    private final Controller controller = new Controller();

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        controller.setup(rootView, algorithm);
        setWillNotDraw(false);
        return controller;
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being captured this view draws nothing, so it does not blur itself.
        if (controller.capturing) return;
        controller.drawBlurred(canvas);
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        controller.listen(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        controller.listen(false);
        super.onDetachedFromWindow();
    }

    private final class Controller implements BlurViewFacade {
        private ViewGroup root;
        private BlurAlgorithm algorithm;
        private Drawable frameClearDrawable;
        private float radius = 16f;
        private Bitmap capture;
        private Bitmap shown;
        private boolean capturing;
        private boolean listening;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final int[] rootLocation = new int[2];
        private final int[] ownLocation = new int[2];

        private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
            if (isShown()) update();
            return true;
        };

        void setup(ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
            listen(false);
            root = rootView;
            algorithm = blurAlgorithm;
            if (isAttachedToWindow()) listen(true);
            invalidate();
        }

        void listen(boolean on) {
            if (root == null || on == listening) return;
            ViewTreeObserver observer = root.getViewTreeObserver();
            if (on) observer.addOnPreDrawListener(preDraw);
            else observer.removeOnPreDrawListener(preDraw);
            listening = on;
        }

        /** Captures the root behind this view at 1/SCALE size and blurs it. */
        void update() {
            if (root == null || algorithm == null || getWidth() == 0 || getHeight() == 0) return;
            int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
            int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
            if (capture == null || capture.getWidth() != w || capture.getHeight() != h) {
                capture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            capture.eraseColor(0);
            Canvas canvas = new Canvas(capture);
            root.getLocationOnScreen(rootLocation);
            getLocationOnScreen(ownLocation);
            canvas.scale(1f / SCALE, 1f / SCALE);
            canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
            if (frameClearDrawable != null) {
                frameClearDrawable.draw(canvas);
            }
            capturing = true;
            try {
                root.draw(canvas);
            } finally {
                capturing = false;
            }
            Bitmap result = algorithm.blur(capture, radius / SCALE);
            // Redraw only when the blurred picture changed, so a still root causes no new frames.
            if (shown == null || !shown.sameAs(result)) {
                shown = result.copy(Bitmap.Config.ARGB_8888, false);
                invalidate();
            }
        }

        void drawBlurred(Canvas canvas) {
            if (shown == null) return;
            canvas.drawBitmap(shown, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }

        @Override
        public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
            frameClearDrawable = drawable;
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float blurRadius) {
            radius = blurRadius;
            invalidate();
            return this;
        }
    }
}
