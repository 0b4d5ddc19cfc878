/*
 * Runs as one of two thread kinds, chosen by the constructor. The service constructor sets type 0:
 * the thread opens a mono 16-bit PCM recorder on the service, then loops reading buffers and
 * averaging their loudness. In clap or whistle mode it counts loud buffers on the service and
 * fires the alarm once the saved count is reached while dataRunning is clear. The factory
 * constructor sets type 1 and runs the given runnable at a lowered priority. Recording state,
 * buffer size and the loud-buffer count all live on the service, and the loop ends when
 * isRecording is cleared there.
 */
package task;

import android.media.AudioRecord;

import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;

import params.DefaultParams;
import settings.AppPrefs;
import threads.BackgroundThreadFactory;

public final class ClapDetectThread extends Thread {
    public final int threadType;
    public final Object target;
    @Override
    public final void run() {
        switch (this.threadType != 0 ? 1 : 0) {
            case 0:
                DontTouchMyPhoneService service = (DontTouchMyPhoneService) target;
                DefaultParams params = DontTouchMyPhoneService.defaultParams;
                // Pick the first sample rate the device supports, or -1 if none
                int[] sampleRates = {8000, 11025, 16000, 22050, 44100, 48000};
                int index = 0;
                int sampleRate;
                while (true) {
                    if (index >= 6) {
                        sampleRate = -1;
                        break;
                    }
                    sampleRate = sampleRates[index];
                    // A rate counts as supported when getMinBufferSize returns a positive size;
                    // negative results are error codes.
                    if (AudioRecord.getMinBufferSize(sampleRate, 16, 2) > 0) {
                        break;
                    }
                    index++;
                }
                service.isRecording = false;
                service.bufferSize = AudioRecord.getMinBufferSize(sampleRate, 16, 2);
                service.record = new AudioRecord(5, sampleRate, 16, 2, service.bufferSize);
                // Recording starts only if the recorder initialized (state 1); otherwise
                // isRecording stays false and the read loop below never runs.
                if (service.record.getState() == 1) {
                    service.record.startRecording();
                    service.isRecording = true;
                }
                // The count starts at zero for each run and every loud buffer adds one, so one
                // long sound spanning several buffers counts several times.
                service.detectCount = 0;
                while (service.isRecording) {
                    int bufferSize = service.bufferSize;
                    short[] buffer = new short[bufferSize];
                    int read = service.record.read(buffer, 0, bufferSize);
                    int sum = 0;
                    for (int i = 0; i < read; i++) {
                        sum += Math.abs(buffer[i]);
                    }
                    // Mean absolute amplitude of the samples just read
                    int amplitude;
                    if (read > 0) {
                        // Example: samples 3000, -3000, 2000 and -4000 sum to 12000 in absolute
                        // value; 12000 / 4 = 3000, which passes both the clap threshold 2880 and
                        // the whistle threshold 2800.
                        amplitude = sum / read;
                    } else {
                        amplitude = 0;
                    }
                    // An unset mode reads as 0 (do not touch), as on the other screens.
                    Integer clapMode = AppPrefs.getInt(0, "detect_mode");
                    if (clapMode != null && clapMode.intValue() == 1 && amplitude >= 2880) {
                        service.detectCount++;
                        Integer claps = AppPrefs.getInt(3, "number_of_claps");
                        // With no saved count, the default is 3 loud buffers.
                        if (claps != null && service.detectCount >= claps.intValue() && !service.dataRunning) {
                            service.triggerAlarm();
                            service.stopDetection();
                        }
                    }
                    Integer whistleMode = AppPrefs.getInt(0, "detect_mode");
                    if (whistleMode == null || whistleMode.intValue() != 2 || amplitude < 2800) {
                        continue;
                    }
                    service.detectCount++;
                    Integer whistles = AppPrefs.getInt(3, "number_of_whistle");
                    if (whistles != null && service.detectCount >= whistles.intValue() && !service.dataRunning) {
                        service.triggerAlarm();
                        service.stopDetection();
                    }
                }
                break;
            default:
                android.os.Process.setThreadPriority(9);
                super.run();
                break;
        }
    }

    public ClapDetectThread(DontTouchMyPhoneService service) {
        super();
        this.threadType = 0;
        this.target = service;
    }

    public ClapDetectThread(BackgroundThreadFactory target, Runnable runnable) {
        super(runnable);
        this.threadType = 1;
        this.target = target;
    }
}
