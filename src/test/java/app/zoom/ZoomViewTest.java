/*
 * Robolectric tests that feed synthetic touch sequences to an ImageView wrapped by ZoomView, then
 * check the resulting scale and displayed rectangle. showImage lays out a 100 by 100 bitmap in an
 * activity and records the view's centre and a start time. pinch, doubleTap and touch build events
 * whose times advance from that shared time field, so each gesture's events come after the
 * previous gesture's.
 */
package app.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomViewTest {
    private ImageView image;
    private ZoomView zoom;
    private float centreX;
    private float centreY;
    /**
     * Event time in uptime milliseconds. Each touch adds 20 ms, and the gesture helpers add larger
     * gaps.
     */
    private long time;

    @Before
    public void showImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        image = new ImageView(activity);
        image.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        zoom = new ZoomView(image);
        activity.setContentView(image);
        // Running the main looper lets layout finish, so getWidth and getHeight are non-zero when
        // the centre is taken.
        shadowOf(Looper.getMainLooper()).idle();
        centreX = image.getWidth() / 2f;
        centreY = image.getHeight() / 2f;
        time = SystemClock.uptimeMillis();
    }

    @Test
    public void pinchZoomsAboutTheFingers() {
        pinch(2f);
        assertEquals(2f, zoom.getScale(), 0.01f);
        // The pinch is symmetric about the centre, so the zoomed image stays centred to within a
        // pixel.
        assertEquals(centreX, zoom.getDisplayRect().centerX(), 1f);
    }

    @Test
    public void doubleTapZoomsToTheNextLevelAndBack() throws InterruptedException {
        doubleTap();
        // Each double tap moves to the next level, min to medium to max, and the third wraps back
        // to min.
        assertEquals(zoom.mediumScale, zoom.getScale(), 0.01f);
        doubleTap();
        assertEquals(zoom.maxScale, zoom.getScale(), 0.01f);
        doubleTap();
        assertEquals(zoom.minScale, zoom.getScale(), 0.01f);
    }

    @Test
    public void flingCarriesTheZoomedImageOnToItsEdge() {
        pinch(2f);
        float left = zoom.getDisplayRect().left;
        long down = time;
        touch(down, MotionEvent.ACTION_DOWN, centreX, centreY);
        for (int step = 1; step <= 4; step++) {
            touch(down, MotionEvent.ACTION_MOVE, centreX + step * 20, centreY);
        }
        // Four moves of 20 px and the up at +80 drag the image 80 px to the right.
        touch(down, MotionEvent.ACTION_UP, centreX + 80, centreY);
        float afterDrag = zoom.getDisplayRect().left;
        assertEquals(left + 80, afterDrag, 1f);
        // Two seconds of looper time let the fling run. The image moves more than 20 px further
        // right, but its left edge stops at about 0, the view's left edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(zoom.getDisplayRect().left > afterDrag + 20);
        assertTrue(zoom.getDisplayRect().left <= 0.5f);
    }

    private void pinch(float factor) {
        long down = time;
        float span = ViewConfiguration.get(image.getContext()).getScaledMinimumScalingSpan();
        // Half the finger distance at each move: the first move repeats the down spacing of span,
        // the second spreads it to 2·span and the third to 2·span·factor. From the second move on,
        // the distance grows by exactly factor, e.g. 2·span to 4·span for 2.
        float[] halves = {span / 2, span, span * factor};
        touch(down, MotionEvent.ACTION_DOWN, centreX - halves[0], centreY);
        // Puts pointer index 1 into the action, so the pointer down and up refer to the second
        // finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(down, MotionEvent.ACTION_POINTER_DOWN | second, centreX - halves[0], centreY, centreX + halves[0], centreY);
        for (float half : halves) {
            touch(down, MotionEvent.ACTION_MOVE, centreX - half, centreY, centreX + half, centreY);
        }
        touch(down, MotionEvent.ACTION_POINTER_UP | second, centreX - halves[2], centreY, centreX + halves[2], centreY);
        // The remaining finger lifts at its last position, as a one-pointer event.
        touch(down, MotionEvent.ACTION_UP, centreX - halves[2], centreY);
        // Leaves a gap, so the next gesture's first event comes well after this one ended.
        time += 500;
    }

    private void doubleTap() throws InterruptedException {
        // Timing: down at t+20, up at t+40, then +100; the second down comes at t+160, so 120 ms
        // separates the first up from the second down.
        for (int tap = 0; tap < 2; tap++) {
            long down = time;
            touch(down, MotionEvent.ACTION_DOWN, centreX, centreY);
            touch(down, MotionEvent.ACTION_UP, centreX, centreY);
            time += 100;
        }
        // Fifteen rounds of 20 ms sleep give the animation about 300 ms of wall time, and each
        // round also advances the looper 16 ms to run pending frames.
        for (int frame = 0; frame < 15; frame++) {
            Thread.sleep(20); // the zoom animation runs on the wall clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // A one-second gap in both event time and looper time keeps the next double tap from
        // pairing with these taps and lets posted work finish.
        time += 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void touch(long down, int action, float... xy) {
        time += 20;
        // xy holds one x,y pair per finger, and each pointer id is the finger's position in that
        // list.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // The arguments after the coordinates are meta state 0, button state 0, precision 1 on
        // both axes, device 0, edge flags 0, the touchscreen source and flags 0.
        MotionEvent event = MotionEvent.obtain(down, time, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        image.dispatchTouchEvent(event);
        // Recycling returns the event to MotionEvent's pool once dispatch is done.
        event.recycle();
    }
}
