/*
 * Receives the picture the camera took on the unlock screen and starts saving it. It names the
 * file after the current time, in the intruders folder of the activity's FileManager. It then
 * cancels any capture task still running on the activity and starts a new CaptureIntruderTask with
 * the picture bytes and that path. Without a FileManager, nothing is saved.
 */
package app.intruder;

import android.hardware.Camera;

import androidx.fragment.app.y_2;

import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;

import app.status.LoaderStatus;
import storage.FileManager;
import storage.FolderType;
import storage.ImageFormat;
import storage.StorageLocation;
import task.BackgroundTask;
import app.time.DateFormats;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class IntruderPhotoCallback implements Camera.PictureCallback {
   public final UnLockActivity activity;

   public IntruderPhotoCallback(UnLockActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPictureTaken(byte[] data, Camera camera) {
      UnLockActivity activity = this.activity;
      ActivityHolder holder = new ActivityHolder(activity);
      long currentTimeMillis = System.currentTimeMillis();
      ThreadLocal formatter = DateFormats.formatter;
      SimpleDateFormat format = (SimpleDateFormat) formatter.get();
      if (format == null) {
         format = new SimpleDateFormat();
         formatter.set(format);
      }
      // Both gets return the same per-thread formatter, so this pattern also applies to dayFormat
      // below. Photos taken in the same second get the same name, and the later one replaces the
      // earlier.
      format.applyPattern("HH:mm:ss, dd-MM-yyyy");
      Date date = new Date(currentTimeMillis);
      DateFormat dayFormat = (SimpleDateFormat) formatter.get();
      if (dayFormat == null) {
         dayFormat = new SimpleDateFormat();
         formatter.set(dayFormat);
      }
      String day = dayFormat.format(date);
      ImageFormat fileExtension = ImageFormat.JPEG;
      StorageLocation directoryType = StorageLocation.EXTERNAL;

      FileManager storage = activity.sensorHelper;
      File imageFile;
      if (storage != null) {
         FolderType subFolder = FolderType.INTRUDERS;
         File directory;
         // directoryType is fixed to EXTERNAL above, so here the folder comes from getFolder and
         // the other cases are not reached.
         switch (directoryType) {
            case CACHE:
               directory = storage.context.getCacheDir();
               break;
            case EXTERNAL:
               directory = storage.getFolder(subFolder);
               break;
            default:
               throw new y_2(6);
         }
         imageFile = new File(directory, day + fileExtension.getExtension());
      } else {
         imageFile = null;
      }

      // Cancel a capture that is still running before starting a new one
      if (imageFile != null) {
         BackgroundTask task = activity.task;
         if (task != null) {
            if (task.status == LoaderStatus.RUNNING) {
               task.cancel();
            }
         }

         // Keeping the task on the activity lets the next callback cancel it.
         activity.task = new CaptureIntruderTask(activity, data, holder);
         BackgroundTask task2 = activity.task;
         task2.execute(new String[] {imageFile.getPath()});
      }
   }

}
