/*
 * Robolectric tests of the frame that CropView writes to data's static x, y, w and h. They check
 * where the frame starts and how large it is for a given panel record. They also check how a drag
 * moves the frame and how a corner drag resizes it while keeping the panel's aspect.
 */
package com.example.myapplicationwifi;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropViewTest {

    /** The frame that a new CropView publishes to data for a panel: x, y, w, h. */
    private static int[] startFrame(int width, int height, int inch) {
        // Sets the record before building the view, because the frame read back afterwards depends
        // on it.
        data.setEpdArray(new int[]{width / 256, width % 256, height / 256, height % 256, 2, 0, inch});
        new CropView(RuntimeEnvironment.getApplication());
        return new int[]{data.getX(), data.getY(), data.getW(), data.getH()};
    }

    @Test
    public void startFrameFollowsThePanelSize() {
        // below 370: times 4
        assertArrayEquals(new int[]{400, 600, 512, 1184}, startFrame(128, 296, 290));
        // 370 to 420: times 2
        assertArrayEquals(new int[]{200, 400, 480, 832}, startFrame(240, 416, 370));
        // 400 x 300 doubled gives 800 x 600, with no swap below 480 wide.
        assertArrayEquals(new int[]{200, 400, 800, 600}, startFrame(400, 300, 420));
        // 480 wide or more: 1:1 with width and height swapped
        assertArrayEquals(new int[]{200, 400, 480, 800}, startFrame(800, 480, 750));
    }

    /**
     * Sends one single-pointer event straight to onTouchEvent in view coordinates, then recycles
     * the pooled event.
     */
    private static void touch(CropView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragMovesAndCornerResizesKeepingAspect() {
        data.setEpdArray(new int[]{0, 128, 1, 40, 2, 0, 290});
        CropView view = new CropView(RuntimeEnvironment.getApplication());
        // Gives the view a phone-sized layout so that drawing has an area to work in.
        view.layout(0, 0, 1080, 2400);
        // the frame's touch area is the rectangle of the last draw
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888));
        view.draw(canvas);

        touch(view, MotionEvent.ACTION_DOWN, 500, 700);
        touch(view, MotionEvent.ACTION_MOVE, 520, 650);
        touch(view, MotionEvent.ACTION_UP, 520, 650);
        // The drag of +20, -50 starts inside the frame. It moves the origin from (400, 600) to
        // (420, 550) and leaves the size unchanged.
        assertArrayEquals(new int[]{420, 550, 512, 1184},
                new int[]{data.getX(), data.getY(), data.getW(), data.getH()});

        // the lower right corner resizes: 16 px wider gives 528 x 1221
        view.draw(canvas);
        // The touch at (920, 1700) lies just inside the bottom-right corner of the 512 x 1184
        // frame, which spans x 420 to 932 and y 550 to 1734.
        touch(view, MotionEvent.ACTION_DOWN, 420 + 500, 550 + 1150);
        touch(view, MotionEvent.ACTION_MOVE, 420 + 516, 550 + 1150);
        // The new height is 528 * 296 / 128 = 1221 exactly, which keeps the panel's 128:296
        // aspect.
        assertArrayEquals(new int[]{420, 550, 528, 1221},
                new int[]{data.getX(), data.getY(), data.getW(), data.getH()});
    }
}
