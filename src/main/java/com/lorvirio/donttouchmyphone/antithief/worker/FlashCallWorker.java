package com.lorvirio.donttouchmyphone.antithief.worker;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import settings.AppPrefs;

/**
 * Blinks the torch in the stored flash_type: 0 steady blinks, 1 fast disco blinks, 2 SOS. It runs
 * its pattern for a few seconds (or the "run_millis" it is given), or until its work is cancelled.
 */
public final class FlashCallWorker extends Worker {
    /**
     * Each pattern alternates on and off durations in ms. Keep every length even so that the last
     * step is "off" before step 0 turns the torch on again.
     */
    private static final long[][] PATTERNS = {
            {500, 500},
            {100, 100},
            {200, 200, 200, 200, 200, 600, 600, 200, 600, 200, 600, 600, 200, 200, 200, 200, 200, 1400},
    };
    /**
     * Default run length, 6 s, used when no "run_millis" input is given.
     */
    private static final long RUN_MILLIS = 6000;

    public FlashCallWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // The torch is driven through CameraManager. The camera is never opened.
        CameraManager cameraManager = (CameraManager) getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        String torchId = findTorch(cameraManager);
        if (torchId == null) {
            return Result.failure();
        }
        // Out-of-range flash_type values are clamped: -1 plays pattern 0 and 7 plays pattern 2
        // (SOS).
        long[] pattern = PATTERNS[Math.min(Math.max(AppPrefs.getInt(0, "flash_type"), 0), PATTERNS.length - 1)];
        long end = System.currentTimeMillis() + getInputData().getLong("run_millis", RUN_MILLIS);
        try {
            // Even steps light the torch, odd steps darken it.
            for (int step = 0; !isStopped() && System.currentTimeMillis() < end; step = (step + 1) % pattern.length) {
                cameraManager.setTorchMode(torchId, step % 2 == 0);
                Thread.sleep(pattern[step]);
            }
        } catch (Exception e) {
            return Result.failure();
        } finally {
            try {
                cameraManager.setTorchMode(torchId, false);
            } catch (Exception ignored) {
                // The torch went away meanwhile.
            }
        }
        return Result.success();
    }

    /**
     * Returns the first camera that reports a flash, or null when none does.
     */
    private static String findTorch(CameraManager cameraManager) {
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // Boolean.TRUE.equals also treats a missing characteristic as no flash.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    return id;
                }
            }
        } catch (Exception ignored) {
            // No camera service: no torch.
        }
        return null;
    }
}
