/*
 * Toggles recording from the microphone with one button. The first tap starts a MediaRecorder
 * writing AAC into an MPEG-4 file under the app's records folder, and a later tap opens the naming
 * dialog with a FileNameListener on this activity. A non-null recorder means a recording is
 * running; stopRecording returns it to null and also runs on destroy, so the microphone is not
 * held past the screen.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.record;

import android.media.MediaRecorder;
import android.util.Log;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityRecordBinding;

import java.io.File;

import base.BaseActivity;
import record.FileNameListener;
import ui.dialogs.FileNameDialog;
import utils.CommonUtils;

/**
 * Records a custom alarm sound from the microphone; stopping asks for a name (FileNameDialog),
 * which opens the sound in AlarmDetailActivity.
 */
public final class ActivityRecord extends BaseActivity<ActivityRecordBinding> {
    public static int requestCode = 0;
    /**
     * Path of the latest take, kept after stopping so the naming step can find the file.
     */
    public String recordPath;
    public boolean isOpenDetail;
    private MediaRecorder recorder;

    @Override
    public ActivityRecordBinding createBinding() {
        return ActivityRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbar, this);
        getBinding().toolbar.setTitle(getString(R.string.string_record_title));
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void setupContent() {
    }

    @Override
    public void setupListeners() {
        getBinding().toolbar.setNavigationOnClickListener(view -> finish());
        getBinding().recordButton.setOnClickListener(view -> {
            // A null recorder means idle; a failed start also resets it to null, so the next tap
            // tries again.
            if (recorder == null) {
                startRecording();
            } else {
                new FileNameDialog(this, new FileNameListener(this)).show();
            }
        });
    }

    public void startRecording() {
        File folder = new File(getFilesDir(), "records");
        // mkdirs returns false when the folder already exists, so its result is not checked.
        folder.mkdirs();
        // The millisecond timestamp makes each take's name distinct, as record_<millis>.m4a.
        recordPath = new File(folder, "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs source, then format, then encoder, then output file, and prepare
            // before start; any other order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            getBinding().recordButton.setText(R.string.string_record_save);
        } catch (Exception e) {
            Log.e("ActivityRecord", "Cannot record", e);
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e("ActivityRecord", "Recording too short", e);
        }
        recorder.release();
        recorder = null;
        // The button goes back to its start label.
        getBinding().recordButton.setText(R.string.string_record_start);
    }

    @Override
    public void onDestroy() {
        // Ends any recording still running when the screen closes.
        stopRecording();
        super.onDestroy();
    }
}
