/*
 * Robolectric tests, drawn with native graphics, of animation content: keyframe progress ranges, a
 * filled square cut by trim content, a stroke whose colour comes from keyframes and then a colour
 * filter, and a paint that clamps alpha. Every piece shares one composition spanning frames 0 to
 * 100, one layer whose setProgress drives the animations, and one drawable whose callback counts
 * redraw requests.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.ShapeStroke.LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke.LineJoinType;
import com.airbnb.lottie.value.LottieValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import animation.keyframe.Keyframe;
import animation.shape.MergePathsContent;
import animation.shape.ShapeFillContent;
import animation.shape.StrokeContent;
import app.paint.PorterDuffPaint;
import layers.BaseLayer;
import model.AnimatableColorValue;
import model.AnimatableFloatValue;
import model.AnimatableShapeValue;
import model.MergePathsData;
import model.MergePathsMode;
import model.ShapeFill;
import model.ShapeStroke;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottieContentTest {
    private final LottieComposition composition = new LottieComposition();
    private final BaseLayer layer = new BaseLayer();
    private final LottieDrawable drawable = new LottieDrawable();
    /**
     * Raised by the callback, so a test can see that a progress change asked the drawable to
     * redraw.
     */
    private int invalidations;
    /** Held here because a drawable keeps its callback only weakly. */
    private final Drawable.Callback callback = new Drawable.Callback() {
        @Override public void invalidateDrawable(Drawable who) { invalidations++; }
        @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { }
        @Override public void unscheduleDrawable(Drawable who, Runnable what) { }
    };

    public LottieContentTest() {
        // Frames 0 to 100 make progress equal to the frame divided by 100.
        composition.init(new Rect(), 0f, 100f, 30f, List.of(), null, null, null, null, null, null);
        drawable.setCallback(callback);
    }

    @Test
    public void keyframesSpanTheirShareOfTheComposition() {
        // Keyframe from 0 to 10 over frames 25 to 50: start progress 25 / 100 = 0.25, end progress
        // 50 / 100 = 0.5.
        Keyframe quarter = new Keyframe(composition, 0f, 10f, new LinearInterpolator(), 25f, 50f);
        assertEquals(0.25f, quarter.getStartProgress(), 0f);
        assertEquals(0.5f, quarter.getEndProgress(), 0f);
        // With no end frame the keyframe runs to the end of the composition, progress 1.
        assertEquals(1f, new Keyframe(composition, 0f, 10f, null, null, 25f).getEndProgress(), 0f);
        // A keyframe built from a single value has no composition and covers the whole range 0 to
        // 1.
        Keyframe still = new Keyframe(7f);
        assertTrue(still.isStatic());
        assertEquals(0f, still.getStartProgress(), 0f);
        assertEquals(1f, still.getEndProgress(), 0f);
    }

    @Test
    public void shapePathIsTrimmedAndRebuiltWhenTheTrimMoves() {
        // Trim whose end moves from 100 to 50 over the composition, with start and offset held at
        // 0.
        MergePathsContent trim = trim(100f, 50f);
        ShapeFillContent shape = square();
        shape.setContents(List.of(trim), List.of());
        Path path = shape.getPath();
        assertEquals(Path.FillType.EVEN_ODD, path.getFillType());
        // At progress 0 the trim end is 100, so the whole 100 by 100 square is kept: 4 × 100 =
        // 400.
        assertEquals(400f, new PathMeasure(path, false).getLength(), 1f);

        // Progress 1 moves the trim end to 50; the shape has to mark its path invalid and ask for
        // a redraw.
        layer.setProgress(1f);
        assertFalse(shape.pathValid);
        assertTrue(invalidations > 0);
        // Half of the 400 perimeter, 200, is left after the rebuild, and the fill type survives
        // it.
        assertEquals(200f, new PathMeasure(shape.getPath(), false).getLength(), 1f);
        assertEquals(Path.FillType.EVEN_ODD, shape.getPath().getFillType());
    }

    @Test
    public void strokeTakesItsAnimatedColourAndColourFilter() {
        // Colour runs from red at progress 0 to blue at progress 1.
        Keyframe redToBlue = new Keyframe(composition, Color.RED, Color.BLUE, new LinearInterpolator(), 0f, 100f);
        ShapeStroke model = new ShapeStroke("outline", new AnimatableColorValue(List.of(redToBlue)), floats(100f, 100f),
                floats(10f, 10f), List.of(), null, LineCapType.BUTT, LineJoinType.MITER, 4f, false);
        // The square's top edge lies on y = 10, so pixel (60, 10) falls on the stroke.
        StrokeContent stroke = new StrokeContent(drawable, layer, model);
        stroke.setContents(List.of(), List.of(square()));
        assertEquals(Color.RED, drawnPixel(stroke));

        layer.setProgress(1f);
        assertEquals(Color.BLUE, drawnPixel(stroke));

        // A colour filter set through a value callback wins over the keyframed colour; SRC_IN
        // paints the filter's green.
        stroke.addValueCallback(new LottieValueCallback<>(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN)), LottieProperty.COLOR_FILTER);
        assertEquals(Color.GREEN, drawnPixel(stroke));
    }

    @Test
    public void porterDuffPaintKeepsItsModeAndClampsAlpha() {
        PorterDuffPaint paint = new PorterDuffPaint(PorterDuff.Mode.DST_IN, Paint.ANTI_ALIAS_FLAG);
        assertTrue(paint.getXfermode() instanceof PorterDuffXfermode);
        assertTrue(paint.isAntiAlias());
        // Alpha above 255 or below 0 is clamped into 0 to 255.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-4);
        assertEquals(0, paint.getAlpha());

        int sdk = Build.VERSION.SDK_INT;
        // At API 29 alpha is applied to the colour: 0x80 red with alpha 300 clamps to 255 and
        // becomes opaque 0xFFFF0000.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            paint.setColor(0x80FF0000);
            paint.setAlpha(300);
            assertEquals(0xFFFF0000, paint.getColor());
        } finally {
            // Puts the real level back so tests run later in the same process see it.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private MergePathsContent trim(float endFrom, float endTo) {
        return new MergePathsContent(layer, new MergePathsData(MergePathsMode.SIMULTANEOUSLY, floats(0f, 0f),
                floats(endFrom, endTo), floats(0f, 0f), false));
    }

    private ShapeFillContent square() {
        Path square = new Path();
        square.addRect(10, 10, 110, 110, Path.Direction.CW);
        // Square from (10, 10) to (110, 110), held by a single static keyframe so its path never
        // changes with progress.
        return new ShapeFillContent(drawable, layer, new ShapeFill(new AnimatableShapeValue(List.of(new Keyframe(square))), false));
    }

    private AnimatableFloatValue floats(float from, float to) {
        return new AnimatableFloatValue(List.of(new Keyframe(composition, from, to, new LinearInterpolator(), 0f, 100f)));
    }

    /**
     * Draws at full alpha with an identity matrix into a fresh 120 by 120 bitmap, then samples the
     * midpoint of the square's top edge.
     */
    private static int drawnPixel(StrokeContent stroke) {
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        stroke.draw(new Canvas(bitmap), new Matrix(), 255);
        return bitmap.getPixel(60, 10);
    }
}
