package storage;

import android.content.Context;

import java.io.File;

/** Gives the app's folders, created when missing. */
public final class FileManager {
    public final Context context;

    public FileManager(Context context) {
        this.context = context;
    }

    /** The folder of the type under the external files folder (the internal one when there is none). */
    public File getFolder(FolderType type) {
        // Null when external storage is not available, which selects the internal folder.
        File base = context.getExternalFilesDir(null);
        File folder = new File(base != null ? base : context.getFilesDir(), type.folderName);
        if (!folder.exists()) {
            // The return value of mkdirs is not checked.
            folder.mkdirs();
        }
        return folder;
    }
}
