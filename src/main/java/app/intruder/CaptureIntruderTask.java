/*
 * Turns the camera's picture of an intruder into a saved JPEG off the main thread and reports the
 * path back to the unlock screen. doInBackground reads the picture bounds, picks a sample size
 * from the screen size, decodes the picture, rotates it by 270 degrees, mirrors it and writes it
 * to the path given as the first parameter. It returns that path, or null on failure.
 * onPostExecute then records the path on the Password and saves it through AppPrefs.
 */
package app.intruder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.lorvirio.donttouchmyphone.antithief.databinding.UnlockBinding;
import logging.AppLog;
import settings.AppPrefs;
import task.BackgroundTask;

public final class CaptureIntruderTask extends BackgroundTask {
    public final Context context;
    /**
     * Encoded camera picture. It is decoded twice: first for its bounds only, then at the chosen
     * sample size.
     */
    public final byte[] imageBytes;
    public final ActivityHolder holder;

    public CaptureIntruderTask(UnLockActivity context, byte[] byteArray, ActivityHolder holder) {
        super("CaptureIntruderAsyncTask");
        this.context = context;
        this.imageBytes = byteArray;
        this.holder = holder;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The caller passes a String array whose first element is the output path. A null path
        // leaves file null, so opening the stream below throws and the catch returns null.
        String[] strArr = (String[]) params;
        String str = null;
        try {
            String imagePath = strArr[0];
            File file = imagePath != null ? new File(imagePath) : null;
            if (file != null) {
                str = file.getPath();
            }
            byte[] bytes = this.imageBytes;

            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) this.context).getWindowManager()
                    .getDefaultDisplay().getMetrics(metrics);
            // The screen width and height in pixels are the size the decoded image is reduced
            // toward.
            int reqWidth = metrics.widthPixels;
            DisplayMetrics heightMetrics = new DisplayMetrics();
            ((Activity) this.context).getWindowManager()
                    .getDefaultDisplay().getMetrics(heightMetrics);
            int reqHeight = heightMetrics.heightPixels;
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            // This bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            if (imageHeight > reqHeight || imageWidth > reqWidth) {
                int divide;
                float target;
                if (imageWidth > imageHeight) {
                    divide = imageHeight;
                    target = (float) reqHeight;
                } else {
                    divide = imageWidth;
                    target = (float) reqWidth;
                }

                // The shorter image side is divided by the matching screen side. A 3000 by 4000
                // portrait picture on a 1080 by 2340 screen gives round(3000 / 1080) = 3. A 4000
                // by 3000 landscape picture gives round(3000 / 2340) = 1, so it is not reduced.
                sampleSize = Math.round((float) divide / target);
            }

            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            Matrix rotateMatrix = new Matrix();

            rotateMatrix.postRotate(270.0f);
            Bitmap source = originalBitmap;
            originalBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotateMatrix, true);

            // Mirror horizontally
            Matrix mirrorMatrix = new Matrix();
            mirrorMatrix.preScale(-1.0F, 1.0F);
            source = originalBitmap;
            // A scale of -1 on x flips the rotated picture left to right.
            originalBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), mirrorMatrix, false);
            originalBitmap.setDensity(160);
            // Opening with append set to false replaces any existing file of the same name.
            try (FileOutputStream fout = new FileOutputStream(file, false)) {
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
            }
        } catch (IOException | RuntimeException e) {
            // Any IOException or RuntimeException yields null, including the one thrown when the
            // picture fails to decode, so onPostExecute records nothing.
            str = null;
            e.printStackTrace();
            AppLog.logger.log();
            e.getMessage();
        }

        // No file written gives null, so no path is recorded.
        return str;
    }

    @Override
    public final void onCancelled(Object result) {
        // The result is dropped, so a cancelled capture leaves the unlock screen and the Password
        // unchanged.
        String path = (String) result;
    }

    @Override
    public final void onPostExecute(Object result) {
        String path = (String) result;
        AppLog.logger.log();
        UnLockActivity activity = this.holder.activity;
        // A finishing screen or a null path changes nothing, so retryCount and cameraState keep
        // their values.
        if (!activity.isFinishing()) {
            if (path != null) {
                activity.getBinding().cameraPreview.setVisibility(View.INVISIBLE);
                // Resetting the count means another maxAttempts wrong entries are needed before
                // the next photo.
                activity.retryCount = 0;
                activity.cameraState = CaptureState.IDLE;
                Password password = activity.password;
                if (password != null) {
                    password.hasIntruder = Boolean.TRUE;
                    password.intruderPath = path;
                    AppPrefs.savePassword(password);
                }
            }
        }

    }

    @Override
    public final void onPreExecute() {
    }
}
