/*
 * Shows the pattern or PIN view to match the stored password and checks input through
 * PatternVerifyListener and PinVerifyListener, which hold the activity and binding. The static
 * helpers are public entry points those listeners can use: finishUnlock closes with RESULT_OK, and
 * takePhoto opens a camera and hands the picture to an IntruderPhotoCallback. cameraState tracks
 * the capture, and camera holds at most one open device, released before any reopen and on
 * destroy.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.unlock;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.UnlockBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Password;

import app.intruder.CaptureState;
import app.intruder.IntruderPhotoCallback;
import app.datastore.ActivityAction;
import app.intruder.PatternVerifyListener;
import app.intruder.PinVerifyListener;
import base.BaseActivity;
import settings.AppPrefs;
import storage.FileManager;
import task.BackgroundTask;
import theme.PasswordThemes;

/**
 * Asks for the saved pattern or PIN and closes with RESULT_OK when it matches; after too many
 * wrong tries it photographs whoever holds the phone. Opened with DATA_DETAIL 1, back does not
 * close it.
 */
public final class UnLockActivity extends BaseActivity<UnlockBinding> {
    public Password password;
    public int retryCount;
    /**
     * IDLE until takePhoto sets TAKING; a failed capture sets ERROR.
     */
    public CaptureState cameraState = CaptureState.IDLE;
    public Vibrator vibrator;
    public FileManager sensorHelper;
    public BackgroundTask task;
    /**
     * The DATA_DETAIL extra, 0 when absent.
     */
    public int mode;
    private Camera camera;

    public static void finishUnlock(UnLockActivity activity) {
        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** Takes a picture with the front camera (the back one when there is none) for the intruder folder. */
    @SuppressWarnings("deprecation")
    public static void takePhoto(UnLockActivity activity) {
        // TAKING is set before any camera call, so it stands until ERROR replaces it when a step
        // fails.
        activity.cameraState = CaptureState.TAKING;
        try {
            // A camera still open from an earlier capture is released first, because Camera.open
            // fails on a device this app already holds.
            activity.releaseCamera();
            int cameraId = activity.findFrontCameraId();
            // Front first; with no front camera the back id is used, and any failure to open falls
            // to the catch.
            activity.camera = Camera.open(cameraId != -1 ? cameraId : activity.findBackCameraId());
            // The old camera API needs a running preview before takePicture; a throwaway
            // SurfaceTexture gives it a target without showing frames.
            activity.camera.setPreviewTexture(new SurfaceTexture(0));
            activity.camera.startPreview();
            activity.getBinding().cameraPreview.setVisibility(View.VISIBLE);
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            activity.camera.takePicture(null, null, new IntruderPhotoCallback(activity));
        } catch (Exception e) {
            Log.e("UnLockActivity", "Intruder photo failed", e);
            // ERROR marks the failed capture, and the camera is freed so a later attempt can open
            // it.
            activity.cameraState = CaptureState.ERROR;
            activity.releaseCamera();
        }
    }

    @SuppressWarnings("deprecation")
    private int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Ids run from 0 to getNumberOfCameras minus 1 and the first match wins; with back 0 and
        // front 1, a front search returns 1.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        // -1 means no camera faces that way.
        return -1;
    }

    /** The id of the back camera, or -1 when the phone has none. */
    public int findBackCameraId() {
        return findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    private int findFrontCameraId() {
        return findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            // Nulled so a second release, as from onDestroy after a failed capture, does nothing.
            camera = null;
        }
    }

    @Override
    public UnlockBinding createBinding() {
        return UnlockBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void bindViews() {
        mode = getIntent().getIntExtra("DATA_DETAIL", 0);
        // May be null when no password is stored; setupContent then shows the pattern view.
        password = AppPrefs.getPassword();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        sensorHelper = new FileManager(this);
        // The same theme lookup as the new-password screen, with 0 keeping the layout's
        // background.
        int background = PasswordThemes.drawableOf(AppPrefs.getInt(PasswordThemes.DEFAULT_THEME_ID, "password_theme_id"));
        if (background != 0) {
            getBinding().getRoot().setBackgroundResource(background);
        }
        getBinding().pinView.attachIndicatorDots(getBinding().pinIndicator);
    }

    @Override
    public void setupContent() {
        UnlockBinding binding = getBinding();
        // A null password or type 0 both give the pattern view.
        boolean pin = password != null && password.type == 1;
        binding.patternLockView.setVisibility(pin ? View.GONE : View.VISIBLE);
        binding.pinView.setVisibility(pin ? View.VISIBLE : View.GONE);
        binding.pinIndicator.setVisibility(pin ? View.VISIBLE : View.GONE);
        binding.messageText.setText(pin ? R.string.string_unlock_pin : R.string.string_unlock_pattern);
        // Stealth mode hides the drawn line, following the hide-path switch of the password
        // settings.
        if (AppPrefs.preferences.getBoolean("password_hide_draw_path", false)) {
            binding.patternLockView.setInStealthMode(true);
        }
    }

    @Override
    public void setupListeners() {
        UnlockBinding binding = getBinding();
        binding.patternLockView.addPatternLockListener(new PatternVerifyListener(this, binding));
        binding.pinView.setPinLockListener(new PinVerifyListener(this, binding));
        BaseActivity.setBackAction(this, new ActivityAction(this, 19));
    }

    @Override
    public void onDestroy() {
        // The camera is freed on destroy, so a capture cut short leaves no device open.
        releaseCamera();
        super.onDestroy();
    }
}
